/*
 * Hides the digits' values: the text is drawn and measured as one DOT per character, so "1234"
 * becomes four dots.
 */
package com.ixtatia.mbuikit.widgets.edittexts

/** Draws each digit as a dot. */
class DotPinDrawingComponent(textSize: Float, color: Int) : PinDrawingComponent(textSize, color) {

    override fun transformTextForDrawing(text: CharSequence): CharSequence = DOT.repeat(text.length)

    private companion object {
        const val DOT = "\u2022"
    }
}
