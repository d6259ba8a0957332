/*
 * Holds videos grouped by category; isEmpty counts pairs, so a category with zero videos still
 * makes it non-empty.
 */
package io.mercedesbenz.da.domain.howto

@JvmInline
value class HowToVideos(val values: List<Pair<HowToVideoCategory, List<HowToVideo>>>) {
    fun isEmpty(): Boolean = values.isEmpty()

    companion object {
        fun empty(): HowToVideos = HowToVideos(emptyList())
    }
}
