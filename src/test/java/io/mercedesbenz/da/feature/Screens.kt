package io.mercedesbenz.da.feature

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixtatia.da.AppStart
import com.ixtatia.da.R
import com.ixtatia.da.heremaps.HereMapsFriendlyFragment
import org.junit.Assert.assertNotNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the tab tests: the signed-in app's main screen, taps by text, the next screen the app starts. */
object Screens {

    fun main(): Activity {
        AppStart.signIn()
        return AppStart.follow()
    }

    /** The shown view whose text contains [text], waiting for it to appear. */
    fun <T : View> View.find(text: String): T {
        val found = AppStart.settle { views(this).firstOrNull { it.isShown && (it as? TextView)?.text?.contains(text) == true } }
        assertNotNull("no view shows \"$text\"", found)
        @Suppress("UNCHECKED_CAST")
        return found as T
    }

    fun <T : View> Activity.find(text: String): T = window.decorView.find(text)

    fun View.tap(text: String) = find<View>(text).let { generateSequence(it) { v -> v.parent as? View }.first { v -> v.isClickable }.performClick() }

    fun Activity.tap(text: String) = window.decorView.tap(text)

    fun dialog(): View = AppStart.settle { ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing) }!!.window!!.decorView

    /** The activity this one started, opened as the app would. */
    fun Activity.next(): Activity {
        val intent = AppStart.settle { shadowOf(this).nextStartedActivity }
        assertNotNull("${javaClass.simpleName} started nothing", intent)
        return AppStart.open(intent!!)
    }

    fun Activity.screen(): Fragment = AppStart.settle { (this as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragmentContainer) }!!

    fun Fragment.map() = childFragmentManager.findFragmentById(R.id.mapFragment) as HereMapsFriendlyFragment

    fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
}
