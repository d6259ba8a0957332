/*
 * Places a direct phone call to the number held in the view model, asking for the call permission
 * first when it is missing. callCac needs an attached activity and CALL_PHONE. Without the
 * permission it requests it under request code 7. onRequestPermissionsResult then calls callCac
 * again when the first result is granted, so the call goes ahead without another tap. Subclasses
 * react to a started call through onCallCacStarted.
 */
package com.ixtatia.mbappfamily.support.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.ixtatia.mbappfamily.support.viewmodels.SupportCommonPhoneViewModel
import com.ixtatia.mbloggerkit.MBLoggerKit
import com.ixtatia.mbuikit.components.fragments.MBBaseViewModelFragment
import com.ixtatia.mbuikit.utils.extensions.hasPermission
import com.ixtatia.mbuikit.utils.extensions.requestPermission

/**
 * This Convenience Class provides methods and checks needed for calling the common phone service.
 */
abstract class SupportCommonPhoneFragment<T : SupportCommonPhoneViewModel> : MBBaseViewModelFragment<T>() {
    companion object {
        /**
         * Routes the permission result back to callCac; results with any other code go to the
         * superclass handler.
         */
        const val REQUEST_CODE_ACTION_CALL = 7
    }

    protected abstract fun onCallCacStarted()

    protected fun callCac() {
        if (null != activity) {
            if (hasPermission(Manifest.permission.CALL_PHONE)) {
                try {
                    // ACTION_CALL dials at once instead of opening the dialer, which is why
                    // CALL_PHONE is checked first; the number is read from the LiveData value at
                    // call time.
                    val intent = Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + viewModel.cacPhoneNumber.value))
                    startActivity(intent)
                    // Runs only when startActivity returned without throwing.
                    onCallCacStarted()
                } catch (e: SecurityException) {
                    // The exception is logged and swallowed, so onCallCacStarted is not called.
                    MBLoggerKit.e(e.localizedMessage ?: "")
                }
            } else {
                requestPermission(Manifest.permission.CALL_PHONE, REQUEST_CODE_ACTION_CALL)
            }
        } else {
            MBLoggerKit.e("Context is not available for Requesting permissions.")
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (REQUEST_CODE_ACTION_CALL == requestCode) {
            // An empty grantResults array, as when the request is cancelled, and a denial both end
            // here with no retry.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                callCac()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
