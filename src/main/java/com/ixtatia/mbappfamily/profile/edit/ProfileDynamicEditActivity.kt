/*
 * The profile edit screen of one edit mode: the mode's fields as inputs, saved with the save
 * button. A changed mobile number or mail address is verified first (VerificationActivity). It
 * finishes with the updated user as the result.
 */
package com.ixtatia.mbappfamily.profile.edit

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.databinding.ActivityProfileDynamicEditBinding
import com.ixtatia.mbappfamily.implementation.CachedProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.ContactInteractorImpl
import com.ixtatia.mbappfamily.profile.fields.ProfileViewableView
import com.ixtatia.mbappfamily.profile.format.ProfileFieldValueFormatter
import com.ixtatia.mbappfamily.profile.verification.VerificationActivity
import com.ixtatia.mbappfamily.utils.extensions.getFromJson
import com.ixtatia.mbappfamily.utils.extensions.putAsJson
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

/**
 * The view model is built in createViewModel and the views in onContentBindingCreated. The result
 * is set only by finishWith.
 */
class ProfileDynamicEditActivity : MBToolbarActivity<ProfileDynamicEditViewModel>() {

    /**
     * The factory runs only when the provider holds no view model for this activity yet. A start
     * intent without ARG_MODE makes the !! throw a NullPointerException, so start this screen
     * through getStartIntent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ProfileDynamicEditViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileDynamicEditViewModel(
                application,
                intent.getParcelableExtra(ARG_MODE)!!,
                IngressKitTokenProvider(),
                MBIngressKit.userService(),
                CachedProfileFieldsLoader(),
                ContactInteractorImpl(MBIngressKit.userService(), IngressKitTokenProvider())
            ) as T
        }).get(ProfileDynamicEditViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.profile_edit_title)

    override fun getContentLayoutRes(): Int = R.layout.activity_profile_dynamic_edit

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // One vertical container holds every viewable's view, so each new fields list can replace
        // the old views with removeAllViews.
        val items = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        (binding as ActivityProfileDynamicEditBinding).itemsRoot.addView(items)
        // actionHandler is set before fields is posted, so it is not null here. Views are replaced
        // before onViewablesCreated, so the view model checks the same viewables that are shown.
        viewModel.fields.observe(this) { fields ->
            val viewables = ProfileDynamicEditItemsCreator(
                this, viewModel.actionHandler!!, viewModel.user, viewModel.resolutionStrategy, ProfileFieldValueFormatter()
            ).createItems(fields)
            items.removeAllViews()
            // Each viewable must also be a ProfileViewableView, or the cast throws.
            viewables.forEach { items.addView((it as ProfileViewableView).view()) }
            viewModel.onViewablesCreated(viewables)
        }
        viewModel.errorEvent.observe(this, LiveEventObserver { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        // The pair holds the subject to verify and whether it is a mail address; the answer comes
        // back in onActivityResult.
        viewModel.verificationEvent.observe(this, LiveEventObserver { (subject, isMail) ->
            startActivityForResult(VerificationActivity.getStartIntent(this, subject, isMail), REQUEST_VERIFICATION)
        })
        viewModel.updatedEvent.observe(this, LiveEventObserver { finishWith(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled verification, or one without a user in its result, leaves the screen open,
        // and the changes saved before it stay saved.
        if (requestCode == REQUEST_VERIFICATION && resultCode == RESULT_OK) {
            data?.getFromJson<User>(VerificationActivity.ARG_UPDATED_USER)?.let { viewModel.onVerified(it) }
        }
    }

    private fun finishWith(user: User) {
        // The user goes into the result as JSON under ARG_UPDATED_USER, for a caller to read back
        // with getFromJson.
        setResult(RESULT_OK, Intent().apply { putAsJson(ARG_UPDATED_USER, user) })
        finish()
    }

    companion object {
        private const val ARG_MODE = "arg.profile.edit.mode"
        /**
         * Tags the verification request so onActivityResult can tell its result apart.
         */
        private const val REQUEST_VERIFICATION = 31
        const val ARG_UPDATED_USER = "arg.profile.edit.user.updated"

        fun getStartIntent(context: Context, mode: ProfileEditMode): Intent =
            Intent(context, ProfileDynamicEditActivity::class.java).putExtra(ARG_MODE, mode)
    }
}
