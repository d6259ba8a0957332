/*
 * Immutable warning record that orders itself only by sort_number, so a sorted list follows that
 * field.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampWarningEntity(
    val icon_title: String,
    val icon_url: String,
    val description: String,
    val sort_number: Int,
    val warning_causes: List<WarningLampCauseEntity>
) : Comparable<WarningLampWarningEntity> {

    /**
     * Ties return zero even when other fields differ, unlike the data-class equals.
     */
    override operator fun compareTo(other: WarningLampWarningEntity): Int {
        return sort_number.compareTo(other.sort_number)
    }
}
