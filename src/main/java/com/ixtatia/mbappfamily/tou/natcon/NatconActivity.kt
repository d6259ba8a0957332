/*
 * Shows the national consents (Natcon) with a checkbox each (its name links to the document) and
 * saves the answers; a mandatory one left unticked is marked.
 */
package com.ixtatia.mbappfamily.tou.natcon

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.tou.natcon.interactor.NatconConsentInteractorImpl
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.widgets.checkboxes.MBCheckBox

/**
 * Builds one checkbox view per item in code rather than through an adapter. It keeps each callback
 * it registers on an item's error flag so that the callback can be removed later.
 */
class NatconActivity : MBToolbarActivity<NatconViewModel>() {

    /**
     * Each pair is an item's error observable and the callback registered on it. The callbacks
     * capture their checkbox and this activity, so they are removed when the items are replaced
     * and in onDestroy.
     */
    private val errorCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()

    /**
     * ViewModelProvider keeps the model across configuration changes, so this factory builds a
     * NatconViewModel only when none exists yet.
     */
    override fun createViewModel(): NatconViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NatconViewModel(application, NatconConsentInteractorImpl(IngressKitTokenProvider(), MBIngressKit.userService())) as T
        }).get(NatconViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.legal_natcon)

    override fun getContentLayoutRes(): Int = R.layout.fragment_natcon

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val root = binding.root
        val save = root.findViewById<View>(R.id.natcon_save).apply { setOnClickListener { viewModel.onSaveClicked() } }
        viewModel.saveAvailable.observe(this) { save.isEnabled = it }
        val progress = root.findViewById<View>(R.id.natcon_progress)
        viewModel.loadingProgressVisible.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        val description = root.findViewById<TextView>(R.id.natcon_description)
        viewModel.generalDescription.observe(this) { description.text = it }
        val container = root.findViewById<LinearLayout>(R.id.natcon_container)
        // Each new item list rebuilds the whole container. Old callbacks are removed first, then
        // the old views are cleared.
        viewModel.items.observe(this) { items ->
            removeErrorCallbacks()
            container.removeAllViews()
            items.forEach { item ->
                container.addView(MBCheckBox(this).apply {
                    text = item.text
                    // Makes the clickable link span in the item's text respond to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    // The initial state is set before the listener is attached, so restoring it
                    // does not call onCheckedChanged.
                    isChecked = item.checked.get()
                    setOnCheckedChangeListener { _, checked -> item.onCheckedChanged(checked) }
                    val callback = object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            // The checkbox's error text follows item.error: the mandatory message
                            // while it is true, and none while it is false. It is applied only on
                            // changes after registration.
                            error = if (item.error.get()) getString(R.string.natcon_mandatory) else null
                        }
                    }
                    item.error.addOnPropertyChangedCallback(callback)
                    errorCallbacks.add(item.error to callback)
                })
            }
        }
        // The event carries a URL string, which is opened with an ACTION_VIEW intent.
        viewModel.showWebEvent.observe(this, LiveEventObserver { startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(it))) })
        viewModel.errorEvent.observe(this, LiveEventObserver { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        // A successful save reports RESULT_OK to the caller and closes the screen.
        viewModel.savedEvent.observe(this, LiveEventObserver {
            setResult(RESULT_OK)
            finish()
        })
    }

    override fun onDestroy() {
        // Removes the callbacks before the activity is torn down, so the items no longer reference
        // its views.
        removeErrorCallbacks()
        super.onDestroy()
    }

    private fun removeErrorCallbacks() {
        errorCallbacks.forEach { (observable, callback) -> observable.removeOnPropertyChangedCallback(callback) }
        errorCallbacks.clear()
    }

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, NatconActivity::class.java)
    }
}
