/*
 * Sends one warning lamp tap and one video tap through the real trackers to analytics. It then
 * checks the values of the first two recorded events: the lamp's icon URI and the video's category
 * name, both as plain strings.
 */
package io.mercedesbenz.da.feature

import android.app.Activity
import com.google.firebase.analytics.FirebaseAnalytics
import io.mercedesbenz.da.common.tracking.FirebaseTracker
import io.mercedesbenz.da.common.tracking.FirebaseTrackingSettings
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.HowToVideoCategory
import io.mercedesbenz.da.domain.howto.VideoIdentifier
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.warninglamp.WarningCauses
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.domain.warninglamp.WarningSolutions
import io.mercedesbenz.da.feature.learning.tracking.LearnTrackingImpl
import io.mercedesbenz.da.feature.warninglamp.tracking.WarningLampTrackingImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** With tracking on, every value of a guides event reaches analytics as a plain string. */
@RunWith(RobolectricTestRunner::class)
class GuidesTrackingTest {

    @Test
    fun `a tapped lamp and a tapped video are sent with plain values`() {
        // get() without create() gives an activity that only serves as the Context.
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // Cleared so that only this test's events are read.
        val analytics = FirebaseAnalytics.getInstance(activity).apply { events.clear() }
        val tracker = FirebaseTracker(activity, analytics, FirebaseTrackingSettings(analytics))
        val icon = Uri.parse("https://lamps.invalid/engine.png")

        // Empty causes, solutions and list, since only the lamp's title and icon matter here.
        WarningLampTrackingImpl(tracker).trackWarningLampClicked(
            WarningLamp("Check engine", "", icon, WarningCauses(listOf()), WarningSolutions(listOf()), listOf()))
        LearnTrackingImpl(tracker).trackVideoClicked(
            HowToVideo(VideoIdentifier("vid-pair"), "Pairing", null, icon, icon, HowToVideoCategory("Connectivity")))

        // Takes the first two events in order, lamp then video, and their bundles.
        val (lamp, video) = analytics.events.map { it.second!! }
        // The lamp's identifier is sent as its icon URI string.
        assertEquals(icon.toString(), lamp.getString("warning_identifier"))
        // The category is sent as its name, not as the wrapper object.
        assertEquals("Connectivity", video.getString("category"))
    }
}
