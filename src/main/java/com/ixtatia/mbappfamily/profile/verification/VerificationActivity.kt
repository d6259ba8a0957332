/*
 * Hosts the PIN verification flow for the mail or phone subject passed in the start intent, and
 * returns the reloaded user to the caller. onCreate builds a LoginUser from the intent extras and
 * the default locale, then puts PinVerificationFragment into the content container. The fragment
 * reports back through the MBPinCallback methods. On success the view model reloads the user, and
 * its userLoadedEvent sets a RESULT_OK intent and shows a confirmation dialog whose button
 * finishes the activity. On an error of the code or of the reload, a dialog shows the message and
 * then refocuses the code field.
 */
package com.ixtatia.mbappfamily.profile.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.login.MBPinCallback
import com.ixtatia.mbappfamily.login.pin.PinVerificationFragment
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbappfamily.utils.extensions.putAsJson
import com.ixtatia.mbappfamily.utils.extensions.toUserLocaleSettings
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.extensions.hideKeyboard
import com.ixtatia.mbuikit.utils.extensions.replaceFragment

import java.util.Locale

class VerificationActivity : MBToolbarActivity<VerificationViewModel>(),
    MBPinCallback {

    override fun getToolbarTitle(): String = getString(R.string.verification_title)

    private var dismissAllowed = true

    override fun createViewModel(): VerificationViewModel =
        ViewModelProvider(this, VerificationViewModelFactory())[VerificationViewModel::class.java]

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_verification
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing subject falls back to an empty string instead of failing, and that string is
        // passed on unchanged to LoginUser.
        val identification = intent.getStringExtra(ARG_VERIFICATION_SUBJECT) ?: ""
        val isMail = intent.getBooleanExtra(ARG_VERIFICATION_IS_MAIL, false)
        // This defaults to true, so intents built without this extra keep normal back navigation.
        dismissAllowed = intent.getBooleanExtra(ARG_ALLOW_DISMISS, true)

        // When dismissal is disallowed, both the toolbar back button and the system back press are
        // disabled.
        if (!dismissAllowed) {
            startButtonType = ButtonType.NONE
        }

        val loginUser = LoginUser(
            identification,
            isMail,
            Locale.getDefault().toUserLocaleSettings()
        )

        replaceFragment(
            R.id.content,
            PinVerificationFragment.getVerificationInstance(loginUser),
            TAG_TAN_FRAGMENT
        )
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // Using the activity as lifecycle owner ties delivery of the loaded user to this
        // activity's lifecycle.
        getViewModel().userLoadedEvent.observe(this, onUserLoaded())
        getViewModel().errorEvent.observe(this, LiveEventObserver { onVerificationFailed(getString(R.string.general_error_msg)) })
    }

    override fun onBackPressed() {
        if (dismissAllowed) {
            super.onBackPressed()
        }
    }

    override fun onSuccess(user: LoginUser, isRegistration: Boolean) {
        getViewModel().fetchUserData()
    }

    override fun onError(error: String) {
        onVerificationFailed(error)
    }

    private fun onUserLoaded() = LiveEventObserver<User> { user ->
        Intent().apply {
            // The loaded User travels as JSON (it is not Parcelable).
            putAsJson(ARG_UPDATED_USER, user)
            // The result is set before the dialog appears, so it is already in place when the OK
            // button calls finish.
            setResult(Activity.RESULT_OK, this)
        }
        hideKeyboard()
        MBDialogFragment.Builder()
            .withMessage(getString(R.string.profile_save_success))
            .withPositiveButton(
                getString(R.string.general_ok)
            ) { _: Unit -> finish() }
            .build()
            .show(supportFragmentManager, null)
    }

    private fun onVerificationFailed(error: String) {
        MBDialogFragment.Builder()
            .withTitle(getString(R.string.general_error_title))
            .withMessage(error)
            .withPositiveButton(
                getString(R.string.general_okay)
            ) { _: Unit -> requestVerificationCodeFieldFocus() }
            .build()
            .show(supportFragmentManager, null)
    }

    /**
     * Looks up the fragment by the tag it was added with in onCreate, and the safe cast makes this
     * do nothing if that fragment is absent or of another type.
     */
    private fun requestVerificationCodeFieldFocus() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG_TAN_FRAGMENT)

        (fragment as? PinVerificationFragment)?.focusVerificationCodeInputField()
    }

    companion object {

        /**
         * Internal so that callers in this module can read the updated user back out of the result
         * intent.
         */
        internal const val ARG_UPDATED_USER = "arg.verification.user.updated"
        private const val ARG_VERIFICATION_SUBJECT = "arg.verification.subject"
        private const val ARG_VERIFICATION_IS_MAIL = "arg.verification.is.mail"
        private const val ARG_ALLOW_DISMISS = "arg.verification.allow.dismiss"
        private const val TAG_TAN_FRAGMENT = "ris.tag.fragment.tan"

        /**
         * allowDismiss defaults to true, so only callers that pass false get a screen the user
         * cannot back out of.
         */
        fun getStartIntent(
            context: Context,
            verificationSubject: String,
            isMail: Boolean,
            allowDismiss: Boolean = true
        ): Intent = Intent(context, VerificationActivity::class.java).apply {
            putExtra(ARG_VERIFICATION_SUBJECT, verificationSubject)
            putExtra(ARG_VERIFICATION_IS_MAIL, isMail)
            putExtra(ARG_ALLOW_DISMISS, allowDismiss)
        }
    }
}
