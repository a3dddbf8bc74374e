/*
 * Presents a Kotlin Random as a java.util.Random. Every draw is forwarded to source, so values
 * follow source's sequence and not the Java algorithm.
 */
package random

internal class KotlinRandomAdapter(private val source: kotlin.random.Random) : java.util.Random() {
    // The first call comes from the java.util.Random constructor and is ignored.
    override fun setSeed(seed: Long) {
        when {
            // Once seedSet is true, each call throws UnsupportedOperationException instead of
            // changing the sequence.
            seedSet -> throw UnsupportedOperationException("Setting seed is not supported.")
            else -> seedSet = true
        }
    }

    /**
     * next(bits) maps to source.nextBits, so next(8) gives a value from 0 to 255.
     */
    override fun next(bits: Int): Int = source.nextBits(bits)
    override fun nextInt(): Int = source.nextInt()
    /**
     * Like Java, source.nextInt(bound) rejects a bound of zero or below.
     */
    override fun nextInt(bound: Int): Int = source.nextInt(bound)
    override fun nextLong(): Long = source.nextLong()
    override fun nextBoolean(): Boolean = source.nextBoolean()
    override fun nextFloat(): Float = source.nextFloat()
    override fun nextDouble(): Double = source.nextDouble()

    override fun nextBytes(bytes: ByteArray) {
        source.nextBytes(bytes)
    }

    private var seedSet = false
}
