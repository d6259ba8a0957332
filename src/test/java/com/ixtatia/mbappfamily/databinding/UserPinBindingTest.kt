/*
 * Builds the PIN change screen from its start intent and checks its toolbar. It then checks the
 * data binding of its single fragment: the view model's category, which groups are visible and the
 * description text. The ingress kit is set up with the stub server before the intent is built.
 */
package com.ixtatia.mbappfamily.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.pin.PinCategory
import com.ixtatia.mbappfamily.pin.UserPinActivity
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UserPinBindingTest {

    @Test
    fun `the PIN change screen shows its title, close button and the change form of its view model`() {
        val app = RuntimeEnvironment.getApplication()
        // The value returned by StubServer.start() is passed to init, so the server runs before
        // the kit is used.
        MBIngressKit.init(app, StubServer.start())
        // The CHANGE category and isCloseable decide the title and the close button checked below.
        val intent = UserPinActivity.getStartIntent(app, PinCategory.CHANGE, isCloseable = true)
        val activity = Robolectric.buildActivity(UserPinActivity::class.java, intent).setup().get()

        val toolbar = activity.findViewById<MBToolbar>(R.id.toolbar)
        assertEquals("Change PIN", toolbar.toolbarTitle)
        assertTrue(toolbar.hasCloseButton)

        // single() requires exactly one fragment. The binding is fetched from that fragment's root
        // view.
        val pinView = activity.supportFragmentManager.fragments.single().requireView()
        val pin = DataBindingUtil.getBinding<FragmentUserPinBinding>(pinView)!!
        assertEquals(PinCategory.CHANGE, pin.model!!.pinCategory)
        // For CHANGE the old-PIN group is visible, while the assignment group and the progress
        // view are gone.
        assertEquals(View.VISIBLE, pin.groupOldPin.visibility)
        assertEquals(View.GONE, pin.groupAssignmentPin.visibility)
        assertEquals(View.GONE, pin.progress.visibility)
        assertEquals(app.getString(R.string.custom_pin_description), pin.tvDescription.text.toString())
    }
}
