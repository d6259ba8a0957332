package io.mercedesbenz.da.common.navigation.deeplink

/**
 * Parsed representation of a very universal [Uri].
 * No hierarchical structure or any other expectations added in order to maintain this model universal across
 * all [Uri] types we could possibly come across.
 */
data class DeepLink(
    val scheme: String,
    val destination: String,
    val path: List<String>
)
