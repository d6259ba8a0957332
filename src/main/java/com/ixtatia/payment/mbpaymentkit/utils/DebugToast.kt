/*
 * Exposes a showText call taking an Android Context, a message and a length.
 */
package com.ixtatia.payment.mbpaymentkit.utils

import android.content.Context

object DebugToast {
    fun showText(context: Context, text: String, length: Int) {
    }
}
