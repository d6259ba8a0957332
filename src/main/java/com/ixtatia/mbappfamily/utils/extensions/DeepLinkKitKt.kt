/*
 * Opens the store app with the app family's store page; with the STORE fallback, the same page in
 * the browser when no store app takes it. The result tells for each target tried whether it opened.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbdeeplinkkit.MBDeepLinkKit
import com.ixtatia.mbdeeplinkkit.common.FallbackTarget

@Suppress("unused")
fun MBDeepLinkKit.openStoreApp(context: Context, fallback: FallbackTarget?): List<Boolean> {
    val page = context.getString(R.string.app_family_store_page)
    val opened = mutableListOf(context.open(Uri.parse("market://$page")))
    if (!opened.last() && fallback == FallbackTarget.STORE) {
        opened += context.open(Uri.parse("https://play.google.com/store/apps/$page"))
    }
    return opened
}

fun List<Boolean>.anyTargetOpened(): Boolean = any { it }

private fun Context.open(uri: Uri): Boolean = try {
    startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    true
} catch (e: ActivityNotFoundException) {
    false
}
