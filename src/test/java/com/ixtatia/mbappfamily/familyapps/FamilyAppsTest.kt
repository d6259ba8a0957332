/*
 * Opens the Apps entry of the drawer and taps two rows of its list. One row launches the app with
 * ACTION_MAIN; the other opens a store page with ACTION_VIEW. A row is found by the exact text of
 * its text_view, then by climbing to the view that is a direct child of the RecyclerView.
 */
package com.ixtatia.mbappfamily.familyapps

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.da.AppStart
import com.ixtatia.mbappfamily.R
import com.ixtatia.mbappfamily.menu.DrawerMenu
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class FamilyAppsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            StubServer.start()
        }
    }

    @Test
    fun `the apps entry lists the family's apps, opening an installed one or else its store page`() {
        AppStart.signIn()
        val main = AppStart.follow()
        DrawerMenu.tap(main, "Apps")

        AppStart.settle { row(main, "Vehicle service assistant") }!!.performClick()
        val launched = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, launched.action)
        // The package may be set on the intent itself or only on its component, so either is
        // accepted.
        assertEquals("com.ixtatia.da", launched.`package` ?: launched.component?.packageName)

        // No wait here, since the list was already shown when the first row was found.
        row(main, "Charging")!!.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://store.example/apps/charge", store.dataString)
    }

    /** The list row showing the app [name]. */
    private fun row(main: Activity, name: String): View? {
        // Compares the whole text, so a name is not matched by a longer label that merely starts
        // with it.
        var view = find(main.window.decorView) { it.id == R.id.text_view && (it as TextView).text == name } ?: return null
        // Climbs until the parent is the RecyclerView, so the returned view is the list item
        // itself.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), test) } }
}
