/*
 * Hosts the dealer search screen. The start intent carries the registration flag, the FIN or VIN
 * and the dealer role, and createViewModel reads them back to build the shared view model.
 * onCreate then places the search fragment in the content container. Once the content binding
 * exists, the activity observes the view model's events: a legal click swaps in the legal page on
 * a back-stacked transaction, and errors show as text. A dealer action with a FIN or VIN saves the
 * dealer for that vehicle, then stores the FIN or VIN as an OK result and shows a confirmation dialog.
 */
package com.ixtatia.mbappfamily.vehicleassignment.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.executeOrResponseError
import com.ixtatia.mbappfamily.utils.extensions.simpleTextObserver
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.vehicle.DealerRole
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleDealer
import com.ixtatia.mbmobilesdk.implementation.IngressTokenProvider
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

internal class SearchMerchantActivity : MBToolbarActivity<SearchMerchantViewModel>() {

    companion object {
        private const val ARG_IS_REGISTRATION = "arg.search.merchant.is.registration"
        private const val ARG_FIN_OR_VIN = "arg.search.merchant.vin"
        private const val ARG_DEALER_ROLE = "arg.search.merchant.dealer.role"

        /**
         * Key under which setDealerResult hands the FIN or VIN back to the caller in the result
         * intent.
         */
        const val ARG_UPDATED_VIN = "arg.merchant.updated.vin"

        /**
         * finOrVin and dealerRole default to null, and both are written even when null, so the
         * reading side simply gets null back.
         */
        fun getStartIntent(context: Context, isRegistration: Boolean, finOrVin: String? = null, dealerRole: DealerRole? = null): Intent {
            val intent = Intent(context, SearchMerchantActivity::class.java)
            intent.putExtra(ARG_FIN_OR_VIN, finOrVin)
            intent.putExtra(ARG_DEALER_ROLE, dealerRole)
            intent.putExtra(ARG_IS_REGISTRATION, isRegistration)
            return intent
        }
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.dealer_search_title)
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): SearchMerchantViewModel {
        // A missing registration flag reads as false.
        val isRegistration = intent.getBooleanExtra(ARG_IS_REGISTRATION, false)
        val finOrVin = intent.getStringExtra(ARG_FIN_OR_VIN)
        // The safe cast turns a missing or mismatched extra into a null role instead of throwing.
        val dealerRole = intent.getSerializableExtra(ARG_DEALER_ROLE) as? DealerRole
        val factory = SearchMerchantViewModelFactory(application, isRegistration, finOrVin, dealerRole)
        // The view model is scoped to this activity, so the fragment's ViewModelProvider(activity)
        // lookup returns this same instance built by this factory.
        return ViewModelProvider(this, factory).get(SearchMerchantViewModel::class.java)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_search_merchant
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on the first creation; after a configuration change the restored fragment
        // and back stack are kept and pick up the activity-scoped view model.
        if (savedInstanceState == null) {
            replaceFragment(R.id.content_container, SearchMerchantFragment.newInstance())
        }
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)

        viewModel.legalClickedEvent.observe(this, onLegalClick())
        viewModel.dealerActionDialogShowEvent.observe(this, onDealerActionDialogShow())
        viewModel.errorEvent.observe(this, onErrorEvent())
    }

    private fun onLegalClick(): LiveEventObserver<Unit> {
        // Adding to the back stack lets back navigation leave the legal page and return to the
        // search fragment.
        return LiveEventObserver { replaceFragment(R.id.content_container, LegalFragment.newInstance(), addToBackStack = true) }
    }

    private fun onDealerActionDialogShow(): LiveEventObserver<SearchMerchantViewModel.DealerActionEvent> {
        return LiveEventObserver { event: SearchMerchantViewModel.DealerActionEvent -> saveDealer(event) }
    }

    /**
     * Sets the chosen dealer for the vehicle in its role (the vehicle's other dealers stay), then reports the result.
     * A search started without a vehicle (to find a dealer) has nothing to save it for.
     */
    private fun saveDealer(event: SearchMerchantViewModel.DealerActionEvent) {
        val finOrVin = event.finOrVin ?: return
        val role = event.dealerRole ?: DealerRole.SERVICE
        val dealers = MBCarKit.loadVehicleByVin(finOrVin)?.dealers.orEmpty().filter { it.role != role } + VehicleDealer(event.merchant.id, role, event.merchant)
        IngressTokenProvider().executeOrResponseError { MBCarKit.vehicleService().updateVehicleDealers(it, finOrVin, dealers) }
            .onComplete { runOnUiThread { setDealerResult(finOrVin) } }
            .onFailure { viewModel.errorEvent.sendEvent(DefaultErrorMessageProvider(AndroidStringProvider(resources)).defaultErrorMessage(it)) }
    }

    private fun onErrorEvent(): LiveEventObserver<String> {
        return simpleTextObserver(this)
    }

    /**
     * The OK result with ARG_UPDATED_VIN is set before the dialog appears, so the caller receives
     * it whenever this activity finishes. Nothing here finishes the activity, and the positive
     * button is given only a label.
     */
    internal fun setDealerResult(finOrVin: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra(ARG_UPDATED_VIN, finOrVin)
        setResult(Activity.RESULT_OK, resultIntent)
        MBDialogFragment.Builder()
                .withTitle(getString(R.string.general_hint))
                .withMessage(getString(R.string.dealer_save_successful))
                .withPositiveButton(
                        getString(R.string.general_ok),
                )
                .build()
                .show(supportFragmentManager, null)
    }
}
