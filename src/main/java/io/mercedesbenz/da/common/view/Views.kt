/*
 * Extension helpers for views: inflating layouts into a parent, switching visibility with optional
 * callbacks, routing RecyclerView item clicks to adapter positions, binding click listeners
 * through property delegates, and showing or hiding the soft keyboard. Each function acts only on
 * its receiver and keeps no shared state. The one exception is the debounce listener, which keeps
 * its own last-click time inside its closure.
 */
package io.mercedesbenz.da.common.view

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.resource.ID_NULL
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The view is inflated with attachToRoot false, so it gets this parent's layout params, and it is
 * added by hand only when attach is true.
 */
fun ViewGroup.inflate(
        @LayoutRes layoutId: Int,
        attach: Boolean = false
) = LayoutInflater.from(context).inflate(layoutId, this, false).also { if (attach) addView(it) }

fun ViewGroup.inflateAndAttach(
        @LayoutRes layoutId: Int
) {
    LayoutInflater.from(context).inflate(layoutId, this, true)
}

/**
 * The holder's view is never attached, because RecyclerView attaches holder views itself.
 */
fun <T : RecyclerView.ViewHolder> ViewGroup.createViewHolder(
        @LayoutRes layoutId: Int,
        creator: (View) -> T
) = creator(inflate(layoutId, false))

fun <T : View> T.show(
        block: (T) -> Unit = {}
) {
    visibility = View.VISIBLE
    block(this)
}

fun <T : View> T.hide(
        block: (T) -> Unit = {}
) {
    visibility = View.GONE
    block(this)
}

fun <V : View> V.showIf(
        condition: Boolean,
        invisibleOtherwise: Boolean = false
) {
    // When condition is false, the view becomes INVISIBLE if invisibleOtherwise is set and GONE
    // otherwise.
    visibility = if (condition)
        View.VISIBLE
    else if (invisibleOtherwise)
        View.INVISIBLE
    else
        View.GONE
}

fun <V : View> V.showIf(
        condition: Boolean,
        invisibleOtherwise: Boolean = false,
        visibleBlock: (V) -> Unit = {}
) {
    visibility = if (condition)
        View.VISIBLE
    else if (invisibleOtherwise)
        View.INVISIBLE
    else
        View.GONE

    // The block runs after visibility is set, and only when the view was made visible.
    if (condition) visibleBlock(this)
}

fun <V : View, A> V.showIfNotNull(
        argument: A?,
        invisibleOtherwise: Boolean = false,
        visibleBlock: (V, A) -> Unit = { _, _ -> }
) {
    visibility = if (argument != null)
        View.VISIBLE
    else if (invisibleOtherwise)
        View.INVISIBLE
    else
        View.GONE

    // The argument reaches the block smart-cast to non-null.
    if (argument != null) visibleBlock(this, argument)
}

fun TextView.showTextIfResourceIsValid(
        @StringRes id: Int
) {
    (id != ID_NULL).also {
        // An ID_NULL id hides the view and leaves its text as it was; any other id shows the view
        // and loads the text.
        visibility = if (it) View.VISIBLE
        else View.GONE
    }.takeIf { it }
            ?.let { text = resources.getText(id) }
}

fun <T, VH : RecyclerView.ViewHolder> VH.setOnClickListener(
        listener: (Int, T) -> Unit,
        itemProvider: (Int) -> T
) = this.apply {
    itemView.setOnClickListener {
        // A click is dropped when the holder has no adapter position, for example right after its
        // item was removed.
        with(adapterPosition) {
            if (this != RecyclerView.NO_POSITION)
                listener(this, itemProvider(this))
        }
    }
}

fun <T, VH : RecyclerView.ViewHolder> VH.setOnClickListener(
        listener: (T) -> Unit,
        itemProvider: (Int) -> T
) = this.apply {
    itemView.setOnClickListener {
        with(adapterPosition) {
            if (this != RecyclerView.NO_POSITION)
                listener(itemProvider(this))
        }
    }
}

fun <T> clickListenerDelegate(
        receiverViewProvider: () -> View,
        argumentObjectProvider: () -> T
) =
        object : ObservableProperty<((T) -> Unit)?>(null) {
            // The listener can be replaced at any time, and setting null clears the view's
            // listener. The argument is fetched when the view is clicked, not when the listener is
            // assigned.
            override fun afterChange(property: KProperty<*>, oldValue: ((T) -> Unit)?, newValue: ((T) -> Unit)?) {
                if (newValue == null)
                    receiverViewProvider().setOnClickListener(null)
                else
                    receiverViewProvider().setOnClickListener { newValue.invoke(argumentObjectProvider()) }
            }
        }

fun clickListenerDelegate(
        receiverViewProvider: () -> View
) =
        clickListenerDelegate(receiverViewProvider) { }

fun View.showSoftKeyboard() {
    // The keyboard is requested only if the view actually took focus.
    if (requestFocus()) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Ignores clicks that follow the last accepted click within [debounceInterval] milliseconds.
 */
fun View.setDebounceClickListener(
        debounceInterval: Long = 500,
        clickListenerBlock: (View) -> Unit
) {
    // Each call makes a fresh timer, and 0 means no click has been accepted yet. With an interval
    // of 500: a click at 1000 is accepted, one at 1400 (400 elapsed) is ignored, and one at 1600
    // (600 elapsed) is accepted. Ignored clicks never reset the timer.
    var lastClickTime: Long = 0
    setOnClickListener {
        val currentClickTime = SystemClock.uptimeMillis()
        val elapsedTime = currentClickTime - lastClickTime

        if (lastClickTime == 0L || Math.abs(elapsedTime) > debounceInterval) {
            lastClickTime = currentClickTime
            clickListenerBlock(it)
        }
    }
}

/**
 * Sets visibility of view to [View.GONE] or [View.VISIBLE]. Note: [View.INVISIBLE] not supported!
 */
fun View.setVisible(
        visible: Boolean
) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
