/*
 * Decides from the device brand and API level whether encrypted preferences are split into chunks,
 * and builds each chunk's key by adding the chunk index to the base key.
 */
package com.ixtatia.mbcommonkit.preferences.chunks

import android.os.Build
import java.util.Locale

object EncryptedPreferencesChunkHelper {

    /**
     * The brand is lowercased with Locale.ROOT before the comparison, so "HUAWEI" also matches.
     */
    private const val HUAWEI = "huawei"

    /**
     * For example, chunkKey("token", 2) gives "token-chunk-2".
     */
    internal fun chunkKey(key: String, index: Int) = "$key-chunk-$index"

    // Chunks are used on Huawei devices running API 23 and on every device running API 27.
    internal fun shouldUseChunksForCurrentDevice(): Boolean = getDeviceBrand().toLowerCase(Locale.ROOT) == HUAWEI && getAndroidRelease() == 23 || getAndroidRelease() == 27

    internal fun getDeviceBrand() = Build.BRAND

    internal fun getAndroidRelease() = Build.VERSION.SDK_INT
}
