/*
 * Reads a Bundle entry as Int, or null if absent or not Int.
 */
package io.mercedesbenz.da.common.resource

import android.os.Bundle

fun Bundle.getIntOrNull(key: String): Int? = when (val value = get(key)) {
    is Int -> value
    else -> null
}
