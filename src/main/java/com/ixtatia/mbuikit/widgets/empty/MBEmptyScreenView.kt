/*
 * Shows an empty-state layout with an optional icon, title and description, each hidden when it
 * has nothing to show. The layout is inflated first. The XML attributes are then pushed through
 * the property setters, which write straight into the inflated views, so any later property change
 * updates the screen at once. A click anywhere on the view is forwarded to the optional listener.
 */
package com.ixtatia.mbuikit.widgets.empty

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.utils.extensions.getResourceId
import com.ixtatia.mbuikit.utils.extensions.getString
import com.ixtatia.mbuikit.utils.extensions.obtainTypedArrayOrNull
import kotlinx.android.synthetic.main.view_mb_empty_screen.view.*

/**
 * A view that should be used to display Empty screens.
 *
 *  - An icon (optional).
 *  - A title (optional).
 *  - A description (optional).
 *  - A callback for click events.
 */
class MBEmptyScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface OnClickListener {
        fun onEmptyScreenViewClicked()
    }

    // The initial -1 is stored without calling the setter, so no view is touched before inflation;
    // any assigned value that is not positive hides the icon.
    var iconRes: Int = -1
        set(value) {
            field = value
            setIcon(field)
        }

    // Shares the icon view with iconRes; whichever of the two was set last decides what is shown.
    var drawable: Drawable? = null
        set(value) {
            field = value
            setIcon(field)
        }

    var titleText: CharSequence? = null
        set(value) {
            field = value
            setTitle(field)
        }

    var descriptionText: CharSequence? = null
        set(value) {
            field = value
            setDescription(field)
        }

    var listener: OnClickListener? = null

    init {
        // Must run before initView, because the setters called there write to the inflated child
        // views.
        LayoutInflater.from(context).inflate(R.layout.view_mb_empty_screen, this, true)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val typedArray = obtainTypedArrayOrNull(attrs, R.styleable.MBEmptyScreenView)

        iconRes = typedArray.getResourceId(R.styleable.MBEmptyScreenView_emptyIcon, -1)
        titleText = typedArray.getString(R.styleable.MBEmptyScreenView_emptyTitle, null)
        descriptionText = typedArray.getString(R.styleable.MBEmptyScreenView_emptyText, null)

        typedArray?.recycle()

        // Clicks with no listener set are ignored.
        setOnClickListener {
            listener?.onEmptyScreenViewClicked()
        }
    }

    private fun setIcon(@DrawableRes imageResId: Int) {
        if (imageResId > 0) {
            iv_empty_icon.setImageResource(imageResId)
            iv_empty_icon.visibility = View.VISIBLE
        } else {
            iv_empty_icon.visibility = View.GONE
        }
    }

    private fun setIcon(drawable: Drawable?) {
        iv_empty_icon.setImageDrawable(drawable)
        // A null drawable clears the image and collapses the icon view.
        iv_empty_icon.visibility = drawable?.let { View.VISIBLE } ?: View.GONE
    }

    private fun setTitle(value: CharSequence?) {
        tv_empty_title.text = value
        // Null, empty or whitespace-only text collapses the title, for example "  " gives GONE.
        tv_empty_title.visibility = value?.takeIf { !it.isBlank() }?.let { View.VISIBLE } ?: View.GONE
    }

    private fun setDescription(value: CharSequence?) {
        tv_empty_text.text = value
        tv_empty_text.visibility = value?.takeIf { !it.isBlank() }?.let { View.VISIBLE } ?: View.GONE
    }
}
