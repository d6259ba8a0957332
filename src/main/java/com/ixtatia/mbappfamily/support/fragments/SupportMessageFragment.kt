/*
 * The support message screen of a signed-in user (SupportMessageViewModel on
 * fragment_support_message): asks the support bot, then writes to the support centre. The date of
 * the problem is picked in a dialog; a bot answer can be shared.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.app.DatePickerDialog
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.support.viewmodels.SupportMessageViewModel
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import java.text.DateFormat
import java.util.Calendar

class SupportMessageFragment : MBBaseViewModelFragment<SupportMessageViewModel>() {

    /**
     * The factory passes the Application into the view model's constructor; the view model belongs
     * to this fragment, so it outlives configuration changes.
     */
    override fun createViewModel(): SupportMessageViewModel =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))
            .get(SupportMessageViewModel::class.java)

    override fun getLayoutRes(): Int = R.layout.fragment_support_message

    override fun getModelId(): Int = BR.model

    override fun onBindingCreated(binding: ViewDataBinding) {
        super.onBindingCreated(binding)
        // Observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed and are not added twice when it is recreated.
        val owner = viewLifecycleOwner
        viewModel.dateTimeEvent.observe(owner, LiveEventObserver { pickDate() })
        viewModel.dataDialogEvent.observe(owner, LiveEventObserver {
            // The positive button has no listener, so it only closes the dialog.
            AlertDialog.Builder(requireContext()).setMessage(R.string.rssm_data_dialog_message).setPositiveButton(android.R.string.ok, null).show()
        })
        viewModel.shareEvent.observe(owner, LiveEventObserver {
            // The text carried by the event is the bot answer that the view model sent, shared as
            // plain text through the system chooser.
            ShareCompat.IntentBuilder.from(requireActivity()).setType("text/plain").setText(it).startChooser()
        })
    }

    private fun pickDate() {
        // The picker starts on today's date.
        val today = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance().apply { set(year, month, day) }
            // The view model gets formatted text in the device's default locale; it only checks
            // that the text is not blank and puts it into the question.
            viewModel.dateTime.value = DateFormat.getDateInstance(DateFormat.MEDIUM).format(picked.time)
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show()
    }

    companion object {
        fun newInstance() = SupportMessageFragment()
    }
}
