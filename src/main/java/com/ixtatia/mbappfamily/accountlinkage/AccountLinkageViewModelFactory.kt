/*
 * Builds the account linkage flow of a vehicle; the provider's page redirects to this app's
 * "<application id>://accountlinkage".
 */
package com.ixtatia.mbappfamily.accountlinkage

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbcarkit.MBCarKit

class AccountLinkageViewModelFactory(private val context: Context, private val finOrVin: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AccountLinkageViewModel(finOrVin, "${context.packageName}://accountlinkage", IngressKitTokenProvider(), MBCarKit.accountLinkageService()) as T
}
