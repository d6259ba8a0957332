/*
 * Tests WarningLampAdapter on its own, with an image loader that does nothing. The first test
 * checks that a holder which was created but never bound ignores a click. The second applies a
 * two-lamp list and then a one-lamp list for the same topic. It binds the last position the
 * adapter reports and expects the lamp of the longer list.
 */
package io.mercedesbenz.da.feature.warninglamp

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.domain.uri.Uri
import io.mercedesbenz.da.domain.warninglamp.WarningCauses
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.domain.warninglamp.WarningLampTopic
import io.mercedesbenz.da.domain.warninglamp.WarningSolutions
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampAdapter
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WarningLampAdapterTest {

    /**
     * Both `load` overloads return `Unit` at once, so binding a holder loads no image.
     */
    private val unusedImages = object : ImageLoader {
        override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, callback: (Result<android.graphics.Bitmap>) -> Unit) = Unit
        override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, into: android.widget.ImageView, placeholder: io.mercedesbenz.da.common.resource.DrawableResId) = Unit
    }

    @Test
    fun `a tap on a lamp card that has left the list is ignored`() {
        val clicked = mutableListOf<WarningLamp>()
        val adapter = WarningLampAdapter(unusedImages) { clicked += it }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The layout id is passed as the view type.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), R.layout.item_warning_lamp)

        // The holder was never bound, so it has no adapter position and its click must not reach
        // the listener.
        holder.itemView.performClick()

        assertEquals(emptyList<WarningLamp>(), clicked)
    }

    @Test
    fun `the last shown lamp still binds while a shorter list is being applied`() {
        // Builds a lamp that has only a title, an image URI and empty causes, solutions and
        // extras.
        val lamp = { title: String -> WarningLamp(title, "", Uri.parse("https://lamps.invalid/$title.png"), WarningCauses(listOf()), WarningSolutions(listOf()), listOf()) }
        val adapter = WarningLampAdapter(unusedImages) {}
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        adapter.setData(mapOf(WarningLampTopic("Engine") to listOf(lamp("Oil"), lamp("Coolant"))))
        adapter.setData(mapOf(WarningLampTopic("Engine") to listOf(lamp("Oil"))))

        // Right after the shorter list is set, `itemCount` still reflects the longer list, so the
        // last position is the second lamp.
        val last = adapter.itemCount - 1
        val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(last))
        adapter.onBindViewHolder(holder, last)

        // Expects "Coolant", the lamp that the second list dropped, which shows that binding still
        // reads the list in effect before the change.
        assertEquals("Coolant", (holder as WarningLampViewHolder).warningLampCard.title.toString())
    }
}
