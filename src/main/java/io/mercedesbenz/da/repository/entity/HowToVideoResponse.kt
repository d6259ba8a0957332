/*
 * Wraps a list of HowToVideoEntity values in a single videos field.
 */
package io.mercedesbenz.da.repository.entity

data class HowToVideoResponse(
    val videos: List<HowToVideoEntity>
)
