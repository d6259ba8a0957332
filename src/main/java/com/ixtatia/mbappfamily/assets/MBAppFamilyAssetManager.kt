/*
 * Hands out readers of the app family's bundled asset folders (the license texts, ...).
 */
package com.ixtatia.mbappfamily.assets

import android.content.Context

object MBAppFamilyAssetManager {

    fun createAssetService(context: Context, subType: AssetSubType): AssetsService = object : AssetsService {
        override fun read(fileName: String): String =
            context.assets.open("${subType.folder}/$fileName").bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
