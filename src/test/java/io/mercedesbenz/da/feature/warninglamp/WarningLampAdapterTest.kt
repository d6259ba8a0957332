package io.mercedesbenz.da.feature.warninglamp

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.feature.warninglamp.ui.WarningLampAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WarningLampAdapterTest {

    private val unusedImages = object : ImageLoader {
        override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, callback: (Result<android.graphics.Bitmap>) -> Unit) = Unit
        override fun load(from: io.mercedesbenz.da.domain.uri.Uri?, into: android.widget.ImageView, placeholder: io.mercedesbenz.da.common.resource.DrawableResId) = Unit
    }

    @Test
    fun `a tap on a lamp card that has left the list is ignored`() {
        val clicked = mutableListOf<WarningLamp>()
        val adapter = WarningLampAdapter(unusedImages) { clicked += it }
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), R.layout.item_warning_lamp)

        holder.itemView.performClick()

        assertEquals(emptyList<WarningLamp>(), clicked)
    }
}
