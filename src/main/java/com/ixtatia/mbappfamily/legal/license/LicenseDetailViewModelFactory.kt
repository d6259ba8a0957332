/*
 * Creates the license view model, backed by an asset service for the LICENSES asset subtype.
 */
package com.ixtatia.mbappfamily.legal.license

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.assets.AssetSubType
import com.ixtatia.mbappfamily.assets.MBAppFamilyAssetManager

class LicenseDetailViewModelFactory(private val app: Application,
                                    private val licenseDetail: LicenseDetail?) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored: the factory always creates a LicenseDetailViewModel and casts it
        // to T.
        @Suppress("UNCHECKED_CAST")
        return LicenseDetailViewModel(app, licenseDetail, MBAppFamilyAssetManager.createAssetService(app, AssetSubType.LICENSES)) as T
    }
}
