/*
 * Checks a required text field and returns the value with an error message when it is empty.
 */
package io.mercedesbenz.da.screen.mobility.ui

import android.content.Context

import io.mercedesbenz.da.screen.mobility.R
import io.mercedesbenz.da.screen.mobility.state.Field

import javax.inject.Inject

class RequiredFieldValidator @Inject constructor(val context: Context){

    fun validate(value: String): Field {
        var errorMessage: String? = null
        // Only the empty string fails; input made only of whitespace passes.
        if (value.isEmpty()) {
            errorMessage = context.getString(R.string.booking__mobility_option__additional_information__empty)
        }
        return Field(value, errorMessage)
    }
}
