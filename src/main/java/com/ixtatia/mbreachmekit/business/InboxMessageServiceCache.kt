/*
 * Abstracts file storage for downloaded attachments: content is written under a file name, found
 * again by that name, and all of it removed at once.
 */
package com.ixtatia.mbreachmekit.business

import java.io.File

/**
 * Both lookups may return null under this contract, but InboxCache declares non-null File results.
 */
interface InboxMessageServiceCache {

    /**
     * Saves the given content to a file.
     *
     * @param fileName The name of the file which is going to be created.
     * @param content The content of the file which should be saved.
     *
     * @return File object containing the saved data.
     */
    fun writeToCache(fileName: String, content: ByteArray): File?

    /**
     * Reads the content from a previously cached file with the given name.
     *
     * @param fileName The name of the file which should be read.
     *
     * @return File object containing the read data.
     */
    fun readFromCache(fileName: String): File?

    /**
     * Deletes all files from the "/attachments" folder.
     */
    fun clearCache()
}
