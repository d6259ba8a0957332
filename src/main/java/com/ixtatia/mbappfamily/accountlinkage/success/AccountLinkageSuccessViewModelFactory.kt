/*
 * Builds the success page for the linked account of provider [name].
 */
package com.ixtatia.mbappfamily.accountlinkage.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountLinkage

class AccountLinkageSuccessViewModelFactory(private val linkage: AccountLinkage?, private val name: String) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountLinkageSuccessViewModel(linkage, name) as T
}
