/*
 * The user-name screen of the login. It binds CredentialsViewModel to fragment_credentials, shows
 * an input error under the name field, and hands the entered user to the host activity.
 */
package com.ixtatia.mbappfamily.login

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.FragmentCredentialsBinding
import com.ixtatia.mbappfamily.registration.RegistrationOption
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class CredentialsFragment : BaseLoginFragment<CredentialsViewModel>() {

    /**
     * The option falls back to LOGIN_AND_REGISTRATION when the argument is missing or not a
     * RegistrationOption. For example, newInstance(id, null) stores null and gets the default. The
     * user id and headline may be null.
     */
    override fun createViewModel(): CredentialsViewModel {
        val args = requireArguments()
        val option = args.getSerializable(ARG_OPTION) as? RegistrationOption ?: RegistrationOption.LOGIN_AND_REGISTRATION
        val factory = CredentialsViewModelFactory(requireActivity().application, args.getString(ARG_USER_ID), option, args.getString(ARG_HEADLINE))
        return ViewModelProvider(this, factory).get(CredentialsViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_credentials

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        val credentialsBinding = binding as FragmentCredentialsBinding
        // Observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and not duplicated when it is recreated.
        val owner = viewLifecycleOwner
        // Only clears the error once text is present; a blank field does not set an error here.
        viewModel.hasCredentials.observe(owner) { if (it) credentialsBinding.editUser.error = null }
        // The view model's error text appears under the user field.
        viewModel.inputErrorEvent.observe(owner, LiveEventObserver { credentialsBinding.editUser.error = it })
        // The true flag is isLogin; MBLoginActivity turns it into isRegistration = false for the
        // TAN step.
        viewModel.loginEvent.observe(owner, LiveEventObserver { notifyProceedWithLogin(it, true) })
        viewModel.registrationEvent.observe(owner, LiveEventObserver { notifyShowRegistration(it) })
        viewModel.legalEvent.observe(owner, LiveEventObserver { notifyShowLegal() })
        viewModel.supportEvent.observe(owner, LiveEventObserver { notifyShowLoginSupport() })
    }

    companion object {
        private const val ARG_USER_ID = "arg.credentials.user"
        private const val ARG_OPTION = "arg.credentials.option"
        private const val ARG_HEADLINE = "arg.credentials.headline"

        /**
         * Every parameter may be null, and the keys are private, so this is the only way to fill
         * the arguments createViewModel reads.
         */
        fun newInstance(userId: String?, allowedRegistrationOption: RegistrationOption?, alternativeHeadline: String? = null) =
            CredentialsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_USER_ID, userId)
                    putSerializable(ARG_OPTION, allowedRegistrationOption)
                    putString(ARG_HEADLINE, alternativeHeadline)
                }
            }
    }
}
