/*
 * Gives a license screen a heading and the license text. The text comes from the inline content
 * or, failing that, from an asset file read through AssetsService.
 */
package com.ixtatia.mbappfamily.legal.license

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ixtatia.mbappfamily.assets.AssetsService
import com.ixtatia.mbappfamily.utils.extensions.orNullIfBlank
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent
import java.io.FileNotFoundException

class LicenseDetailViewModel(app: Application, licenseDetail: LicenseDetail?, assetsService: AssetsService) : AndroidViewModel(app) {

    /**
     * With a null licenseDetail both parts interpolate as "null", so the title becomes "null,
     * null".
     */
    val title: String = "${licenseDetail?.libraryTitle}, ${licenseDetail?.libraryVersion}"
    val text = MutableLiveData<String>()
    val onCloseEvent = MutableLiveUnitEvent()

    init {
        // Blank content counts as absent. Because postValue returns Unit, the elvis branch runs
        // only when the content is null or blank. If both content and fileName are missing, text
        // never gets a value.
        licenseDetail?.content?.orNullIfBlank()?.let {
            text.postValue(it)
        } ?: licenseDetail?.fileName?.let { loadTextFromAssets(assetsService, it) }
    }

    fun onCloseClicked() {
        onCloseEvent.sendEvent()
    }

    /**
     * Only FileNotFoundException is caught; in that case a fixed placeholder text is posted.
     */
    private fun loadTextFromAssets(assetsService: AssetsService, filename: String) = try {
        val textFromFile = assetsService.read(filename)
        text.postValue(textFromFile)
    } catch (ex: FileNotFoundException) {
        MBLoggerKit.e("License file not: " + ex.message)
        text.postValue("License text is currently not available")
    }
}
