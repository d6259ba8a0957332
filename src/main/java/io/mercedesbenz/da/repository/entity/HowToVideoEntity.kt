/*
 * Immutable video record; only category and description are nullable, and sources may hold several
 * entries.
 */
package io.mercedesbenz.da.repository.entity

data class HowToVideoEntity(
    val title: String,
    val category: String?,
    val description: String?,
    val sort_number: Int,
    val sources: List<HowToVideoSourceEntity>
)
