/*
 * Models one warning-lamp solution; comparison uses sort_number alone, so sorting puts the lowest
 * first and ties compare equal.
 */
package io.mercedesbenz.da.repository.entity

data class WarningLampSolutionEntity(
    val action: String,
    val hint: String?,
    val sort_number: Int
) : Comparable<WarningLampSolutionEntity> {
    override fun compareTo(other: WarningLampSolutionEntity): Int {
        return this.sort_number.compareTo(other.sort_number)
    }
}
