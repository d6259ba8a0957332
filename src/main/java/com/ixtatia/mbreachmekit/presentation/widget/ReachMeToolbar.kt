/*
 * Provides a black toolbar built from its own inflated layout, with a custom title view plus
 * optional legal and back buttons that run caller-supplied actions.
 */
package com.ixtatia.mbreachmekit.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixtatia.mbreachmekit.R
import com.ixtatia.mbreachmekit.utils.extensions.inflateAndAttach
import com.ixtatia.mbuikit.widgets.textviews.MBSubtitle1TextView

class ReachMeToolbar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Toolbar(context, attrs, defStyleAttr) {
    private val padding: Int

    init {
        // The layout is attached here because every other method looks up its child views by id in
        // this layout.
        inflateAndAttach(R.layout.reachme_toolbar)
        padding = context.resources.getDimensionPixelSize(R.dimen.mb_margin_small)
        setBackgroundColor(ContextCompat.getColor(context, R.color.mb_black))
    }

    // Title text goes to the layout's tvTitle view, not to the built-in Toolbar title.
    override fun setTitle(title: CharSequence?) {
        findViewById<MBSubtitle1TextView>(R.id.tvTitle).text = title
    }

    override fun setTitle(resId: Int) {
        findViewById<MBSubtitle1TextView>(R.id.tvTitle).text = context.getString(resId)
    }

    fun showLegalIcon(showIcon: Boolean, action: (() -> Unit)? = null) {
        // INVISIBLE keeps the icon's space, and the listener checks the showIcon value captured at
        // this call, so a hidden icon ignores taps.
        findViewById<ImageView>(R.id.ivActionButton).visibility =
            if (showIcon) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(R.id.ivActionButton).setImageResource(R.drawable.ic_legal_2)

        findViewById<ImageView>(R.id.ivActionButton).setOnClickListener {
            if (showIcon) action?.invoke()
        }
    }

    fun showBackNavigation(backNavigation: Boolean, action: (() -> Unit)? = null) {
        // GONE frees the button's space, and unlike the legal icon, its listener runs the action
        // even while the button is hidden.
        findViewById<ImageView>(R.id.ivBackBt).visibility =
            if (backNavigation) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivBackBt).setOnClickListener {
            action?.invoke()
        }
    }
}
