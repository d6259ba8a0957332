package com.ixtatia.mbcommonkit.preferences.chunks

import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class EncryptedPreferencesChunkHelperTest {

    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    private fun usesChunks(brand: String, sdkInt: Int): Boolean {
        ShadowBuild.setBrand(brand)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdkInt)
        return EncryptedPreferencesChunkHelper.shouldUseChunksForCurrentDevice()
    }

    @Test
    fun chunksOnHuaweiApi23AndEveryApi27Device() {
        assertEquals(true, usesChunks("HUAWEI", 23))
        assertEquals(true, usesChunks("samsung", 27))
        assertEquals(false, usesChunks("samsung", 23))
        assertEquals(false, usesChunks("huawei", 26))
        assertEquals("token-chunk-2", EncryptedPreferencesChunkHelper.chunkKey("token", 2))
    }
}
