/*
 * Base fragment that reports every start to the injected tracker, using its class and
 * trackedScreenName. It also lets subclasses set the host activity's support action bar title and
 * show its up arrow.
 */
package io.mercedesbenz.da.common.fragment

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.mercedesbenz.da.common.tracking.TrackedScreen
import io.mercedesbenz.da.common.tracking.Tracker
import javax.inject.Inject

/**
 * Extends of Android Fragment and adds custom features to it.
 *
 * @see androidx.fragment.app.Fragment
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
open class DigitalAssistantFragment : Fragment(), TrackedScreen {

    /**
     * Both fields must be injected before onStart or any toolbar helper runs, because reading an
     * unset lateinit field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activity: AppCompatActivity
    @Inject
    lateinit var tracker: Tracker

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the back stack or from the background reports the
        // screen again.
        tracker.setCurrentScreen(javaClass, trackedScreenName)
    }

    /**
     * Updates the title of the toolbar.
     *
     * @param title Toolbar title to show
     */
    protected fun setToolbarTitle(title: CharSequence) {
        // Does nothing when the activity has no support action bar.
        activity.supportActionBar?.title = title
    }

    /**
     * Updates the title of the toolbar.
     *
     * @param resId Toolbar title to show
     */
    protected fun setToolbarTitle(@StringRes resId: Int) {
        // Resolves the string with the fragment's resources, so the fragment must be attached.
        val title = getString(resId)
        setToolbarTitle(title)
    }

    /**
     * Shows the back button in the toolbar which navigates to the previous screen.
     */
    protected fun showBackButton() {
        // Skipped silently when no support action bar is set.
        activity.supportActionBar?.run {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }
}
