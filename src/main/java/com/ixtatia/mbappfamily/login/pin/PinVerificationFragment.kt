/*
 * The TAN screen, for signing in (LOGIN) or for confirming a contact of a signed-in user
 * (VERIFICATION). It binds PinVerificationViewModel to fragment_pin_verification and reports the
 * verified user or the error text to the host through BaseLoginFragment.
 */
package com.ixtatia.mbappfamily.login.pin

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentPinVerificationBinding
import com.ixtatia.mbappfamily.login.BaseLoginFragment
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.LoginUser
import com.ixtatia.mbingresskit.common.VerificationType
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class PinVerificationFragment : BaseLoginFragment<PinVerificationViewModel>() {

    /**
     * Rebuilds the LoginUser from the separate strings newInstance stored; a missing string
     * becomes empty rather than null.
     */
    override fun createViewModel(): PinVerificationViewModel {
        val args = requireArguments()
        val user = LoginUser(
            args.getString(ARG_USER).orEmpty(),
            args.getBoolean(ARG_IS_MAIL),
            UserLocaleSettings(args.getString(ARG_LOCALE).orEmpty(), args.getString(ARG_COUNTRY).orEmpty())
        )
        // The non-null cast needs the mode argument, so the fragment must be created through
        // getLoginInstance or getVerificationInstance.
        val mode = args.getSerializable(ARG_MODE) as PinVerificationMode
        // The TAN goes by mail when the user entered a mail address, otherwise by phone.
        val type = if (user.isMail) VerificationType.EMAIL else VerificationType.MOBILE_PHONE_NUMBER
        // The registration flag can be true only through getLoginInstance; getVerificationInstance
        // always stores false.
        val factory = PinVerificationViewModelFactory(requireActivity().application, args.getBoolean(ARG_REGISTRATION), user, mode, type)
        return ViewModelProvider(this, factory).get(PinVerificationViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_pin_verification

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        (binding as FragmentPinVerificationBinding).editPin.inputLength = TAN_DIGITS
        val owner = viewLifecycleOwner
        // The pair holds the user and whether this was a registration.
        viewModel.verifiedEvent.observe(owner, LiveEventObserver { notifyPinVerified(it.first, it.second) })
        // The typed digits are cleared before the error is reported, so the next attempt starts
        // from an empty field.
        viewModel.errorEvent.observe(owner, LiveEventObserver {
            (binding as FragmentPinVerificationBinding).editPin.clear()
            notifyPinError(it)
        })
        viewModel.legalEvent.observe(owner, LiveEventObserver { notifyShowLegal() })
        // A user name the server does not know is handed to the host for registration.
        viewModel.unknownUserEvent.observe(owner, LiveEventObserver { notifyShowRegistration(it) })
    }

    /**
     * Does nothing while the binding is not yet created or is not this screen's binding type.
     */
    fun focusVerificationCodeInputField() {
        (binding as? FragmentPinVerificationBinding)?.editPin?.requestFocus()
    }

    companion object {
        private const val TAN_DIGITS = 6
        private const val ARG_USER = "arg.pin.user"
        private const val ARG_IS_MAIL = "arg.pin.is.mail"
        private const val ARG_LOCALE = "arg.pin.locale"
        private const val ARG_COUNTRY = "arg.pin.country"
        private const val ARG_MODE = "arg.pin.mode"
        private const val ARG_REGISTRATION = "arg.pin.registration"

        fun getLoginInstance(user: LoginUser, isRegistration: Boolean) = newInstance(user, PinVerificationMode.LOGIN, isRegistration)

        fun getVerificationInstance(user: LoginUser) = newInstance(user, PinVerificationMode.VERIFICATION, false)

        /**
         * The user is split into plain strings and a boolean so it can be stored in a Bundle;
         * createViewModel reassembles it.
         */
        private fun newInstance(user: LoginUser, mode: PinVerificationMode, isRegistration: Boolean) =
            PinVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER, user.identification)
                    putBoolean(ARG_IS_MAIL, user.isMail)
                    putString(ARG_LOCALE, user.userLocaleSettings.locale)
                    putString(ARG_COUNTRY, user.userLocaleSettings.countryCode)
                    putSerializable(ARG_MODE, mode)
                    putBoolean(ARG_REGISTRATION, isRegistration)
                }
            }
    }
}
