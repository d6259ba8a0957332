/*
 * Builds the anonymous support view model.
 */
package com.ixtatia.mbappfamily.support.viewmodels

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SupportPhoneAnonymousViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked: every requested class gets a new SupportPhoneAnonymousViewModel built
     * on the stored Application, so callers must ask for that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SupportPhoneAnonymousViewModel(app) as T
}
