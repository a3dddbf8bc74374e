/*
 * Exposes a java.util.Random as a Kotlin Random; AbstractPlatformRandom draws values from impl.
 */
package random

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

internal class JavaRandomAdapter(override val impl: Random) : AbstractPlatformRandom(), Serializable
