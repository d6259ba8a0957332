/*
 * Login screen that launches the app's main entry, with the deep link the splash recorded as its
 * data, and closes itself once authentication succeeds; failures are shown as a toast.
 */
package io.mercedesbenz.da.sdk.ui

import android.content.Intent

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.login.MBLoginActivity
import com.ixtatia.mbuikit.utils.extensions.toast

/**
 * Intent extra key whose presence marks the main screen as opened straight after login; its value
 * is empty.
 */
const val USER_AUTHENTICATED = "USER_AUTHENTICATED"

class LoginActivity : MBLoginActivity() {

    override fun onUserAuthenticated() {
        // The action is built from the package name, so some activity must handle
        // "<package>.MAIN". Otherwise startActivity throws ActivityNotFoundException.
        startActivity(
            Intent("$packageName.MAIN").putExtra(USER_AUTHENTICATED, "")
                .setData(MBAppFamily.deepLinkSettings().takeCurrentDeepLink())
        )
        finish()
    }

    override fun onLoginFailed(error: String) =
        toast("User authentication failed: $error")
}
