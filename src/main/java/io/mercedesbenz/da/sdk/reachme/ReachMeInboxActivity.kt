/*
 * Inbox screen that opens LegalActivity whenever the inbox asks to show legal information.
 */
package io.mercedesbenz.da.sdk.reachme

import android.content.Intent

import com.ixtatia.mbreachmekit.presentation.InboxActivity

class ReachMeInboxActivity : InboxActivity() {

    override fun showLegalScreen() = startActivity(Intent(this, LegalActivity::class.java))
}
