/*
 * Reads the text files of one asset folder.
 */
package com.ixtatia.mbappfamily.assets

import java.io.FileNotFoundException

interface AssetsService {

    /** The file's text; a missing file throws [FileNotFoundException]. */
    @Throws(FileNotFoundException::class)
    fun read(fileName: String): String
}
