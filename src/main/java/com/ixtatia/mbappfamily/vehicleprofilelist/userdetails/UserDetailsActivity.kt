/*
 * The details of one user of a vehicle: name and contact, and for a temporary user the offer to make the
 * access permanent; the user can be removed from the vehicle. Both actions ask first, and a done action
 * closes the screen (the user list reloads).
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.userdetails

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.utils.extensions.getFromJson
import com.ixtatia.mbappfamily.utils.extensions.putAsJson
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbcarkit.business.model.vehicleusers.VehicleAssignedUser
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * Binds the user's fields by hand. Each action runs as an exchange with the view model: a request
 * event, a confirmation dialog, then the real call, then a success or failure event.
 */
class UserDetailsActivity : MBToolbarActivity<UserDetailsViewModel>() {

    companion object {
        private const val ARG_FIN_OR_VIN = "arg.userdetails.finorvin"
        private const val ARG_USER = "arg.userdetails.user"

        /**
         * The user is stored under ARG_USER with putAsJson and read back with getFromJson in
         * createViewModel, so these two must stay in step.
         */
        fun getStartIntent(context: Context, finOrVin: String, user: VehicleAssignedUser): Intent =
            Intent(context, UserDetailsActivity::class.java).putExtra(ARG_FIN_OR_VIN, finOrVin).apply { putAsJson(ARG_USER, user) }
    }

    override fun getToolbarTitle(): String = getString(R.string.user_management_user_details)

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun getContentLayoutRes(): Int = R.layout.activity_user_details

    override fun getContentModelId(): Int = BR.model

    /**
     * If getFromJson returns no user, requireNotNull throws while the view model is created, so
     * this screen cannot open without one. A missing vehicle id becomes an empty string.
     */
    override fun createViewModel(): UserDetailsViewModel = ViewModelProvider(this, UserDetailsViewModelFactory(
        application, intent.getStringExtra(ARG_FIN_OR_VIN).orEmpty(), requireNotNull(intent.getFromJson<VehicleAssignedUser>(ARG_USER))
    )).get(UserDetailsViewModel::class.java)

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val root = binding.root
        // Local helpers that observe with the activity as owner. show switches between VISIBLE and
        // GONE, with null counted as hidden; text sets the value as given, null included.
        fun show(id: Int, visible: LiveData<Boolean>) = visible.observe(this) { root.findViewById<View>(id).visibility = if (it == true) View.VISIBLE else View.GONE }
        fun text(id: Int, value: LiveData<String?>) = value.observe(this) { root.findViewById<TextView>(id).text = it }
        text(R.id.user_name, viewModel.displayName)
        text(R.id.user_email, viewModel.email)
        text(R.id.user_phone, viewModel.mobileNumber)
        show(R.id.user_email, viewModel.emailVisible)
        show(R.id.user_phone, viewModel.mobileNumberVisible)
        show(R.id.temporary_group, viewModel.temporaryVisible)
        show(R.id.progress, viewModel.loading)
        // Button taps go to onAllowPermanentAccess and onDeleteUser. The calls that change the
        // user, allowPermanentAccess and deleteUser, run only from the confirmation dialogs below.
        root.findViewById<View>(R.id.btn_allow_permanent).setOnClickListener { viewModel.onAllowPermanentAccess() }
        root.findViewById<View>(R.id.btn_delete_user).setOnClickListener { viewModel.onDeleteUser() }

        viewModel.deleteUserEvent.observe(this, LiveEventObserver {
            // The event's value is put into the question text, and only OK starts the deletion.
            confirm(getString(R.string.user_management_delete_user_question, it)) { viewModel.deleteUser() }
        })
        viewModel.allowPermanentAccessEvent.observe(this, LiveEventObserver {
            confirm(getString(R.string.user_management_allow_permanent_question, it)) { viewModel.allowPermanentAccess() }
        })
        // Either successful action closes the screen. A failure keeps it open and shows a dialog
        // instead.
        viewModel.deleteUserSuccessfulEvent.observe(this, LiveEventObserver { finish() })
        viewModel.allowPermanentAccessSuccessfulEvent.observe(this, LiveEventObserver { finish() })
        viewModel.deleteUserFailedEvent.observe(this, LiveEventObserver { showOkayDialog(getString(R.string.user_management_delete_user_error)) })
        viewModel.allowPermanentAccessFailedEvent.observe(this, LiveEventObserver { showOkayDialog(getString(R.string.user_management_allow_permanent_error)) })
    }

    private fun confirm(message: String, action: () -> Unit) {
        // The cancel button has no action attached, so only OK runs action. The dialog is shown
        // without a tag.
        MBDialogFragment.Builder()
            .withMessage(message)
            .withNegativeButton(getString(R.string.general_cancel))
            .withPositiveButton(getString(R.string.general_ok)) { action() }
            .build()
            .show(supportFragmentManager, null)
    }
}
