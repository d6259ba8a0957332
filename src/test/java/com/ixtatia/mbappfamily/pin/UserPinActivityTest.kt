/*
 * Runs UserPinActivity under Robolectric against StubServer and checks the dialogs its PIN form
 * shows. setUp first requests a PIN and then signs in. Each test builds the activity, waits for
 * the UserPinFragment and its data binding, fills the three PIN fields through enter, and reads
 * each resulting dialog through pressOkay. Queued main-thread work only runs when the main looper
 * is idled, so every wait goes through idleUntil. await wraps a FutureTask the same way and turns
 * its failure into an AssertionError.
 */
package com.ixtatia.mbappfamily.pin

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ixtatia.mbappfamily.databinding.FragmentUserPinBinding
import com.ixtatia.mbingresskit.MBIngressKit
import com.ixtatia.mbingresskit.common.AuthMethod
import com.ixtatia.mbingresskit.common.UserCredentials
import com.ixtatia.mbnetworkkit.task.FutureTask
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.components.dialogfragments.MBDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UserPinActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The kit is set up with what StubServer.start returns, so every later service call in
        // this class goes to that server.
        MBIngressKit.init(app, StubServer.start())
        // The shadowed BiometricManager is told it cannot authenticate before any activity of this
        // class is built.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val mail = "mara.lindqvist@mail.example"
        // await blocks until each task completes, so sendPin has finished before login is called
        // with the same address.
        await(MBIngressKit.userService().sendPin(mail, "DE"))
        await(MBIngressKit.login(AuthMethod.KEYCLOAK, UserCredentials(mail, "428915")))
    }

    @Test
    fun changesPinOnceOldNewAndConfirmationFit() {
        // setup() drives the activity through create, start and resume, and the start intent
        // carries the CHANGE category.
        val activity = Robolectric.buildActivity(UserPinActivity::class.java, UserPinActivity.getStartIntent(app, PinCategory.CHANGE)).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is UserPinFragment } }
        val fragment = activity.supportFragmentManager.fragments.first { it is UserPinFragment } as UserPinFragment
        val binding = fragment.binding as FragmentUserPinBinding
        // The fields are filled only once the binding has nothing pending to apply to its views.
        idleUntil { !binding.hasPendingBindings() }

        // The new PIN and its confirmation differ in the last digit, so the mismatch dialog is
        // expected and the new-PIN field is expected to be emptied afterwards.
        enter(binding, "2468", "1357", "1358")
        assertEquals("The PINs do not match.", pressOkay(activity))
        assertEquals("", binding.editPinNew.text.toString())

        // With old PIN 9999 and a matching new pair, the expected dialog is the generic failure
        // message.
        enter(binding, "9999", "1357", "1357")
        assertEquals("Something went wrong. Please try again later.", pressOkay(activity))

        // The seeded PIN is saved again, so the stand-in server keeps it for other tests.
        enter(binding, "2468", "2468", "2468")
        assertEquals("Your PIN has been saved.", pressOkay(activity))
        // A successful save both finishes the activity and sets RESULT_OK.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun setsPinAfterTheOldOneWasReset() {
        var token: String? = null
        // The token arrives in a callback, so it stays null until idleUntil has pumped the looper
        // far enough.
        MBIngressKit.refreshTokenIfRequired().onComplete { token = it.jwtToken.plainToken }
        idleUntil { token != null }
        // The PIN is reset before the activity is built, so the SET screen opens for an account
        // whose PIN was reset.
        await(MBIngressKit.userService().resetPin(token!!))
        val activity = Robolectric.buildActivity(UserPinActivity::class.java, UserPinActivity.getStartIntent(app, PinCategory.SET)).setup().get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is UserPinFragment } }
        val binding = (activity.supportFragmentManager.fragments.first { it is UserPinFragment } as UserPinFragment).binding as FragmentUserPinBinding
        idleUntil { !binding.hasPendingBindings() }

        // the seeded PIN again, so the stand-in server keeps it for other tests
        enter(binding, "", "2468", "2468")
        assertEquals("Your PIN has been saved.", pressOkay(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    /**
     * Sets the fields in the order old, new, confirmation and only then clicks save; an empty
     * string leaves a field blank, as the SET test does for the old PIN.
     */
    private fun enter(binding: FragmentUserPinBinding, old: String, new: String, confirm: String) {
        binding.editPinOld.setText(old)
        binding.editPinNew.setText(new)
        binding.editPinConfirm.setText(confirm)
        binding.btnSave.performClick()
    }

    /** Waits for the dialog, presses its okay button and returns the message it showed. */
    private fun pressOkay(activity: FragmentActivity): String {
        // The message is read from the dialog's view, so the wait lasts until a dialog fragment
        // has an inflated view, not just until it is added.
        idleUntil { activity.supportFragmentManager.fragments.any { it is MBDialogFragment && it.view != null } }
        val view = activity.supportFragmentManager.fragments.first { it is MBDialogFragment }.requireView()
        val message = view.findViewById<TextView>(R.id.mb_dialog_message).text.toString()
        view.findViewById<TextView>(R.id.mb_dialog_positive).performClick()
        // Waiting for the dialog to be gone keeps the next pressOkay from finding this dialog
        // again.
        idleUntil { activity.supportFragmentManager.fragments.none { it is MBDialogFragment } }
        return message
    }

    private fun await(task: FutureTask<*, *>) {
        var done = false
        // Only completion sets done; a failure throws an AssertionError from the callback instead.
        task.onComplete { done = true }.onFailure { throw AssertionError("failed with $it") }
        idleUntil { done }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to 10,000 ms, idling the main looper and sleeping 5 ms each round so
        // results posted from other threads can arrive; if the time runs out, the final assert
        // fails with "did not settle".
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("did not settle", condition())
    }
}
