/*
 * The user's profile, opened from the menu header: picture, name and mail address, the warnings
 * about the profile, and the ways to change it (name, mail address, phone numbers, address through
 * the profile edit screen; contact channels; units; a tap on the picture picks a new one for the
 * picture editor). Every screen that returns a change reloads the profile.
 */
package com.ixtatia.mbappfamily.profile

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.menu.interactor.UserInteractorImpl
import com.ixtatia.mbappfamily.profile.edit.ProfileDynamicEditActivity
import com.ixtatia.mbappfamily.profile.edit.ProfileEditMode
import com.ixtatia.mbappfamily.profile.picture.ProfilePictureEditorActivity
import com.ixtatia.mbappfamily.units.UnitSettingsActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class ProfileActivity : MBToolbarActivity<ProfileViewModel>() {

    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ProfileViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // UserInteractorImpl gets the token provider, the user service and the feature toggle
            // service; the model starts loading as soon as it is created.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileViewModel(
                application,
                UserInteractorImpl(IngressKitTokenProvider(), MBIngressKit.userService(), MBAppFamily.featureToggleService())
            ) as T
        }).get(ProfileViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.profile_title)

    override fun getContentLayoutRes(): Int = R.layout.fragment_profile

    override fun getContentModelId(): Int = BR.model

    override fun getInitialStartButtonType(): ButtonType = ButtonType.BACK

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // These views are found in the activity's view tree with findViewById, not through the
        // binding.
        val picture = findViewById<ImageView>(R.id.profile_picture)
        val warnings = findViewById<TextView>(R.id.profile_warnings)
        viewModel.name.observe(this) { findViewById<TextView>(R.id.profile_name).text = it }
        viewModel.mail.observe(this) { findViewById<TextView>(R.id.profile_mail).text = it }
        // decodeByteArray returns null for bytes that are not an image; then the picture already
        // shown stays.
        viewModel.pictureBytes.observe(this) { bytes ->
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { picture.setImageBitmap(it) }
        }
        // The warnings show one per line, and the view hides when there are none: ["A", "B"] shows
        // two lines, an empty list hides it.
        viewModel.warnings.observe(this) {
            warnings.text = it.joinToString("\n")
            warnings.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.errorEvent.observe(this, LiveEventObserver { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() })

        picture.setOnClickListener {
            // Any app that can return image content may answer. Its result comes back in
            // onActivityResult under REQUEST_PICK_PICTURE.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_PICTURE)
        }
        // The mode lambda runs at click time, so each start gets a new ProfileEditMode.
        edit(R.id.profile_edit_name) { ProfileEditMode.NAME() }
        edit(R.id.profile_edit_mail) { ProfileEditMode.MAIL() }
        edit(R.id.profile_edit_phone) { ProfileEditMode.PHONE() }
        edit(R.id.profile_edit_landline) { ProfileEditMode.LANDLINE_PHONE() }
        edit(R.id.profile_edit_address) { ProfileEditMode.ADDRESS() }
        findViewById<View>(R.id.profile_contact_channels).setOnClickListener {
            // Taps do nothing until a load has delivered a user, because the contact screen needs
            // one to start.
            viewModel.user.value?.let { startActivityForResult(ContactChannelActivity.getStartIntent(this, it), REQUEST_CHANGE) }
        }
        // Unit settings start without a request code, so returning from them does not reload the
        // profile.
        findViewById<View>(R.id.profile_units).setOnClickListener { startActivity(UnitSettingsActivity.getStartIntent(this)) }
    }

    private fun edit(row: Int, mode: () -> ProfileEditMode) = findViewById<View>(row).setOnClickListener {
        startActivityForResult(ProfileDynamicEditActivity.getStartIntent(this, mode()), REQUEST_CHANGE)
    }

    /**
     * Only RESULT_OK continues. A picked picture does not reload yet: it opens the picture editor
     * under REQUEST_CHANGE, and that editor's OK result reloads. Picking then OK in the editor
     * calls load(); a cancelled pick does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val picked = data?.data
        // A pick result without a URI falls through to the REQUEST_CHANGE check, which fails, so
        // nothing happens.
        if (requestCode == REQUEST_PICK_PICTURE && picked != null) {
            startActivityForResult(ProfilePictureEditorActivity.getStartIntent(this, picked), REQUEST_CHANGE)
        } else if (requestCode == REQUEST_CHANGE) {
            // Reloads the user, the warnings and the picture together.
            viewModel.load()
        }
    }

    companion object {
        /**
         * The two request codes only need to differ from each other within this activity.
         */
        private const val REQUEST_PICK_PICTURE = 41
        private const val REQUEST_CHANGE = 42

        fun getStartIntent(context: Context): Intent = Intent(context, ProfileActivity::class.java)
    }
}
