/*
 * Stand-in for the over-the-air translation SDK (Phrase OTA), which cannot be had here: wrap hands
 * back the context unchanged, so the app shows its own strings.
 */
package com.ixmevel.android.sdk

import android.content.Context

object Phrase {

    @JvmStatic
    fun wrap(context: Context): Context = context
}
