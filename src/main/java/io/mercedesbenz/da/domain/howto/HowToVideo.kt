/*
 * Describes one how-to video with its links and category; only description may be null.
 */
package io.mercedesbenz.da.domain.howto

import io.mercedesbenz.da.domain.uri.Uri

data class HowToVideo(
    val identifier: VideoIdentifier,
    val title: String,
    val description: String?,
    val url: Uri,
    val previewUrl: Uri,
    val category: HowToVideoCategory,
)
