/*
 * Host of the assign-vehicle flow: where to find the VIN, typing the VIN, typing the code the car shows, the
 * detected vehicle. A confirmed vehicle becomes the selected one and the flow ends with RESULT_OK; a vehicle
 * without connectivity is assigned at once and shows the legacy success screen. A confirmed vehicle then
 * shows the summary checklist of what its services still need; each row opens its screen and the summary's
 * done ends the flow. Dealer search and legal pages open from the flow; each step goes on the back stack.
 */
package com.ixtatia.mbappfamily.vehicleassignment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.accountlinkage.AccountLinkageActivity
import com.ixtatia.mbappfamily.app.Endpoint
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.jumio.identitycheckhint.IdentityCheckHintActivity
import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.payment.PaymentActivity
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbappfamily.profile.ContactChannelActivity
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.vehicleassignment.legacy.AssignLegacyActivity
import com.ixtatia.mbappfamily.vehicleassignment.merchant.SearchMerchantActivity
import com.ixtatia.mbappfamily.vehicleassignment.model.VehicleDetection
import com.ixtatia.mbappfamily.vehicleassignment.vin.AssignVehicleVinInfoFragment
import com.ixtatia.mbcarkit.MBCarKit
import com.ixtatia.mbcarkit.business.model.accountlinkage.AccountType
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * Hosts both the flow's and the summary checklist's callbacks. Most methods either swap the
 * fragment in assign_container, start another activity or end the flow.
 */
class AssignVehicleActivity : MBToolbarActivity<AssignVehicleActivity.AssignVehicleViewModel>(), AssignVehicleActionsCallback,
    SummaryScreenActionCallback {

    companion object {
        fun getStartIntent(context: Context) = Intent(context, AssignVehicleActivity::class.java)
    }

    /**
     * Holds no state of its own.
     */
    class AssignVehicleViewModel : ViewModel()

    override fun createViewModel(): AssignVehicleViewModel = ViewModelProvider(this).get(AssignVehicleViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.assign_title)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.CLOSE

    override fun getContentLayoutRes(): Int = R.layout.activity_assign_vehicle

    override fun getContentModelId(): Int = BR.model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start: after recreation, the fragment manager restores the
        // current step, and replacing it would lose the user's place.
        if (savedInstanceState == null) replaceFragment(R.id.assign_container, AssignVehicleVinInfoFragment.newInstance(true))
    }

    /**
     * Each step goes on the back stack, so back returns to the previous step.
     */
    private fun show(fragment: Fragment) = replaceFragment(R.id.assign_container, fragment, addToBackStack = true)

    override fun onShowQrCodeAssignment() {
        // The QR assignment only logs a warning and changes no screen; the QR info request below
        // ends up here too.
        MBLoggerKit.w("Assignment by QR code is not offered; the VIN flow is.")
    }

    override fun onShowQrCodeAssignmentInfo() = onShowQrCodeAssignment()

    override fun onShowVinAssignment() = show(CodeIdentificationFragment.newInstance())

    override fun onShowVinAssignmentInfo() = show(AssignVehicleVinInfoFragment.newInstance(true))

    /**
     * The dealer search opens as its own activity over this flow, which stays open beneath it.
     */
    override fun onShowRetailerSearch() = startActivity(SearchMerchantActivity.getStartIntent(this, false))

    override fun onActionsLater() = finish()

    override fun onActionsLegal() = show(LegalFragment.newInstance())

    override fun onAssignmentCodeSent(vin: String) = show(CodeValidationFragment.newInstance(vin))

    /**
     * Offers cancel or the dealer search; the VIN is the message's format argument.
     */
    override fun onNoRifSupport(vin: String) {
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.assign_no_rif_title))
            .withMessage(getString(R.string.assign_no_rif_message, vin))
            .withNegativeButton(getString(R.string.general_cancel))
            .withPositiveButton(getString(R.string.assign_error_already_assigned_dealer)) { onShowRetailerSearch() }
            .build()
            .show(supportFragmentManager, null)
    }

    override fun onLegacyVehicleAssigned(vin: String) {
        // Order matters: the vehicle is selected and RESULT_OK is set before finish, so the caller
        // sees the assignment. The legacy success screen is a separate activity that outlives this
        // one.
        MBCarKit.selectFinOrVin(vin)
        setResult(Activity.RESULT_OK)
        startActivity(AssignLegacyActivity.getStartIntent(this, false))
        finish()
    }

    override fun onVehicleDetected(vehicleDetection: VehicleDetection) = show(VehicleDetectedFragment.newInstance(vehicleDetection))

    override fun onContinueWithPreconditions(vehicleDetection: VehicleDetection) {
        // The vehicle is selected and RESULT_OK is set now, so a later close from the summary
        // still reports success.
        MBCarKit.selectFinOrVin(vehicleDetection.finOrVin)
        setResult(Activity.RESULT_OK)
        // Emptying the back stack before the summary replaces the content (without being stacked
        // itself) means back from the summary leaves the activity rather than returning to the
        // code or detection steps.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(R.id.assign_container, SummaryScreenFragment.newInstance(vehicleDetection.finOrVin))
    }

    /**
     * Cancel and later just finish; before one of the two assignment paths sets RESULT_OK, the
     * result stays at its default, RESULT_CANCELED.
     */
    override fun onActionsCancelAssignment() = finish()

    override fun onSetToolbarButton(isCloseButton: Boolean) {
        // The close button is the start default; deeper steps may ask for a back button instead.
        startButtonType = if (isCloseButton) ButtonType.CLOSE else ButtonType.BACK
    }

    /**
     * The summary's assignment row reuses the VIN info step, which goes on the back stack above
     * the summary.
     */
    override fun onShowVehicleAssignment() = onShowVinAssignmentInfo()

    override fun onShowTermsAndConditions() = startActivity(AgreementsActivity.getStartIntent(this, AgreementsActivity.Type.SOE))

    override fun onShowIdentityCheck() = startActivity(IdentityCheckHintActivity.getIdentityCheckIntent(this))

    override fun onShowContactChannelSettings(user: User) = startActivity(ContactChannelActivity.getStartIntent(this, user))

    override fun onShowMercedesMePinSettings() = startActivity(UserPinActivity.getStartIntent(this, PinCategory.SET, true))

    override fun onShowInternetInTheCarSettings() {
        // This only logs; no screen opens.
        MBLoggerKit.w("Internet in the car has no settings screen in this app.")
    }

    override fun onShowAccountLinkage(finOrVin: String, type: AccountType?) = AccountLinkageActivity.showForType(this, finOrVin, type)

    /**
     * The payment screen gets the BFF URL of the currently selected region and stage.
     */
    override fun onShowPaymentInformationSettings() =
        PaymentActivity.startActivity(this, Endpoint(MBAppFamily.selectedRegion(), MBAppFamily.selectedStage()).bffUrl, null)

    override fun onShowLegalForSummary() = onActionsLegal()

    /**
     * Ends the flow; the RESULT_OK set when the vehicle was confirmed still stands.
     */
    override fun onFinishSummary() = finish()
}
