/*
 * Wraps a fixed array of enum constants as a read-only list: size and get read the array directly,
 * while contains and indexOf check only the slot at the element's ordinal instead of scanning.
 */
package enums

import collections.AbstractEnumEntries
import collections.EnumUtils
import java.io.Serializable
import kotlin.enums.EnumEntries

class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractEnumEntries<T>(),
    EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T {
        AbstractEnumEntries.checkElementIndex(index, entries.size)
        return entries[index]
    }

    // An element belongs here only if the entry at its ordinal is that very element.
    override fun contains(element: T): Boolean {
        return EnumUtils.getOrNull(element.ordinal, entries) === element
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (EnumUtils.getOrNull(ordinal, entries) === element) ordinal else -1
    }

    /**
     * Each constant has a single ordinal, so its first and last index are always the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
