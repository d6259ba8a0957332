/*
 * Screen that synchronizes one vehicle, identified by a FIN or VIN passed as an intent extra.
 * getStartIntent writes that extra, and createViewModel reads it back to build the view model
 * through its factory. Once the content binding exists, the view model's two error event streams
 * are observed. Plain errors go to a simple text observer and load status errors go to a dedicated
 * handler.
 */
package com.ixtatia.mbappfamily.vehicleselection.autosync

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Activity for the automatic synchronization of the vehicle given by its FIN or VIN.
 */
class AutomaticSynchronizationActivity :
    MBToolbarActivity<AutomaticSynchronizationViewModel>() {

    companion object {
        /**
         * The same key is used by getStartIntent and createViewModel, so the identifier reaches
         * the view model only if both keep using it.
         */
        private const val ARG_FIN_OR_VIN = "arg.synchronization.vehicle.fin"

        /**
         * Launching through this intent guarantees the extra that createViewModel requires, since
         * that method throws without it.
         */
        fun getStartIntent(context: Context, finOrVin: String): Intent =
            Intent(context, AutomaticSynchronizationActivity::class.java)
                .apply { putExtra(ARG_FIN_OR_VIN, finOrVin) }
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_vehicle_synchronization
    override fun getContentModelId(): Int = BR.model
    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getToolbarTitle(): String = getString(R.string.automatic_syncronisation_title)

    override fun createViewModel(): AutomaticSynchronizationViewModel {
        // A null intent or a missing extra both give null here.
        val finOrVin = intent?.getStringExtra(ARG_FIN_OR_VIN)
        // A null identifier throws IllegalArgumentException, so the screen cannot build its view
        // model without a FIN or VIN.
        val viewModelFactoryArgs = finOrVin?.let { AutomaticSynchronizationViewModelFactory(this, it) }
            ?: throw IllegalArgumentException("You need to provide a valid FIN/ VIN.")
        // The provider is scoped to this activity and calls the factory only when no such view
        // model exists yet, so a view model kept across configuration changes keeps its original
        // identifier.
        return ViewModelProvider(this, viewModelFactoryArgs).get(AutomaticSynchronizationViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // Observers are tied to this activity's lifecycle, so events are delivered only while it
        // is active.
        with(viewModel) {
            errorEvent.observe(this@AutomaticSynchronizationActivity, onErrorEvent())
            loadStatusErrorEvent.observe(this@AutomaticSynchronizationActivity, onLoadStatusErrorEvent())
        }
    }

    private fun onErrorEvent(): LiveEventObserver<String> = simpleTextObserver(this)

    private fun onLoadStatusErrorEvent(): LiveEventObserver<String> {
        // A new LoadStatusErrorHandler is created for this activity on each call and wrapped as an
        // event observer.
        return LiveEventObserver(LoadStatusErrorHandler(this))
    }
}
