/*
 * The views of item_timeslot, looked up by id in a view holder's container view (the accessors the
 * kotlin-android-extensions plugin would generate).
 */
package kotlinx.android.synthetic.main.item_timeslot

import android.widget.TextView
import io.mercedesbenz.da.screen.timeslot.R
import kotlinx.android.extensions.LayoutContainer

val LayoutContainer.timeslotTextView: TextView get() = containerView!!.findViewById(R.id.timeslotTextView)
