/*
 * Builds the account types overview of a vehicle with the app's texts.
 */
package com.ixtatia.mbappfamily.accountlinkage.types

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider

/**
 * The group name falls back to the account type's enum name when the group has none. The count
 * text formats connected and all, so 2 of 3 accounts become that string with 2 and 3.
 */
class AccountTypesOverviewViewModelFactory(
    private val context: Context,
    private val finOrVin: String,
    private val redirectUri: String?
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: this view model is returned whatever class is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AccountTypesOverviewViewModel(
        finOrVin, redirectUri, DefaultErrorMessageProvider(AndroidStringProvider(context.resources)),
        { it.name ?: it.accountType.name },
        { connected, all -> context.getString(R.string.account_linkage_connected_count, connected, all) }
    ) as T
}
