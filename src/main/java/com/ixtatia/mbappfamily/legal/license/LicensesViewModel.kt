/*
 * The licences of the libraries the app is built with, listed in the licences asset folder's
 * index; choosing one opens its text.
 */
package com.ixtatia.mbappfamily.legal.license

import com.google.gson.Gson
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.assets.AssetsService
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent

class LicensesViewModel(assetsService: AssetsService) : ViewModel(), LicenseItem.Events {

    val licenses: List<LicenseItem> =
        Gson().fromJson(assetsService.read(INDEX_FILE), Array<LicenseDetail>::class.java).map { LicenseItem(it, this) }

    val showLicenseEvent = MutableLiveEvent<LicenseDetail>()

    override fun onLicenseSelected(license: LicenseDetail) {
        showLicenseEvent.sendEvent(license)
    }

    private companion object {
        const val INDEX_FILE = "licenses.json"
    }
}
