/*
 * Renders a fixed number of PIN slots as underlines with one character centered above each,
 * tracking its own selected slot instead of the platform cursor. Construction reads the digit
 * count and masking from XML, picks a drawing component, and wires a delete-key listener and text
 * watchers. Taps are mapped to slots through line ranges recorded in onDraw, so a draw must happen
 * before taps can select anything. Every text change passes through postProcessTextChange, which
 * moves the selection and turns inserts into overwrites, relying on the length filter allowing one
 * surplus character.
 */
package com.ixtatia.mbuikit.widgets.edittexts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.annotation.ColorRes
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.afterTextChanged
import com.ixtatia.mbuikit.utils.extensions.beforeTextChanged
import com.ixtatia.mbuikit.utils.extensions.dpToPx
import com.ixtatia.mbuikit.utils.extensions.findColor
import com.ixtatia.mbuikit.utils.extensions.getBoolean
import com.ixtatia.mbuikit.utils.extensions.getInt
import com.ixtatia.mbuikit.utils.extensions.obtainTypedArrayOrNull
import com.ixtatia.mbuikit.utils.extensions.setInputTypeFromAttrs
import com.ixtatia.mbuikit.utils.extensions.setTextSizeFromAttrs

@Deprecated("Deprecated in favor of MBPinTextInput")
class MBPinEditText : MBBaseEditText {

    companion object {
        private const val DEFAULT_TEXT_SIZE_SP = 18
        private const val STROKE_WIDTH_DP = 2
        private const val LINE_WIDTH_DP = 32
        private const val TEXT_SPACE_DP = 8
        private const val SPACE_WIDTH_DP = 16
        private const val LINE_OFFSET_DP = 16
        private const val DEFAULT_NUMBERS = 5

        /**
         * Maximum pixel distance on each axis between press and release for the release to count
         * as a slot-selecting tap.
         */
        private const val TOUCH_OFFSET_PX = 50
    }

    /**
     * Underline paints: white for the selected slot while focused, grey for every other slot.
     */
    private val focusedPaint = createPaint(R.color.ris_white)
    private val unfocusedPaint = createPaint(R.color.ris_grey0)

    private var amountOfNumbers = 0
    private var bottomLine = 0f
    private var lineWidth = dpToPx(LINE_WIDTH_DP)
    private var spaceWidth = dpToPx(SPACE_WIDTH_DP)
    private var textSpace = dpToPx(TEXT_SPACE_DP)

    /**
     * Chosen once from the masked attribute; supplies the text paint, per-character widths and the
     * text actually drawn.
     */
    private lateinit var drawingComponent: PinDrawingComponent

    private lateinit var textWidthArray: FloatArray
    /**
     * Horizontal extent of each slot's underline keyed by slot index, refilled on every draw and
     * read by applySelection to hit-test taps.
     */
    private val lineRanges = SparseArray<ClosedRange<Float>>()

    /**
     * Slot where the next digit lands, from 0 up to the text length; the platform cursor is forced
     * back to it after taps and deletes.
     */
    private var selectedIndex = 0
    private var lengthBeforeTextChanged: Int = 0
    /**
     * Set while postProcessTextChange trims the Editable itself, so the nested change callback
     * returns early instead of moving the selection again.
     */
    private var overwriting = false

    private var touchX = -1
    private var touchY = -1

    val length: Int
        get() = amountOfNumbers

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(attrs)
    }

    /**
     * Changes the slot count at runtime, cutting longer text to fit; otherwise requestLayout lets
     * onMeasure apply the new width.
     */
    fun setPinDigits(amountOfDigits: Int) {
        amountOfNumbers = amountOfDigits
        textWidthArray = FloatArray(amountOfNumbers)
        applyMaxLength()
        val currentText = text.toString()
        if (currentText.length > amountOfNumbers) {
            val cutText = currentText.substring(0, amountOfNumbers)
            setText(cutText)
            selectedIndex = minOf(selectedIndex, cutText.length)
        } else {
            requestLayout()
        }
    }

    private fun initialize(attrs: AttributeSet?) {
        val typedArray =
            obtainTypedArrayOrNull(
                attrs,
                R.styleable.MBPinEditText
            )

        amountOfNumbers =
            typedArray.getInt(R.styleable.MBPinEditText_pinDigits, DEFAULT_NUMBERS)
        val masked = typedArray.getBoolean(R.styleable.MBPinEditText_masked, false)

        typedArray?.recycle()

        setTextSizeFromAttrs(attrs, DEFAULT_TEXT_SIZE_SP.toFloat())

        val typeFaceColor = findColor(R.color.mb_black)

        drawingComponent = when (masked) {
            true -> DotPinDrawingComponent(textSize, typeFaceColor)
            false -> TextPinDrawingComponent(textSize, typeFaceColor, dpToPx(STROKE_WIDTH_DP))
        }

        // Baseline for the underlines: one text height plus a 16dp gap.
        bottomLine = textSize + dpToPx(LINE_OFFSET_DP)
        textWidthArray = FloatArray(amountOfNumbers)

        applyMaxLength()
        applyNumberInput(attrs)
        disableBackground()
        disableCursor()

        selectedIndex = text?.length ?: 0

        // Backspace removes the digit in the selected slot, or the last one when the selection is
        // past the end. For example, "12345" with slot 2 selected becomes "1245", the watcher
        // lowers selectedIndex to 1, and setSelection moves the cursor there. Returning true on
        // ACTION_DOWN consumes the key.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    text?.let { currentText ->
                        if (currentText.isNotEmpty()) {
                            val editableText = if (selectedIndex >= currentText.length) {
                                StringBuilder(currentText).deleteCharAt(currentText.length - 1)
                                    .toString()
                            } else {
                                StringBuilder(currentText).deleteCharAt(selectedIndex).toString()
                            }
                            setText(Editable.Factory.getInstance().newEditable(editableText))
                        }
                    }
                    setSelection(selectedIndex)
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

        beforeTextChanged { s, _, _, _ ->
            lengthBeforeTextChanged = s.length
        }

        afterTextChanged { s ->
            postProcessTextChange(s)
        }
    }

    /**
     * Replaces any LengthFilter with one allowing a single character beyond the slot count, so a
     * digit typed into a full field is accepted and postProcessTextChange can drop the surplus.
     */
    private fun applyMaxLength() {
        // Set max length for the EditText
        val mutableFilters = filters.toMutableList()

        // Remove former length filters
        val foundFilters = mutableListOf<InputFilter>()
        mutableFilters.forEach { inputFilter ->
            if (inputFilter is InputFilter.LengthFilter)
                foundFilters.add(inputFilter)
        }
        mutableFilters.removeAll(foundFilters)

        // Add new length filter
        mutableFilters.add(InputFilter.LengthFilter(amountOfNumbers + 1))

        // Apply it
        filters = mutableFilters.toTypedArray()
    }

    private fun applyNumberInput(attrs: AttributeSet?) {
        setInputTypeFromAttrs(
            attrs, InputType.TYPE_CLASS_NUMBER
        )
    }

    private fun disableCursor() {
        isCursorVisible = false
    }

    private fun disableBackground() {
        setBackgroundResource(0)
    }

    /**
     * Width fits the slots exactly: five digits give 5 × 32dp + 4 × 16dp = 224dp; the height comes
     * from the superclass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            amountOfNumbers * lineWidth + (amountOfNumbers - 1) * spaceWidth,
            measuredHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        text?.let { currentText ->
            val textLength = currentText.length

            drawingComponent.measureText(currentText, textWidthArray)

            var currentOffset = 0f
            val yPos = bottomLine

            for (i in 0 until amountOfNumbers) {
                val focusedPaint =
                    if (selectedIndex == i && isFocused)
                        focusedPaint
                    else unfocusedPaint
                canvas.drawLine(
                    currentOffset,
                    yPos,
                    currentOffset + lineWidth,
                    yPos,
                    focusedPaint
                )

                // Before the first draw this map is empty, so taps select nothing.
                lineRanges.put(i, currentOffset..currentOffset + lineWidth)

                if (textLength > i) {
                    // Centers the glyph on its line by its measured width: a 32dp line and a 10dp
                    // glyph start it 11dp into the slot.
                    val textX = currentOffset + lineWidth / 2 - textWidthArray[i] / 2
                    canvas.drawText(
                        drawingComponent.transformTextForDrawing(currentText),
                        i, i + 1,
                        textX, yPos - textSpace,
                        drawingComponent.textPaint
                    )
                }
                currentOffset += lineWidth + spaceWidth
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        var applySelection = false
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchX = event.x.toInt()
            touchY = event.y.toInt()
        } else if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Drags and scrolls that move more than the offset leave the selection unchanged.
            if (x - TOUCH_OFFSET_PX <= touchX && x + TOUCH_OFFSET_PX >= touchX &&
                y - TOUCH_OFFSET_PX <= touchY && y + TOUCH_OFFSET_PX >= touchY
            ) {
                applySelection(x)
                applySelection = true
            }
            touchX = -1
            touchY = -1
        }

        val result = super.onTouchEvent(event)

        // If true, we have to adapt the selection back to ours, otherwise it'll get reset
        if (applySelection) {
            setSelection(selectedIndex)
        }

        return result
    }

    private fun applySelection(x: Int) {
        text?.let { currentText ->
            for (i in 0 until lineRanges.size()) {
                val key = lineRanges.keyAt(i)
                val lineRange = lineRanges.get(key)
                if (lineRange.contains(x.toFloat())) {
                    // Tapping an empty slot beyond the text clamps to the first free slot: with
                    // "12" entered, tapping slot 4 selects index 2.
                    selectedIndex =
                        if (key >= currentText.length) currentText.length else key
                    break
                }
            }
        }
    }

    /**
     * Shorter text moves the selection back one, a single added character moves it forward, any
     * other change within the slot count puts it at the end, and longer text is cut back to the
     * slot count.
     */
    private fun postProcessTextChange(s: Editable) {
        if (overwriting) return
        text?.let { currentText ->

            if (currentText.length < lengthBeforeTextChanged) {
                if (selectedIndex > 0) {
                    selectedIndex--
                }
            } else if ((currentText.length == lengthBeforeTextChanged + 1)) {
                selectedIndex++

                if (selectedIndex < currentText.length) {
                    overwriting = true
                    s.delete(selectedIndex, selectedIndex + 1)
                    overwriting = false
                } else if (currentText.length > amountOfNumbers) {
                    // Typing at the end of a full field trims "123456" back to "12345"; this
                    // delete is unguarded, so the nested callback sees shorter text and moves
                    // selectedIndex from 6 back to 5.
                    s.delete(selectedIndex - 1, selectedIndex)
                }
            } else if (currentText.length <= amountOfNumbers) {
                selectedIndex = currentText.length
            } else {
                overwriting = true
                s.delete(amountOfNumbers, currentText.length)
                overwriting = false
                selectedIndex = amountOfNumbers
            }
        }
    }

    /**
     * Stroke width matches the 2dp stroke handed to the text drawing component.
     */
    private fun createPaint(@ColorRes colorRes: Int): Paint =
        Paint().also {
            it.style = Paint.Style.STROKE
            it.color = findColor(colorRes)
            it.strokeWidth = dpToPx(STROKE_WIDTH_DP).toFloat()
        }
}
