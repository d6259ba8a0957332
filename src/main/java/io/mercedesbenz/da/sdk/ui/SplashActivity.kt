/*
 * When the splash ends, sends a logged-in user to the main screen, with the deep link the splash
 * recorded as its data, and anyone else to login, which hands the link on; then finishes itself.
 */
package io.mercedesbenz.da.sdk.ui

import android.content.Intent

import com.ixtatia.mbappfamily.app.MBAppFamily
import com.ixtatia.mbappfamily.splash.MBSplashActivity
import com.ixtatia.mbingresskit.MBIngressKit

class SplashActivity : MBSplashActivity() {

    override fun onFinishSplashScreen() {
        val isAuthenticated = MBIngressKit.authenticationService().isLoggedIn

        when {
            isAuthenticated -> {
                startActivity(Intent("$packageName.MAIN").setData(MBAppFamily.deepLinkSettings().takeCurrentDeepLink()))
            }
            !isAuthenticated -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
        // Finishing removes the splash from the back stack, so pressing back from either target
        // does not return here.
        finish()
    }
}
