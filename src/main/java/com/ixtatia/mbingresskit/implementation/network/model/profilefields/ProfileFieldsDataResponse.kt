/*
 * Gson model of a country's profile fields; field names the kit does not know become UNKNOWN.
 */
package com.ixtatia.mbingresskit.implementation.network.model.profilefields

import com.google.gson.annotations.SerializedName
import com.ixtatia.mbingresskit.common.ProfileFieldType
import com.ixtatia.mbingresskit.common.ProfileFieldUsage
import com.ixtatia.mbingresskit.common.ProfileFieldsData

/**
 * A missing field list becomes an empty list in toProfileFieldsData.
 */
internal data class ProfileFieldsDataResponse(@SerializedName("customerDataFields") val fields: List<Field>?) {
    /**
     * Gson turns an enum name it cannot match into null, so an unknown type or usage arrives here
     * as null.
     */
    data class Field(
        @SerializedName("fieldType") val fieldType: ProfileFieldType?,
        @SerializedName("fieldUsage") val fieldUsage: ProfileFieldUsage?
    )
}

/**
 * Keeps the server's order of fields.
 */
internal fun ProfileFieldsDataResponse.toProfileFieldsData() = ProfileFieldsData(
    fields.orEmpty().map {
        // A null type becomes UNKNOWN and a null usage becomes OPTIONAL, so a field whose usage
        // could not be read never counts as required.
        ProfileFieldsData.CustomerDataField(it.fieldType ?: ProfileFieldType.UNKNOWN, it.fieldUsage ?: ProfileFieldUsage.OPTIONAL)
    }
)
