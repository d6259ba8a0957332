/*
 * Formats a plural string resource, picking the form for quantity and inserting formatArgs.
 */
package io.mercedesbenz.da.common.resource

import android.content.Context
import androidx.annotation.PluralsRes

fun Context.quantityFromResource(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any
): String = resources.getQuantityString(id, quantity, *formatArgs)
