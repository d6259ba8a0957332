/*
 * When the splash ends, sends a logged-in user to the main screen and anyone else to login, then
 * finishes itself.
 */
package io.mercedesbenz.da.sdk.ui

import android.content.Intent

import com.ixtatia.mbappfamily.splash.MBSplashActivity
import com.ixtatia.mbingresskit.MBIngressKit

class SplashActivity : MBSplashActivity() {

    override fun onFinishSplashScreen() {
        val isAuthenticated = MBIngressKit.authenticationService().isLoggedIn

        when {
            isAuthenticated -> {
                startActivity(Intent("$packageName.MAIN"))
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
