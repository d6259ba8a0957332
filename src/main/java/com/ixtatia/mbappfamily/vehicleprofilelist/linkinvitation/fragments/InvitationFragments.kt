/*
 * The pages of the link invitation: typing the invitee's contact (the activity's view model sends the link),
 * and the confirmation that tells where the link went, whose button closes the invitation.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.vehicleprofilelist.linkinvitation.LinkInvitationViewModel
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * The contact page has no view model of its own; it works on the activity's view model.
 */
class InvitationEnterContactFragment : MBBaseViewModelFragment<LinkInvitationViewModel>() {

    /**
     * Fetched without a factory from the activity's store, so it returns the instance the activity
     * already created with its ids. The plain provider cannot build this class, which takes two
     * constructor arguments, so the activity must create it first.
     */
    override fun createViewModel(): LinkInvitationViewModel = ViewModelProvider(requireActivity()).get(LinkInvitationViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_invitation_enter_contact

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        val root = binding.root
        val send = root.findViewById<View>(R.id.btn_send)
        // Every edit goes through onContactChanged, which keeps sendEnabled in step with the
        // contact check.
        root.findViewById<EditText>(R.id.edit_contact).doAfterTextChanged { viewModel.onContactChanged(it.toString()) }
        send.setOnClickListener { viewModel.onSendClicked() }
        // The button follows sendEnabled. The view model checks the contact again when send is
        // pressed, so a stale enabled state cannot send an invalid contact.
        viewModel.sendEnabled.observe(viewLifecycleOwner) { send.isEnabled = it == true }
        viewModel.progressVisible.observe(viewLifecycleOwner) {
            root.findViewById<View>(R.id.progress).visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }
}

class InvitationCompleteViewModel(val contact: String) : ViewModel() {

    val closeEvent = MutableLiveUnitEvent()

    fun onCloseClicked() {
        closeEvent.sendEvent()
    }
}

class InvitationCompleteFragment : MBBaseViewModelFragment<InvitationCompleteViewModel>() {

    companion object {
        private const val ARG_CONTACT = "arg.invitation.complete.contact"

        /**
         * The contact is stored in the arguments, which the framework restores on recreation, so
         * the confirmation page keeps showing it.
         */
        fun newInstance(contact: String) = InvitationCompleteFragment().apply {
            arguments = Bundle().apply { putString(ARG_CONTACT, contact) }
        }
    }

    override fun createViewModel(): InvitationCompleteViewModel {
        val contact = requireArguments().getString(ARG_CONTACT).orEmpty()
        // Scoped to this fragment. It uses an inline factory because the view model needs the
        // contact; a missing argument becomes an empty string.
        return ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InvitationCompleteViewModel(contact) as T
        }).get(InvitationCompleteViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_invitation_complete

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Closing finishes the whole activity, which ends the invitation instead of returning to
        // the contact page.
        viewModel.closeEvent.observe(viewLifecycleOwner, LiveEventObserver { requireActivity().finish() })
    }
}
