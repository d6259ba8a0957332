/*
 * Builds the UI kit widgets directly or from a layout in a themed Robolectric context and drives
 * them as a user would. For segments, one is checked from XML attributes and a click inside a
 * group moves the check. For the empty screen, only the given title is shown and clicks are
 * reported. For the PIN input, text changes go to a listener, with one completion call at the set
 * length. For the toolbar, the navigation button changes between back, close and none.
 */
package com.ixtatia.mbuikit.widgets

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.edittexts.MBPinTextInput
import com.ixtatia.mbuikit.widgets.empty.MBEmptyScreenView
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegment
import com.ixtatia.mbuikit.widgets.radiobuttons.MBSegmentGroup
import com.ixtatia.mbuikit.widgets.toolbar.MBToolbar
import kotlinx.android.synthetic.main.mb_segment.view.icon
import kotlinx.android.synthetic.main.mb_segment.view.text
import kotlinx.android.synthetic.main.view_mb_empty_screen.view.iv_empty_icon
import kotlinx.android.synthetic.main.view_mb_empty_screen.view.tv_empty_text
import kotlinx.android.synthetic.main.view_mb_empty_screen.view.tv_empty_title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiKitWidgetsTest {

    /**
     * Every widget here is built in the app's theme, so the kit's styled attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ixtatia.da.R.style.AppTheme)

    @Test
    fun `segment checked in XML shows checked label and icon, and the group keeps one checked`() {
        // Attributes read by the constructor: the text, the checked state and an icon reference.
        val left = MBSegment(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "km").addAttribute(android.R.attr.checked, "true")
            .addAttribute(R.attr.icon, "@drawable/mb_ic_back").build())
        val right = MBSegment(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "mi").build())
        // The inner label and icon must mirror the segment's checked state, not just the segment
        // itself.
        assertTrue(left.text.isChecked && left.icon.isChecked)

        // Segments are added to the group after they are built, so the group must accept a segment
        // that is already checked.
        val group = MBSegmentGroup(context).apply { addView(left); addView(right) }
        var reported = View.NO_ID
        group.setOnCheckedChangeListener(MBSegmentGroup.OnCheckedChangeListener { _, id -> reported = id })
        // A click on the unchecked segment must check it, uncheck the other and report the new id
        // once.
        right.performClick()

        assertTrue(right.isChecked && right.text.isChecked)
        assertFalse(left.isChecked || left.text.isChecked)
        assertEquals(right.id, reported)
    }

    @Test
    fun `empty screen shows only what it is given and reports clicks`() {
        // Only a title is set, so the text and icon views must stay hidden.
        val view = MBEmptyScreenView(context, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.emptyTitle, "No messages").build())
        var clicked = false
        view.listener = object : MBEmptyScreenView.OnClickListener {
            override fun onEmptyScreenViewClicked() { clicked = true }
        }
        // A click anywhere on the view must reach the listener's callback.
        view.performClick()

        assertEquals(View.VISIBLE, view.tv_empty_title.visibility)
        assertEquals("No messages", view.tv_empty_title.text.toString())
        assertEquals(View.GONE, view.tv_empty_text.visibility)
        assertEquals(View.GONE, view.iv_empty_icon.visibility)
        assertTrue(clicked)
    }

    @Test
    fun `PIN input reports each change, the completing digit once, and deletes the last digit`() {
        val pins = mutableListOf<String>()
        var completed = 0
        val input = MBPinTextInput(context).apply {
            // At four digits the input counts as complete.
            inputLength = 4
            setPinListener(object : MBPinTextInput.PinListener { override fun onPinChanged(pin: String) { pins += pin } })
            setLastDigitEnteredListener(object : MBPinTextInput.LastDigitEnteredListener {
                override fun onEntered() { completed++ }
            })
        }
        // setText with two characters reports one change, "12", not one change per digit.
        input.setText("12")
        // Reaching four digits reports "1234" and calls the completion listener.
        input.append("34")
        // A fifth digit past inputLength adds no entry to pins and no second completion.
        input.append("5")
        // Removes the last digit and reports "123".
        input.deleteAndFocusLast()

        assertEquals(listOf("12", "1234", "123"), pins)
        assertEquals(1, completed)
    }

    @Test
    fun `toolbar of the toolbar layout shows back, then close, and reports the button click`() {
        // Inflated from the toolbar layout so the title view it looks up later belongs to that
        // layout.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_mb_toolbar, null)
        val toolbar = root.findViewById<MBToolbar>(R.id.toolbar)
        var clicks = 0
        toolbar.buttonListener = object : MBToolbar.OnButtonClickedListener { override fun onButtonClicked() { clicks++ } }
        toolbar.toolbarTitle = "Units"
        toolbar.hasBackButton = true
        assertEquals("Units", root.findViewById<android.widget.TextView>(R.id.mb_toolbar_title).text.toString())
        // The navigation content description shows which button is set.
        assertEquals(context.getString(R.string.mb_toolbar_back), toolbar.navigationContentDescription)

        toolbar.hasBackButton = false
        toolbar.hasCloseButton = true
        assertEquals(context.getString(R.string.mb_toolbar_close), toolbar.navigationContentDescription)
        // The navigation button is found as the first child with a content description.
        val button = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it.contentDescription != null }
        button.performClick()
        assertEquals(1, clicks)

        toolbar.hasCloseButton = false
        // With neither back nor close set, the toolbar has no navigation icon.
        assertNull(toolbar.navigationIcon)
    }
}
