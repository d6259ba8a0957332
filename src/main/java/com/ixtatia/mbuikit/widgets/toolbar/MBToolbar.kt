/*
 * The toolbar builds its own centred title view during construction. Changing either flag rebuilds
 * the start button, setting its icon and content description together. Navigation clicks are
 * forwarded to whichever buttonListener is current at the time of the click.
 */
package com.ixtatia.mbuikit.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.Toolbar
import com.ixtatia.mbuikit.R
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView

/**
 * The kit's toolbar: a title of its own (the action bar title stays hidden) and one start button,
 * back or close, whose clicks go to [buttonListener].
 */
class MBToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    interface OnButtonClickedListener {
        fun onButtonClicked()
    }

    /**
     * The title view is created and added while the toolbar is constructed, so toolbarTitle works
     * straight after inflation.
     */
    private val titleView = MBSubtitle1TextView(context).also {
        it.id = R.id.mb_toolbar_title
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    var toolbarTitle: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    /**
     * Setting either flag re-runs updateStartButton, so clearing one while the other is true shows
     * the other's button; for example, back false with close true shows the close icon.
     */
    var hasBackButton = false
        set(value) {
            field = value
            updateStartButton()
        }

    var hasCloseButton = false
        set(value) {
            field = value
            updateStartButton()
        }

    var buttonListener: OnButtonClickedListener? = null

    init {
        // The listener is read on each click, so buttonListener can be set or replaced at any time
        // after construction.
        setNavigationOnClickListener { buttonListener?.onButtonClicked() }
    }

    /** Back wins when both are set; neither removes the button. */
    private fun updateStartButton() {
        when {
            hasBackButton -> setNavigationIcon(R.drawable.mb_ic_back)
            hasCloseButton -> setNavigationIcon(R.drawable.mb_ic_close)
            else -> navigationIcon = null
        }
        // The content description mirrors the icon choice so the spoken label matches the icon
        // shown, and it is cleared to null when no button is shown.
        navigationContentDescription = when {
            hasBackButton -> context.getString(R.string.mb_toolbar_back)
            hasCloseButton -> context.getString(R.string.mb_toolbar_close)
            else -> null
        }
    }
}
