/*
 * Hands view models their texts without a Context.
 */
package com.ixtatia.mbappfamily.business

import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String
}
