package com.ixmevel.android.sdk.transformer

import android.widget.TextView
import android.widget.Toolbar
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.appcompat.widget.Toolbar as SupportToolbar

@RunWith(RobolectricTestRunner::class)
class ToolbarTransformerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val ok = context.getText(android.R.string.ok)

    @Test
    fun frameworkToolbarTitleIsResolvedAgainButLiteralsStay() {
        val toolbar = Toolbar(context).apply { title = "old"; subtitle = "old" }
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.title, "@android:string/ok")
            .addAttribute(android.R.attr.subtitle, "Literal")
            .build()
        ToolbarTransformer().transform(toolbar, attributes)
        assertEquals(ok, toolbar.title)
        assertEquals("old", toolbar.subtitle)
        val text = TextView(context).apply { this.text = "old" }
        ToolbarTransformer().transform(text, attributes)
        assertEquals("old", text.text.toString())
    }

    @Test
    fun supportToolbarSubtitleIsResolvedAgain() {
        context.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val toolbar = SupportToolbar(context).apply { subtitle = "old" }
        val attributes = Robolectric.buildAttributeSet()
            .addAttribute(androidx.appcompat.R.attr.subtitle, "@android:string/ok")
            .build()
        SupportToolbarTransformer().transform(toolbar, attributes)
        assertEquals(ok, toolbar.subtitle)
    }
}
