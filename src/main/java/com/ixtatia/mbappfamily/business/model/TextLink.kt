/*
 * Models a clickable text entry with optional bullet-point decoration and a click action.
 */
package com.ixtatia.mbappfamily.business.model

class TextLink(
    val text: String,
    val decoration: Decoration = Decoration.None,
    val action: () -> Unit
) {
    sealed class Decoration {
        object None: Decoration()
        class BulletPoint(val gapWidth: Int) : Decoration()
    }
}
