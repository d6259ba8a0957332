/*
 * Compound card view that inflates its layout, then fills the title and button icon from XML
 * attributes once during construction. The content text is exposed through the text property, and
 * showContentIfPresent hides the whole card when given null. The button is shown only when an icon
 * attribute is set, and that icon is tinted white.
 */
package io.mercedesbenz.da.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.ixtatia.mbuikit.widgets.buttons.MBPrimaryButton
import io.mercedesbenz.da.common.R
import io.mercedesbenz.da.common.util.kotlin.javaProperty

/**
 * Card item with a title, content text and an optional icon button
 * which is not visible if no icon is set.
 */
class CardItemInfoView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    init {
        inflateAndAttach(R.layout.card_item_info_view)

        // The typed array must be recycled, and the finally block does this even if a lookup
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CardItemInfoView, 0, 0).apply {
            try {
                findViewById<TextView>(R.id.cardItemInfoTitle).apply {
                    text = getText(R.styleable.CardItemInfoView_itemTitle)
                }

                val icon = getDrawable(R.styleable.CardItemInfoView_itemIcon)
                findViewById<MBPrimaryButton>(R.id.cardItemInfoButton).apply {
                    // For example, a tag without itemIcon leaves the button GONE.
                    visibility = if (icon != null) VISIBLE else GONE
                    icon?.applyDrawableColorFilter()
                        ?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null) }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Declared after init because Kotlin runs initializers in order, so this lookup happens after
     * inflateAndAttach.
     */
    private val contentView = findViewById<TextView>(R.id.cardItemInfoContent)

    var text: CharSequence? by javaProperty(
        get = { contentView.text },
        set = { contentView.text = it },
    )

    fun showContentIfPresent(content: CharSequence?) {
        // Hides this whole card, not just the content text.
        visibility = if (content != null) VISIBLE else GONE
        text = content
    }

    fun setOnButtonClickListener(listener: () -> Unit) {
        findViewById<MBPrimaryButton>(R.id.cardItemInfoButton).apply {
            setOnClickListener { listener() }
        }
    }

    /**
     * SRC_ATOP keeps the icon's shape but paints it white.
     */
    private fun Drawable.applyDrawableColorFilter(): Drawable = apply {
        setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(context, R.color.white),
                BlendModeCompat.SRC_ATOP,
            ),
        )
    }
}
