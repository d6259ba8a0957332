/*
 * The menu's family apps screen: the list of the family's apps. A tapped app is opened when it is
 * installed under one of its package names, else its store page is shown.
 */
package com.ixtatia.mbappfamily.familyapps

import android.content.Intent
import android.net.Uri
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbdeeplinkkit.FamilyApp
import com.ixtatia.mbuikit.components.fragments.MBBaseMenuFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class FamilyAppsFragment : MBBaseMenuFragment<FamilyAppsViewModel>() {

    override fun getToolbarTitleRes(): Int = R.string.menu_me_app_family

    override fun getLayoutRes(): Int = R.layout.fragment_family_apps

    override fun getModelId(): Int = BR.model

    override fun createViewModel(): FamilyAppsViewModel =
        ViewModelProvider(this, FamilyAppsViewModelFactory(getString(R.string.family_apps_empty))).get(FamilyAppsViewModel::class.java)

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        viewModel.openAppEvent.observe(this, LiveEventObserver { open(it) })
    }

    private fun open(app: FamilyApp) {
        val launch = app.appIdentifiers.firstNotNullOfOrNull { requireContext().packageManager.getLaunchIntentForPackage(it) }
        val store = app.storeLink?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        (launch ?: store)?.let { startActivity(it) }
    }
}
