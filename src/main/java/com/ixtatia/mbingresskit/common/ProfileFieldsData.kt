/*
 * The profile fields of a country and how each is used.
 */
package com.ixtatia.mbingresskit.common

data class ProfileFieldsData(val customerDataFields: List<CustomerDataField>) {
    data class CustomerDataField(val fieldType: ProfileFieldType, val fieldUsage: ProfileFieldUsage)
}
