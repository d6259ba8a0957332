/*
 * Invites a new user of a vehicle by a link: the user types the invitee's mail address or phone number, the
 * backend sends the link, and a last page confirms where it went.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationCompleteFragment
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments.InvitationEnterContactFragment
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

/**
 * Hosts both invitation pages in R.id.invitation_container. Its view model is shared with the
 * contact page, and the activity itself reacts to the outcome of the send.
 */
class LinkInvitationActivity : MBToolbarActivity<LinkInvitationViewModel>() {

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.linkinvitation.finorvin"
        private const val ARG_PROFILE_ID = "arg.linkinvitation.profileid"

        /**
         * The view model needs both ids. Start this screen only through this intent, so the extras
         * use the same keys that createViewModel reads back.
         */
        fun getStartIntent(context: Context, finOrVin: String, profileId: String): Intent =
            Intent(context, LinkInvitationActivity::class.java)
                .putExtra(ARG_FIN_OR_VIN, finOrVin)
                .putExtra(ARG_PROFILE_ID, profileId)
    }

    override fun getToolbarTitle(): String = getString(R.string.user_management_add_user)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getContentLayoutRes(): Int = R.layout.activity_link_invitation

    override fun getContentModelId(): Int = BR.model

    /**
     * A missing extra becomes an empty string rather than null, so the view model is always built.
     */
    override fun createViewModel(): LinkInvitationViewModel =
        ViewModelProvider(this, LinkInvitationViewModelFactory(
            intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty(), intent.getStringExtra(ARG_PROFILE_ID).orEmpty()
        )).get(LinkInvitationViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a first start. After recreation the fragment manager restores whichever
        // page was showing, and replacing it here would send the user back to the contact page.
        if (savedInstanceState == null) replaceFragment(R.id.invitation_container, InvitationEnterContactFragment())
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        viewModel.invitationSentEvent.observe(this, LiveEventObserver {
            // The start button becomes a close button. Then the confirmation page, holding the
            // contact the link went to, replaces the contact page.
            startButtonType = ButtonType.CLOSE
            replaceFragment(R.id.invitation_container, InvitationCompleteFragment.newInstance(it))
        })
        // The error carries the contact, which is put into the error text. For example, a failed
        // send to a phone number names that number.
        viewModel.errorEvent.observe(this, LiveEventObserver { showOkayDialog(getString(R.string.user_management_invite_error, it)) })
    }
}
