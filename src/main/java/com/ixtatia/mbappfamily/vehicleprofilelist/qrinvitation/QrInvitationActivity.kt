/*
 * Shows a QR code image for inviting a user to a vehicle. A view model builds the image from the
 * vehicle id and a correlation id passed in the start Intent. The activity reacts to three view
 * model events: image bytes are decoded into the image view, a finish event closes the screen, and
 * an error event shows a dialog whose OK button closes it.
 */
package com.ixtatia.mbappfamily.vehicleprofilelist.qrinvitation

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.ixtatia.mbappfamily.BR
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.databinding.ActivityQrInvitationBinding
import com.ixtatia.mbuikit.components.activities.MBToolbarActivity
import com.ixtatia.mbuikit.lifecycle.events.LiveEventObserver

class QrInvitationActivity : MBToolbarActivity<QrInvitationViewModel>() {

    companion object {
        const val ERROR_DIALOG_TAG = "qrinvitation.errordialog"
        const val ARG_FIN_OR_VIN =
            "arg.qrinvitation.finorvin"
        const val ARG_CORRELATION_ID =
            "arg.qrinvitation.correlationid"

        fun getStartIntent(context: Context, finOrVin: String, correlationId: String): Intent {
            val intent = Intent(context, QrInvitationActivity::class.java).also {
                it.putExtra(ARG_FIN_OR_VIN, finOrVin)
                it.putExtra(ARG_CORRELATION_ID, correlationId)
            }

            return intent
        }
    }

    /**
     * Assigned in onContentBindingCreated before the observers are registered, so the QR observer
     * can always use it.
     */
    lateinit var contentBinding: ActivityQrInvitationBinding

    private val toolbarTitleText: String by lazy {
        getString(R.string.user_management_add_user)
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_qr_invitation
    }

    override fun getContentModelId(): Int {
        return BR.model
    }

    override fun getInitialStartButtonType(): ButtonType {
        return ButtonType.BACK
    }

    override fun createViewModel(): QrInvitationViewModel {
        val finOrVin = intent.getStringExtra(ARG_FIN_OR_VIN) ?: ""
        // A missing correlation id becomes an empty string rather than null.
        val correlationIdString = intent.getStringExtra(ARG_CORRELATION_ID) ?: ""
        val factory = QrInvitationViewModelFactory(finOrVin, correlationIdString)
        return ViewModelProvider(this, factory).get(QrInvitationViewModel::class.java)
    }

    override fun onContentBindingCreated(binding: ViewDataBinding) {
        super.onContentBindingCreated(binding)
        // The cast holds because data binding generates this binding class from the layout named
        // in getContentLayoutRes.
        contentBinding = binding as ActivityQrInvitationBinding
        viewModel.qrCreatedEvent.observe(this, onQrCreatedEvent())
        viewModel.finishEvent.observe(this, onFinishEvent())
        viewModel.errorEvent.observe(this, onErrorEvent())
    }

    private fun onQrCreatedEvent(): LiveEventObserver<ByteArray> {
        return LiveEventObserver {
            // Shows the generated QR code image
            val bitmap = BitmapFactory.decodeByteArray(it, 0, it.size)
            // decodeByteArray returns null for bytes it cannot decode, and passing null leaves the
            // image view empty.
            contentBinding.imageQrCode.setImageBitmap(bitmap)
        }
    }

    private fun onFinishEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            finish()
        }
    }

    private fun onErrorEvent(): LiveEventObserver<Unit> {
        return LiveEventObserver {
            // Only the OK button calls finish, so dismissing the dialog any other way keeps the
            // screen open.
            AlertDialog.Builder(this)
                .setMessage(R.string.user_management_add_user_error)
                .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
                .show()
        }
    }

    override fun getToolbarTitle(): String? {
        return toolbarTitleText
    }
}
