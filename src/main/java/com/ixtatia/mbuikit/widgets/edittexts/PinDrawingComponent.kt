package com.ixtatia.mbuikit.widgets.edittexts

import android.graphics.Paint

/**
 * How MBPinEditText draws its digits: the paint, the width of each character and the text drawn.
 */
abstract class PinDrawingComponent(textSize: Float, color: Int) {

    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.textSize = textSize
        it.color = color
    }

    /** Writes the drawn width of each character of [text] into [widths]. */
    fun measureText(text: CharSequence, widths: FloatArray) {
        val drawn = transformTextForDrawing(text)
        val count = minOf(drawn.length, widths.size)
        textPaint.getTextWidths(drawn, 0, count, widths)
    }

    abstract fun transformTextForDrawing(text: CharSequence): CharSequence
}
