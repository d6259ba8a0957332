/*
 * Hosts the service activation screens of one vehicle: it starts with the screen the intent names
 * (pre-activation, the overview with switches, or the read-only information) and follows the
 * fragments' requests: the overview after the pre-activation screen, the SOE terms as the services'
 * legal texts, and the end of the flow, which returns the vehicle's FIN or VIN as its result.
 */
package com.ixtatia.mbappfamily.serviceactivation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.tou.AgreementsActivity
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbcarkit.business.model.vehicle.VehicleInfo

/**
 * Each fragment request ends in one of the methods below, and every screen is shown in
 * services_container.
 */
class ServiceActivationActivity : AppCompatActivity(), ServiceActivationCallback {

    enum class Screen { PRE_ACTIVATION, OVERVIEW, INFORMATION }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_activation)
        // This runs only on a fresh start: after recreation the fragment manager restores the
        // shown fragment itself, and replacing it here would send the user back to the first
        // screen.
        if (savedInstanceState == null) {
            val vehicle = intent.getParcelableExtra<VehicleInfo>(ARG_VEHICLE) ?: throw IllegalArgumentException("You need to provide a vehicle.")
            // A missing or unreadable screen extra falls back to OVERVIEW, which matches the
            // default of getStartIntent.
            show(when (intent.getSerializableExtra(ARG_SCREEN) as? Screen ?: Screen.OVERVIEW) {
                Screen.PRE_ACTIVATION -> PreServiceActivationFragment.newInstance(vehicle, intent.getParcelableExtra(ARG_STAGE_CONFIG))
                Screen.OVERVIEW -> ServiceOverviewFragment.newInstance(vehicle)
                Screen.INFORMATION -> ServiceInformationFragment.newInstance(vehicle, intent.getBooleanExtra(ARG_JUST_ASSIGNED, false))
            })
        }
    }

    override fun onSetServicesTitle(title: String) {
        // Looks the title view up on every call, so the layout set in onCreate must contain
        // services_title.
        findViewById<TextView>(R.id.services_title).text = title
    }

    /**
     * Replaces the pre-activation screen without adding to the back stack, so Back does not lead
     * back to it.
     */
    override fun onShowOverview(vehicleInfo: VehicleInfo) {
        show(ServiceOverviewFragment.newInstance(vehicleInfo))
    }

    override fun onShowServicesLegal() {
        startActivity(AgreementsActivity.getStartIntent(this, AgreementsActivity.Type.SOE))
    }

    /**
     * Both endings return the same FIN or VIN extra; only the result code tells a caller whether
     * the flow was cancelled or finished.
     */
    override fun onCancelServiceActivation(finOrVin: String) {
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(RESULT_FIN_OR_VIN, finOrVin))
        finish()
    }

    override fun onFinishServiceActivation(finOrVin: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_FIN_OR_VIN, finOrVin))
        finish()
    }

    private fun show(fragment: Fragment) {
        // commit() runs asynchronously, so the new fragment is not in place right after show
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.services_container, fragment).commit()
    }

    companion object {
        private const val ARG_VEHICLE = "arg.vehicle"
        private const val ARG_SCREEN = "arg.screen"
        private const val ARG_STAGE_CONFIG = "arg.stage.config"
        private const val ARG_JUST_ASSIGNED = "arg.just.assigned"
        const val RESULT_FIN_OR_VIN = "result.finorvin"

        /**
         * stageConfig matters only for PRE_ACTIVATION and justAssigned only for INFORMATION;
         * onCreate reads neither for the other screens.
         */
        fun getStartIntent(
            context: Context,
            vehicle: VehicleInfo,
            screen: Screen = Screen.OVERVIEW,
            stageConfig: StageConfig? = null,
            justAssigned: Boolean = false
        ): Intent = Intent(context, ServiceActivationActivity::class.java)
            .putExtra(ARG_VEHICLE, vehicle)
            .putExtra(ARG_SCREEN, screen)
            .putExtra(ARG_STAGE_CONFIG, stageConfig)
            .putExtra(ARG_JUST_ASSIGNED, justAssigned)
    }
}
