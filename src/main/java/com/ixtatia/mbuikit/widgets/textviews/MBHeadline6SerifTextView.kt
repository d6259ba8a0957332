/*
 * Serif text view in the headline 6 style: it reports mb_font_size_headline_6 and mb_font_serif
 * through BaseTextStyleable, and it calls applyDefaultFontSize with the layout's attributes while
 * it is constructed.
 */
package com.ixtatia.mbuikit.widgets.textviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.BaseTextStyleable
import com.ixtatia.mbuikit.widgets.applyDefaultFontSize

class MBHeadline6SerifTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), BaseTextStyleable {

    init {
        applyDefaultFontSize(attrs)
        // This comes last in init, so the view leaves construction with the platform serif
        // typeface.
        typeface = Typeface.SERIF
    }

    override fun getDefaultFontSize(): Int = R.dimen.mb_font_size_headline_6

    override fun getFontFamily(): Int = R.font.mb_font_serif
}
