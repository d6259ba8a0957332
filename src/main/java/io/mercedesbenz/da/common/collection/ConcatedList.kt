/*
 * Presents two lists as one read-only list without copying their elements, so indices below the
 * first list's size read the first list and the rest read the second.
 */
package io.mercedesbenz.da.common.collection

/**
 * A virtual list that's a concatenation of two other lists.
 */
internal class ConcatedList<T> constructor(
        private val first: List<T>,
        private val second: List<T>
) : AbstractList<T>() {

    override val size: Int = first.size + second.size

    override fun get(index: Int): T {
        if (index !in 0 until size) {
            throw IndexOutOfBoundsException("index $index is out of list bounds [0; $size)")
        }

        var adjustedIndex = index

        // Inside with(first), size means first.size, so with lists of 3 and 2 elements, index 4
        // goes to second and reads second[1].
        val list = with(first) {
            when {
                adjustedIndex < size -> first
                else -> second.also { adjustedIndex -= size }
            }
        }

        return list[adjustedIndex]
    }
}
