/*
 * Shows the vehicle-assignment summary screen and routes its clicks to the hosting activity.
 * `newInstance` packs the VIN, stage config and registration flag into arguments, and
 * `createViewModel` reads them back to build the view model through its factory. Once the binding
 * exists, the fragment observes one-shot click events from the view model and forwards each to the
 * `SummaryScreenActionCallback` that `onAttach` picked up from the host. It also observes item
 * LiveData to recompute the service-activation value and to enable or disable the rows. `onResume`
 * asks the view model to refresh its state every time the screen comes back to the foreground.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.application
import com.ixtatia.mbappfamily.utils.showInFragment
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.views.MBDetailedLinkoutListItemView
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * A [BaseAssignVehicleFragment] that displays a list of all settings and items necessary for vehicle assignment.
 */
class SummaryScreenFragment :
    BaseAssignVehicleFragment<SummaryScreenViewModel>() {

    /**
     * Argument keys written by `newInstance` and read back in `createViewModel`; both sides must
     * use the same constants or the view model receives defaults.
     */
    companion object {
        private const val ARG_VIN = "arg.summary.vin"
        private const val ARG_STAGE_CONFIG = "arg.summary.stage.config"
        private const val ARG_IS_REGISTRATION = "arg.summary.is.registration"

        /**
         * @param vin The vehicle's VIN.
         * @param stageConfig Configuration object that describes this stage.
         * @param isRegistration `true` is this is onboarding, `false` if this is assignment of an already paired vehicle.
         */
        fun newInstance(vin: String?, stageConfig: StageConfig? = null, isRegistration: Boolean = false): SummaryScreenFragment {
            // Values go into the arguments bundle rather than fields, so the framework restores
            // them when it recreates the fragment.
            val fragment = SummaryScreenFragment()
            val args = Bundle()
            args.putString(ARG_VIN, vin)
            args.putParcelable(ARG_STAGE_CONFIG, stageConfig)
            args.putBoolean(ARG_IS_REGISTRATION, isRegistration)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Optional callback tied to the hosting activity.
     */
    private var callback: SummaryScreenActionCallback? = null

    /**
     * With no arguments bundle, the VIN and stage config become null and `isRegistration` falls
     * back to false. The provider is scoped to this fragment, so the factory only runs when no
     * instance already exists for it.
     */
    override fun createViewModel(): SummaryScreenViewModel {
        val vin = arguments?.getString(ARG_VIN)
        val stageConfig: StageConfig? = arguments?.getParcelable(ARG_STAGE_CONFIG)
        val isRegistration = arguments?.getBoolean(ARG_IS_REGISTRATION) ?: false
        val factory = SummaryScreenViewModelFactory(application, vin, stageConfig, isRegistration)
        return ViewModelProvider(this, factory)[SummaryScreenViewModel::class.java]
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.fragment_summary_screen

    override fun getModelId(): Int = BR.model

    /**
     * The callback is set only when the host activity implements the interface; otherwise it stays
     * null and every navigation event below is silently ignored through the safe calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SummaryScreenActionCallback) {
            callback = context
        }
    }

    /**
     * Cleared before `super.onDetach()` so the fragment stops referencing the activity once
     * detached.
     */
    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * All observers use the fragment as lifecycle owner, so they only deliver while it is at least
     * started and are removed when it is destroyed.
     */
    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)

        // click observation
        viewModel.vehiclePairingItemEvent.observe(this, onVehiclePairingSelected())
        viewModel.serviceActivationItemEvent.observe(this, onServiceActivationSelected())
        viewModel.termsAndConditionsItemEvent.observe(this, onTermsAndConditionsSelected())
        viewModel.identityCheckItemEvent.observe(this, onIdentityCheckSelected())
        viewModel.contactChannelItemEvent.observe(this, onContactChannelSelected())
        viewModel.mercedesMePinItemEvent.observe(this, onMercedesMePinSelected())
        viewModel.internetInTheCarItemEvent.observe(this, onInternetInTheCarSelected())
        viewModel.accountLinkageItemEvent.observe(this, onAccountLinkageSelected())
        viewModel.paymentInformationItemEvent.observe(this, onPaymentInformationSelected())

        // recalculate service activation value
        viewModel.vehiclePairingItem.observe(this, recalculateEnablementStates())
        viewModel.termsAndConditionsItem.observe(this, recalculateServiceActivationSummaryItem())
        viewModel.identityCheckItem.observe(this, recalculateServiceActivationSummaryItem())
        viewModel.contactChannelItem.observe(this, recalculateServiceActivationSummaryItem())
        viewModel.mercedesMePinItem.observe(this, recalculateServiceActivationSummaryItem())
        viewModel.accountLinkageItem.observe(this, recalculateServiceActivationSummaryItem())

        // final steps
        viewModel.legalEvent.observe(this, onLegalSelected())
        viewModel.completedEvent.observe(this, onCompleteSelected())
    }

    /**
     * Refreshing on every resume picks up changes made on screens opened through the callback once
     * the user returns here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateState()
    }

    /**
     * A fresh observer is returned per call, so each of the five observed items gets its own
     * instance; all of them run the same recompute in the view model.
     */
    private fun recalculateServiceActivationSummaryItem(): Observer<SummaryItem> {
        return object : Observer<SummaryItem> {
            override fun onChanged(value: SummaryItem) {
                viewModel.calculateServiceActivationValue()
            }
        }
    }

    /**
     * Rows are enabled only when the pairing item is `COMPLETED`. Any other state disables all
     * eight rows, including the service-activation row and the ones in its expandable group.
     */
    private fun recalculateEnablementStates(): Observer<SummaryItem> {
        return object : Observer<SummaryItem> {
            override fun onChanged(value: SummaryItem) {
                val enablesItems = value.state == SummaryItemState.COMPLETED

                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_service_activation).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_terms_and_conditions).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_identity_check).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_contact_channel).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_mercedes_me_pin).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_internet_in_the_car).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_online_music).isEnabled = enablesItems
                requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_additional).isEnabled = enablesItems
            }
        }
    }

    private fun onVehiclePairingSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowVehicleAssignment()
        }
    }

    /**
     * Expansion is handled locally with no callback. The previous value decides everything: for
     * example, `expanded == false` becomes true and shows both the divider and the sub-item
     * container, and a second click hides them again.
     */
    private fun onServiceActivationSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            val listItemView = requireView().findViewById<MBDetailedLinkoutListItemView>(R.id.list_item_service_activation)
            val expanded = listItemView.expanded
            listItemView.expanded = !expanded

            requireView().findViewById<View>(R.id.divider_31).visibility = if(expanded) View.GONE else View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.service_activation_subitems).visibility = if(!expanded) View.VISIBLE else View.GONE
        }
    }

    private fun onTermsAndConditionsSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowTermsAndConditions()
        }
    }

    /**
     * When the view model does not allow the identity check, a dialog offers the merchant search
     * instead. Its positive button launches `SearchMerchantActivity` with the flag `true`, and
     * does nothing if the fragment no longer has a context.
     */
    private fun onIdentityCheckSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            if (viewModel.identityCheckEnabled()) {
                callback?.onShowIdentityCheck()
            } else {
                MBDialogFragment.Builder()
                    .withMessage(getString(R.string.summary_dealer_search_popup_body))
                    .withNegativeButton(getString(R.string.general_cancel))
                    .withPositiveButton(getString(R.string.summary_dealer_search_popup_action)) {
                        context?.let {
                            val intent = SearchMerchantActivity.getStartIntent(it, true)
                            startActivity(intent)
                        }
                    }
                    .build()
                    .showInFragment(activity, null)
            }
        }
    }

    /**
     * Only event type carrying a payload that may be null; a null user produces no navigation.
     */
    private fun onContactChannelSelected(): LiveEventObserver<User?> {
        return LiveEventObserver { user ->
            user?.let {
                callback?.onShowContactChannelSettings(it)
            }
        }
    }

    private fun onMercedesMePinSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowMercedesMePinSettings()
        }
    }

    private fun onInternetInTheCarSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowInternetInTheCarSettings()
        }
    }

    /**
     * Forwards the `finOrVin` and `type` carried by the event unchanged, so the host decides which
     * linkage flow to open.
     */
    private fun onAccountLinkageSelected(): LiveEventObserver<SummaryScreenViewModel.AccountLinkageEvent> {
        return LiveEventObserver {
            callback?.onShowAccountLinkage(it.finOrVin, it.type)
        }
    }

    private fun onPaymentInformationSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowPaymentInformationSettings()
        }
    }

    /**
     * Legal and completion events come from the final-step controls rather than list rows.
     */
    private fun onLegalSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onShowLegalForSummary()
        }
    }

    /**
     * Finishing is left entirely to the host; the fragment does no cleanup of its own here.
     */
    private fun onCompleteSelected(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            callback?.onFinishSummary()
        }
    }
}
