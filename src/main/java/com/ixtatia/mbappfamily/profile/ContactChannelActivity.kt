/*
 * The contact channels of the user (mail, phone, SMS, letter): a checkbox each, saved to the user
 * server; it finishes with the updated user as the result.
 */
package com.ixtatia.mbappfamily.profile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.implementation.CachedProfileFieldsLoader
import com.ixtatia.mbappfamily.profile.fields.ProfileFieldCheckBoxSettableItemFactoryImpl
import com.ixtatia.mbappfamily.utils.extensions.getFromJson
import com.ixtatia.mbappfamily.utils.extensions.putAsJson
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.User
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver
import com.ixtatia.mbuikit.utils.bindings.setItems

class ContactChannelActivity : MBToolbarActivity<ContactChannelViewModel>() {

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ContactChannelViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The user arrives as JSON in the intent, and the !! makes a start without ARG_USER
            // crash here. The factory runs only when no model exists yet, so the intent is read
            // once for each model.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ContactChannelViewModel(
                application,
                intent.getFromJson<User>(ARG_USER)!!,
                intent.getBooleanExtra(ARG_IS_REGISTRATION, false),
                ContactInteractorImpl(MBIngressKit.userService(), IngressKitTokenProvider()),
                ProfileFieldCheckBoxSettableItemFactoryImpl(),
                CachedProfileFieldsLoader()
            ) as T
        }).get(ContactChannelViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.profile_contact_channels)

    override fun getContentLayoutRes(): Int = R.layout.activity_contact_channel

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // The views are looked up by id under the binding root, so the layout must contain
        // recycler, progress and button_save or these calls fail.
        val recycler = binding.root.findViewById<RecyclerView>(R.id.recycler)
        val progress = binding.root.findViewById<View>(R.id.progress)
        recycler.addItemDecoration(viewModel.decorator)
        binding.root.findViewById<View>(R.id.button_save).setOnClickListener { viewModel.onSaveClicked() }
        // The observers use the activity as owner, so after a recreation the current items are
        // delivered again.
        viewModel.items.observe(this) { setItems(recycler, it) }
        viewModel.progressVisible.observe(this) { progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.errorEvent.observe(this, LiveEventObserver { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })
        viewModel.profileFieldsLoadingFailedEvent.observe(this, LiveEventObserver {
            Toast.makeText(this, R.string.agreements_error, Toast.LENGTH_SHORT).show()
        })
        // The updated user goes back as JSON under ARG_UPDATED_USER with RESULT_OK.
        // ProfileActivity only checks the result code and then reloads.
        viewModel.updatedEvent.observe(this, LiveEventObserver { user ->
            setResult(RESULT_OK, Intent().apply { putAsJson(ARG_UPDATED_USER, user) })
            finish()
        })
        // Called on every binding creation, including after a rotation, because this method runs
        // again even though the model survives.
        viewModel.loadProfileFields()
    }

    companion object {
        private const val ARG_USER = "arg.contact.user"
        private const val ARG_IS_REGISTRATION = "arg.contact.is.registration"
        /**
         * Public so that callers can read the updated user from the result intent.
         */
        const val ARG_UPDATED_USER = "arg.contact.user.updated"

        /**
         * isRegistration defaults to false; ProfileActivity relies on that default.
         */
        fun getStartIntent(context: Context, user: User, isRegistration: Boolean = false): Intent =
            Intent(context, ContactChannelActivity::class.java).apply {
                putAsJson(ARG_USER, user)
                putExtra(ARG_IS_REGISTRATION, isRegistration)
            }
    }
}
