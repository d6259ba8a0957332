/*
 * The set/change PIN screen. It binds UserPinViewModel to fragment_user_pin, gives the host its
 * title, and turns the model's events into dialogs and host callbacks: a set or changed PIN shows
 * the success text (or the biometrics offer) and then tells the host; an error shows its text and
 * clears the fields.
 */
package com.ixtatia.mbappfamily.pin

import android.content.Context
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.implementation.AndroidStringProvider
import com.ixtatia.mbappfamily.implementation.DefaultErrorMessageProvider
import com.ixtatia.mbappfamily.utils.extensions.showOkayDialog
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class UserPinFragment : MBBaseViewModelFragment<UserPinViewModel>() {

    /**
     * Set in onAttach and cleared in onDestroy. Every use goes through ?., so an event that
     * arrives after destruction is dropped.
     */
    private var callback: UserPinCallback? = null

    /**
     * Read from the arguments on every access. requireArguments throws when there are no
     * arguments, and the cast throws when the entry is missing, so the fragment must come from
     * newInstance.
     */
    private val pinCategory: PinCategory
        get() = requireArguments().getSerializable(ARG_PIN_CATEGORY) as PinCategory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context that does not implement UserPinCallback fails here at once, not
        // later when an event fires.
        callback = context as? UserPinCallback
            ?: throw IllegalStateException("Parent Activity must implement ${UserPinCallback::class.java.simpleName}")
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
    }

    override fun createViewModel(): UserPinViewModel {
        val app = requireActivity().application
        // A factory is needed because UserPinViewModel takes constructor arguments.
        // ViewModelProvider calls create only when this fragment has no model yet, so the entered
        // PINs survive a configuration change.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val stringProvider = AndroidStringProvider(app.resources)
                // One AndroidStringProvider backs both the model's own texts and the error message
                // provider.
                return UserPinViewModel(pinCategory, MBIngressKit.userService(), IngressKitTokenProvider(),
                    stringProvider, DefaultErrorMessageProvider(stringProvider)) as T
            }
        }
        return ViewModelProvider(this, factory).get(UserPinViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_user_pin

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Only CHANGE gets the change title; SET and ASSIGNMENT both show the set title.
        callback?.onSetUserPinTitle(getString(if (pinCategory == PinCategory.CHANGE) R.string.pin_title_change else R.string.pin_title_set))
        // The observers are bound to the view's lifecycle, so they go away with the view and are
        // not added twice when the view is recreated.
        val owner = viewLifecycleOwner
        viewModel.pinSetEvent.observe(owner, LiveEventObserver(PinSetMessage(this)))
        viewModel.pinChangedEvent.observe(owner, LiveEventObserver(PinChangedMessage(this)))
        viewModel.errorEvent.observe(owner, LiveEventObserver(OnErrorDialogMessage(this)))
        // Cancelling shows no dialog and goes straight to the host.
        viewModel.cancelEvent.observe(owner, LiveEventObserver { callback?.onUserPinCancelled() })
    }

    /**
     * These wrappers reach the host through the private, possibly null callback.
     */
    internal fun notifyPinSet() {
        callback?.onPinSet()
    }

    internal fun notifyPinChanged() {
        callback?.onPinChanged()
    }

    /** Offers signing in with biometrics once; [onDone] runs when the offer is closed. */
    internal fun promptForBiometrics(onDone: () -> Unit) {
        // The flag is written before the dialog appears, so it is set whatever the user then does
        // with the dialog.
        MBAppFamily.userSettings().promptedForBiometrics.set(true)
        showOkayDialog(getString(R.string.pin_biometrics_prompt)) { onDone() }
    }

    companion object {
        private const val ARG_PIN_CATEGORY = "arg.user.pin.category"

        /**
         * The category travels in the arguments bundle, so a fragment recreated by the system
         * still has it for pinCategory.
         */
        fun newInstance(pinCategory: PinCategory) = UserPinFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_PIN_CATEGORY, pinCategory) }
        }
    }
}
