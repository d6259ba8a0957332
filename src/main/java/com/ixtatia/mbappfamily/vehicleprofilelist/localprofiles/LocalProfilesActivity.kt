/*
 * Shows the local profiles of one vehicle and opens the QR or link invitation screen when the view
 * model reports a chosen profile. getStartIntent puts the vehicle id, the occupied and maximum
 * profile counts, the profile list and the invitation type into extras. createViewModel reads them
 * back with defaults and passes all but the type to the view model factory. The type stays in a
 * lateinit field that createViewModel sets and the showInvitationEvent observer reads, so a read
 * before createViewModel runs would throw.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.localprofiles

import android.content.Context
import android.content.Intent

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleprofilelist.InvitationType
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationActivity
import com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation.QrInvitationActivity
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class LocalProfilesActivity : MBToolbarActivity<LocalProfilesViewModel>() {

    companion object {
        const val ARG_FIN_OR_VIN =
            "arg.localprofiles.finorvin"
        const val ARG_OCCUPIED_PROFILES =
            "arg.localprofiles.occupiedprofiles"
        const val ARG_MAX_PROFILES =
            "arg.localprofiles.maxprofiles"
        const val ARG_LOCAL_PROFILES =
            "arg.localprofiles"
        const val ARG_INVITATION_TYPE =
            "arg.localprofiles.invitationtype"

        fun getStartIntent(
            context: Context,
            finOrVin: String,
            occupiedProfiles: Int,
            maxProfiles: Int,
            localProfiles: ArrayList<LocalProfileParcelable>?,
            invitationType: InvitationType
        ): Intent {
            val intent = Intent(context, LocalProfilesActivity::class.java).also {
                it.putExtra(ARG_FIN_OR_VIN, finOrVin)
                it.putExtra(ARG_OCCUPIED_PROFILES, occupiedProfiles)
                it.putExtra(ARG_MAX_PROFILES, maxProfiles)
                it.putParcelableArrayListExtra(ARG_LOCAL_PROFILES, localProfiles)
                // Stored as the enum name so that createViewModel can restore it with valueOf.
                it.putExtra(ARG_INVITATION_TYPE, invitationType.name)
            }

            return intent
        }
    }

    private val toolbarTitleText: String by lazy {
        getString(R.string.user_management_add_user)
    }

    private lateinit var invitationType: InvitationType

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_local_profiles
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): LocalProfilesViewModel {
        // A missing extra falls back to UNKNOWN, but valueOf throws on a string that names no
        // constant.
        invitationType = intent.getStringExtra(ARG_INVITATION_TYPE)?.let {
            InvitationType.valueOf(it)
        } ?: InvitationType.UNKNOWN

        // Missing extras become an empty string, zero counts and an empty list, so the factory
        // never receives null.
        val finOrVin = intent.getStringExtra(ARG_FIN_OR_VIN) ?: ""
        val occupiedProfiles = intent.getIntExtra(ARG_OCCUPIED_PROFILES, 0)
        val maxProfiles = intent.getIntExtra(ARG_MAX_PROFILES, 0)
        val localProfiles =
            intent.getParcelableArrayListExtra<LocalProfileParcelable>(ARG_LOCAL_PROFILES) ?: arrayListOf()
        val factory = LocalProfilesViewModelFactory(
            application, finOrVin, occupiedProfiles, maxProfiles, localProfiles
        )
        // ViewModelProvider returns the view model already stored for this activity if there is
        // one, so the factory is used only when none exists yet.
        return ViewModelProvider(this, factory).get(LocalProfilesViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // Each event is routed by the invitation type read in createViewModel.
        viewModel.showInvitationEvent.observe(this, onNextClickedEvent())
    }

    private fun onNextClickedEvent(): LiveEventObserver<ShowInvitationEvent> {
        return LiveEventObserver {
            when (invitationType) {
                // The event's finOrVin and id become the invitation screen's vehicle id and
                // correlation id.
                InvitationType.QR -> startActivity(QrInvitationActivity.getStartIntent(this, it.finOrVin, it.id))
                InvitationType.LINK -> startActivity(LinkInvitationActivity.getStartIntent(this, it.finOrVin, it.id))
                // An unknown type opens no invitation screen: the error is logged and this screen
                // closes.
                InvitationType.UNKNOWN -> {
                    MBLoggerKit.e("Invitation error. Unknown invitation type.")
                    finish()
                }
            }
        }
    }

    override fun getToolbarTitle(): String? {
        return toolbarTitleText
    }
}
