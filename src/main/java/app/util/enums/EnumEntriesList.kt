/*
 * Exposes an enum's entries array as a read-only indexed list. Lookups use each element's ordinal,
 * so contains and indexOf check a single slot instead of scanning the array.
 */
package app.util.enums

import java.io.Serializable

import ta.d_2

import app.util.enums.a_2

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : d_2<T>(0), a_2<T>, Serializable {
    override fun a(): Int {
        return this.entries.size
    }

    override fun contains(element: T): Boolean {
        // An entry belongs to this list only if it sits at its own ordinal
        return this.entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        val size = this.entries.size
        // Example: with 3 entries, index 3 or -1 throws, and the message reports both the index
        // and the size.
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return this.entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (this.entries.getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * indexOf can match only at the element's ordinal, so there is at most one position and the
     * last index equals the first.
     */
    override fun lastIndexOf(element: T): Int {
        return indexOf(element)
    }
}
