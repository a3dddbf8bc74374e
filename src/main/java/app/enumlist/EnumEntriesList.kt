/*
 * Presents an enum's constants as a read-only list whose backing array comes from the supplied
 * function on first use and is reused afterwards. Size, indexing and lookups all read that cached
 * array, and lookups use an element's ordinal as its position, so no scan is needed.
 */
package app.enumlist

import java.io.Serializable

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntries

/**
 * A list of the [EnumEntries] of a given enum class [T].
 *
 * The entries array is obtained lazily from [entriesProvider] and cached.
 */
@SinceKotlin("1.8")
@ExperimentalStdlibApi
internal class EnumEntriesList<T : Enum<T>>(@JvmField val entriesProvider: () -> Array<T>) :
    AbstractList<T>(), EnumEntries<T>, Serializable {
    /**
     * Volatile so other threads see a stored array; racing first calls may each invoke the
     * provider.
     */
    @Volatile
    @JvmField
    var cachedEntries: Array<T>? = null

    fun getEntriesArray() = cachedEntries ?: entriesProvider.invoke().also { cachedEntries = it }

    override val size: Int
        get() = getEntriesArray().size

    override fun contains(element: T): Boolean =
        (element.ordinal as Int?)?.let { getEntriesArray().getOrNull(it) == element } ?: false

    override fun get(index: Int): T {
        val entries = getEntriesArray()
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    /**
     * For ordinal 2, only slot 2 is checked; a different constant there, or a short array, gives
     * -1.
     */
    override fun indexOf(element: T): Int {
        val index = element.ordinal as Int?
        return if (index != null && getEntriesArray().getOrNull(index) == element) index
        else -1
    }

    /**
     * Each constant sits once, at its ordinal, so the first and last index match.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
