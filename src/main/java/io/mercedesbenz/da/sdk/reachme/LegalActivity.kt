/*
 * Hosts the legal fragment inside the app-family menu activity. Back simply finishes the screen,
 * and logout results are ignored.
 */
package io.mercedesbenz.da.sdk.reachme

import androidx.fragment.app.Fragment

import com.ixtatia.mbappfamily.legal.LegalFragment
import com.ixtatia.mbappfamily.menu.MBAppFamilyActivity

class LegalActivity : MBAppFamilyActivity() {

    override fun getContentFragment(): Fragment = LegalFragment.newInstance()

    override fun onBackPressed() = finish()

    override fun onLogout(success: Boolean) {
        // ignore
    }
}
