/*
 * Gives readable names to the category and video-list halves of the pairs that HowToVideos holds.
 */
@file:JvmName("HowToVideosKt")

package io.mercedesbenz.da.domain.howto

val Pair<HowToVideoCategory, List<HowToVideo>>.category: HowToVideoCategory
    get() = first

val Pair<HowToVideoCategory, List<HowToVideo>>.videos: List<HowToVideo>
    get() = second
