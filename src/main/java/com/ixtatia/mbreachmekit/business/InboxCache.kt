/*
 * Stores attachment bytes as files in an attachments folder under the app cache directory, finds
 * them by name and wipes the whole folder. Reads and writes both go through resolveInDirectory, so
 * every name must stay inside that folder.
 */
package com.ixtatia.mbreachmekit.business

import android.content.Context
import java.io.File

class InboxCache(private val context: Context) : InboxMessageServiceCache {

    override fun writeToCache(fileName: String, content: ByteArray): File {
        val directory = File(context.cacheDir.absolutePath, ATTACHMENTS_DIRECTORY)
        if (!directory.exists()) directory.mkdir()
        val file = resolveInDirectory(directory, fileName)

        // An existing file is returned unchanged and the new content is ignored, so the first
        // write for a name wins.
        if (!file.exists()) {
            file.createNewFile()
            file.writeBytes(content)
        }

        return file
    }

    override fun readFromCache(fileName: String): File {
        val directory = File(context.cacheDir.absolutePath, ATTACHMENTS_DIRECTORY)
        return resolveInDirectory(directory, fileName)
    }

    private fun resolveInDirectory(directory: File, fileName: String): File {
        val file = File(directory, fileName)
        val basePath = directory.canonicalPath + File.separator
        // A name like "../x" whose canonical path leaves the folder raises
        // IllegalArgumentException. The trailing separator also rejects a name that resolves to
        // the folder itself.
        require(file.canonicalPath.startsWith(basePath)) { "Invalid file name: $fileName" }
        return file
    }

    override fun clearCache() {
        val directory = File(context.cacheDir, ATTACHMENTS_DIRECTORY)
        if (directory.exists()) directory.deleteRecursively()
    }

    companion object {
        private const val ATTACHMENTS_DIRECTORY = "/attachments"
    }
}
