/*
 * Edits a new profile picture: turn it, confirm to upload it, or cancel. It finishes with the
 * cached picture's Uri once uploaded.
 */
package com.ixtatia.mbappfamily.profile.picture

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.app.IngressKitTokenProvider
import com.ixtatia.mbappfamily.databinding.ActivityProfilePictureEditorBinding
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

internal class ProfilePictureEditorActivity : MBToolbarActivity<ProfilePictureEditorViewModel>() {

    /**
     * The factory ignores modelClass and always builds this view model, so the unchecked cast
     * holds for the one class requested below. It reads the picture from the intent data set by
     * getStartIntent. It gives the cache interactor the application context rather than the
     * activity.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): ProfilePictureEditorViewModel =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfilePictureEditorViewModel(
                intent.data,
                ProfileImageCacheInteractorImpl(application),
                ProfileImageUploadInteractorImpl(MBIngressKit.userService(), IngressKitTokenProvider())
            ) as T
        }).get(ProfilePictureEditorViewModel::class.java)

    override fun getToolbarTitle(): String = getString(R.string.profile_picture_editor_title)

    override fun getContentLayoutRes(): Int = R.layout.activity_profile_picture_editor

    override fun getContentModelId(): Int = BR.model

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        val cropView = (binding as ActivityProfilePictureEditorBinding).cropImageView
        // Loads the picture off the main thread. Because LiveData delivers its latest value to
        // each new observer, the picture is loaded again into a recreated crop view.
        viewModel.imageUri.observe(this) { cropView.setImageUriAsync(it) }
        // Each event turns the picture by 90 degrees, so four turns bring it back to where it
        // started.
        viewModel.rotateEvent.observe(this, LiveEventObserver { cropView.rotateImage(ROTATION_DEGREES) })
        viewModel.cancelEvent.observe(this, LiveEventObserver { finish() })
        viewModel.imageCropConfirmedEvent.observe(this, LiveEventObserver {
            // When the crop view yields no image, confirming does nothing.
            cropView.croppedImage?.let { viewModel.uploadProfileImage(it) }
        })
        // The Uri of the cached picture becomes the activity's result data, so the caller reads it
        // from the returned intent.
        viewModel.successEvent.observe(this, LiveEventObserver { uri ->
            setResult(RESULT_OK, Intent().setData(uri))
            finish()
        })
        // Upload and caching failures show the same message and leave the activity open for
        // another try.
        viewModel.uploadFailedEvent.observe(this, LiveEventObserver { toast(R.string.profile_picture_upload_failed) })
        viewModel.cachedFailedEvent.observe(this, LiveEventObserver { toast(R.string.profile_picture_upload_failed) })
    }

    private fun toast(message: Int) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

    companion object {
        private const val ROTATION_DEGREES = 90

        fun getStartIntent(context: Context, picture: Uri): Intent =
            Intent(context, ProfilePictureEditorActivity::class.java).setData(picture)
    }
}
