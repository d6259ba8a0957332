/*
 * Lists the licences of the libraries the app uses; a licence opens its text.
 */
package com.ixtatia.mbappfamily.legal.license

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.assets.AssetSubType
import com.ixtatia.mbappfamily.assets.MBAppFamilyAssetManager
import com.ixtatia.mbappfamily.databinding.ActivityLicensesBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Reads the licences index through an asset service scoped to AssetSubType.LICENSES and lists it
 * in a hand-written adapter. A tap goes through the view model's showLicenseEvent and opens
 * LicenseDetailActivity.
 */
class LicensesActivity : MBToolbarActivity<LicensesViewModel>() {

    /**
     * The inline factory is needed because LicensesViewModel takes an asset service. It ignores
     * modelClass and always builds LicensesViewModel, which is why the unchecked cast is
     * suppressed.
     */
    override fun createViewModel(): LicensesViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LicensesViewModel(MBAppFamilyAssetManager.createAssetService(application, AssetSubType.LICENSES)) as T
        }).get(LicensesViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.licenses_title)

    override fun getContentLayoutRes(): Int = R.layout.activity_licenses

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // The list is parsed once when the view model is built and never changes, so the adapter
        // reads it directly without observers or change notifications.
        val items = viewModel.licenses
        (binding as ActivityLicensesBinding).licensesList.adapter = object : MBBaseRecyclerAdapter<LicenseItem>() {
            override fun getItem(position: Int): LicenseItem = items[position]

            override fun getItemCount(): Int = items.size

            override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                super.onBindViewHolder(holder, position)
                val item = items[position]
                (holder.binding.root as TextView).text = item.title
                // The listener is set on every bind and replaces the old one, so a recycled row
                // always reports the item it currently shows.
                holder.binding.root.setOnClickListener { item.onClick() }
            }
        }
        // Each licence selection starts a detail screen for that licence.
        viewModel.showLicenseEvent.observe(this, LiveEventObserver {
            startActivity(LicenseDetailActivity.getStartIntent(this, it))
        })
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, LicensesActivity::class.java)
    }
}
