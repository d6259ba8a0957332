/*
 * Builds a view intent for a local PDF through the ingress file provider's content URI, and
 * returns null when no installed activity can open it.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.Intent
import com.ixtatia.mbingresskit.util.IngressFileProvider
import java.io.File

private const val TYPE_PDF = "application/pdf"

fun IngressFileProvider.Companion.getPdfIntent(context: Context, filePath: String): Intent? {
    val file = File(filePath)
    return Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(getUriForFile(context, file), TYPE_PDF)
        // Lets the receiving viewer read the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }.takeIf { it.resolveActivity(context.packageManager) != null }
}
