/*
 * The registration screen (RegistrationViewModel on fragment_registration), shown by the login when
 * the user name is unknown. Each agreement checkbox gets its caption with links to the legal
 * documents; a registered user goes on to the TAN sign-in.
 */
package com.ixtatia.mbappfamily.registration

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.login.BaseLoginFragment
import com.ixtatia.mbappfamily.profile.locale.UserLocaleSettings
import com.ixtatia.mbappfamily.registration.model.RegistrationLegalType
import com.ixtatia.mbappfamily.vehiclestage.StageConfig
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class RegistrationFragment : BaseLoginFragment<RegistrationViewModel>() {

    /**
     * Rebuilds the LoginUser from the four arguments newInstance writes, so the fragment has to be
     * created through newInstance: the !! fail when the user, locale or country is absent.
     */
    override fun createViewModel(): RegistrationViewModel {
        val args = requireArguments()
        val user = LoginUser(
            args.getString(ARG_USER)!!, args.getBoolean(ARG_IS_MAIL),
            UserLocaleSettings(args.getString(ARG_LOCALE)!!, args.getString(ARG_COUNTRY)!!)
        )
        // The stage config feeds the view model's stageText, which stays null unless the config's
        // stagesVisible holds.
        val factory = RegistrationViewModelFactory(requireActivity().application, user, StageConfig(STAGES, 1, true))
        // Scoped to this fragment, the provider hands back the existing view model after a
        // configuration change and asks the factory only when there is none yet.
        return ViewModelProvider(this, factory).get(RegistrationViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_registration

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        val root = binding.root
        val owner = viewLifecycleOwner
        // stageText may be null, in which case the label shows no text.
        root.findViewById<TextView>(R.id.registration_stage).text = viewModel.stageText
        root.findViewById<TextView>(R.id.registration_user).text = viewModel.userText
        connect(root.findViewById(R.id.registration_first_name), viewModel.firstName)
        connect(root.findViewById(R.id.registration_last_name), viewModel.lastName)
        // The link movement method lets the links in the document list respond to taps instead of
        // staying plain text.
        val documents = root.findViewById<TextView>(R.id.registration_documents).apply { movementMethod = LinkMovementMethod.getInstance() }
        viewModel.documents.observe(owner) { documents.text = it }
        val checkboxes = root.findViewById<LinearLayout>(R.id.registration_checkboxes)
        // Every new caption list replaces all checkboxes with fresh, unchecked ones.
        viewModel.checkboxCaptions.observe(owner) { captions ->
            checkboxes.removeAllViews()
            // The caption's index is the position the view model keeps in its checked set and
            // passes to the legal interactor, so captions must stay in the view model's order.
            captions.forEachIndexed { position, caption ->
                checkboxes.addView(CheckBox(requireContext()).apply {
                    text = caption
                    movementMethod = LinkMovementMethod.getInstance()
                    // The listener fires only on real changes, so building the checkbox reports
                    // nothing.
                    setOnCheckedChangeListener { _, checked -> viewModel.onCheckboxChanged(position, checked) }
                })
            }
        }
        val register = root.findViewById<Button>(R.id.registration_register).apply { setOnClickListener { viewModel.onRegisterClicked() } }
        viewModel.registerEnabled.observe(owner) { register.isEnabled = it }
        val progress = root.findViewById<View>(R.id.registration_progress)
        viewModel.progressVisible.observe(owner) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.legalEvent.observe(owner, LiveEventObserver { notifyShowLegal() })
        viewModel.errorEvent.observe(owner, LiveEventObserver { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() })
        // Only CIAM answers with updates go to the host; any other type, or null updates, are
        // dropped here.
        viewModel.pendingAgreementsEvent.observe(owner, LiveEventObserver {
            if (it.type == RegistrationLegalType.CIAM) it.updates?.let { updates -> notifyCiamAgreementsUpdated(updates) }
        })
        viewModel.registeredEvent.observe(owner, LiveEventObserver { notifyProceedWithLogin(it, false) })
    }

    /**
     * The text is set before the listener is attached, so the initial value does not call
     * onNameChanged; after that each edit stores the untrimmed text, which the view model trims
     * only when registering.
     */
    private fun connect(field: EditText, value: MutableLiveData<String>) {
        field.setText(value.value)
        field.doAfterTextChanged {
            value.value = it?.toString().orEmpty()
            // Re-evaluates the register button once the new name is stored, e.g. clearing the last
            // name disables it.
            viewModel.onNameChanged()
        }
    }

    companion object {
        /** The registration, then the TAN. */
        private const val STAGES = 2
        private const val ARG_USER = "arg.registration.user"
        private const val ARG_IS_MAIL = "arg.registration.is.mail"
        private const val ARG_LOCALE = "arg.registration.locale"
        private const val ARG_COUNTRY = "arg.registration.country"

        /**
         * Writes the arguments createViewModel reads back; a fragment built this way survives
         * being recreated by the system with its user intact.
         */
        fun newInstance(user: LoginUser) = RegistrationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_USER, user.identification)
                putBoolean(ARG_IS_MAIL, user.isMail)
                putString(ARG_LOCALE, user.userLocaleSettings.locale)
                putString(ARG_COUNTRY, user.userLocaleSettings.countryCode)
            }
        }
    }
}
