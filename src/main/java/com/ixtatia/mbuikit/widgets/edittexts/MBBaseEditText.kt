/*
 * Provides an abstract EditText base that, during construction, applies a font plus text and hint
 * colors. Each subclass supplies the defaults through overridable getters. Every constructor
 * funnels into one private setup step, so the getters are read once per instance, and XML
 * attributes, when present, win over the getter defaults.
 */
package com.ixtatia.mbuikit.widgets.edittexts

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.setHintTextColorFromAttrs
import com.ixtatia.mbuikit.utils.extensions.setTextColorFromAttrs
import com.ixtatia.mbuikit.utils.extensions.setTypefaceFromRes
import com.ixtatia.mbuikit.widgets.BaseTextStyleable

/**
 * Base class for EditText instances.
 *
 * Applies the font family as well as the text and hint colors, taken from the XML attributes
 * or falling back to the defaults returned by this class.
 */
@Deprecated("Deprecated in favor of MBEditText")
abstract class MBBaseEditText : AppCompatEditText, BaseTextStyleable {

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    /**
     * Runs from every constructor, so overrides of the getters execute before any subclass field
     * initializers have run. For the code-only constructor attrs is null, which leaves only the
     * defaults to apply.
     */
    private fun initialize(attrs: AttributeSet?) {
        setTypefaceFromRes(getFontFamily())
        setTextColorFromAttrs(attrs, getDefaultFontColor())
        setHintTextColorFromAttrs(attrs, getDefaultHintFontColor())
    }

    /**
     * Returns the default font color for text inside EditText instances.
     *
     * @return resource of the font color to be used.
     */
    @ColorRes
    open fun getDefaultFontColor(): Int = R.color.ris_white

    /**
     * Required by BaseTextStyleable; the setup here never reads it, applying only the font and the
     * two colors.
     */
    override fun getDefaultFontSize(): Int = R.dimen.mb_font_size_body_1

    override fun getFontFamily(): Int = R.font.mb_font_sans

    /**
     * Returns the default hint font color for text inside EditText instances.
     *
     * @return resource of the hint font color to be used.
     */
    @ColorRes
    open fun getDefaultHintFontColor(): Int = R.color.ris_grey0
}
