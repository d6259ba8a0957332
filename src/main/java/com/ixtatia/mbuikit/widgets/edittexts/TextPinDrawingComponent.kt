package com.ixtatia.mbuikit.widgets.edittexts

import android.graphics.Paint

/** Draws the digits themselves, in outlined glyphs of [strokeWidth] pixels. */
class TextPinDrawingComponent(textSize: Float, color: Int, strokeWidth: Int) : PinDrawingComponent(textSize, color) {

    init {
        textPaint.style = Paint.Style.FILL_AND_STROKE
        textPaint.strokeWidth = strokeWidth.toFloat()
    }

    override fun transformTextForDrawing(text: CharSequence): CharSequence = text
}
