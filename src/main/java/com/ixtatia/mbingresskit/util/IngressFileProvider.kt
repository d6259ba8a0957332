/*
 * Shares the kit's stored documents (agreement PDFs and HTML) with viewer apps through content URIs.
 */
package com.ixtatia.mbingresskit.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class IngressFileProvider : FileProvider() {
    companion object {
        fun getUriForFile(context: Context, file: File): Uri =
            getUriForFile(context, "${context.packageName}.ingress.fileprovider", file)
    }
}
