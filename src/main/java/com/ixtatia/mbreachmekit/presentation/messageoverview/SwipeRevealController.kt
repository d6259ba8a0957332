/*
 * Turns left and right swipes on RecyclerView rows into revealed action buttons instead of
 * dismissals, and runs a button's callback when it is tapped. ItemTouchHelper calls onChildDraw
 * while a row moves. With no button open, it installs a touch listener on the list that, on a
 * release past the button width, records which side is open and swaps in a second listener that
 * waits for the next tap. onDraw paints both buttons behind the current row and picks the rect to
 * hit-test. swipeBack, buttonShowedState and currentItemViewHolder are shared across these
 * callbacks, and the second listener resets them on the next release.
 */
package com.ixtatia.mbreachmekit.presentation.messageoverview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbreachmekit.R
import kotlin.math.sqrt

/**
 * Custom implementation of [ItemTouchHelper.Callback] that add action buttons on item swipe.
 * @param leftAction - callback that defines left side button settings.
 * @param rightAction - callback that defines right side button settings.
 */
class SwipeRevealController(
    private val context: Context,
    private val leftAction: (position: Int) -> SwipeRevealAction,
    private val rightAction: (position: Int) -> SwipeRevealAction
) : ItemTouchHelper.Callback(), RecyclerView.OnItemTouchListener {
    /**
     * Row last passed to onChildDraw; onDraw paints buttons only while it is set, and the tap
     * listener clears it on release.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Set when the finger lifts or the gesture is cancelled; while true,
     * convertToAbsoluteDirection reports no direction, so ItemTouchHelper lets the row settle back
     * instead of finishing the swipe.
     */
    private var swipeBack = false
    /**
     * Which side's button is held open; GONE means the row follows the finger freely.
     */
    private var buttonShowedState =
        ButtonsState.GONE
    /**
     * Rect of the open button, chosen in onDraw and hit-tested on the next release; null when no
     * button is open.
     */
    private var buttonInstance: RectF? = null
    /**
     * Reset in place on every onDraw, so one instance per side serves all frames.
     */
    private val rightButton =
        RectF()
    private val leftButton =
        RectF()
    /**
     * Position of the last ACTION_DOWN seen by the tap listener; (-1, -1) until one arrives.
     */
    private var clickStartXY: Pair<Float, Float> = Pair(-1f, -1f)

    /**
     * Sizes are in sp; getDisplayFloatSize turns them into pixels for the current display and font
     * scale.
     */
    companion object ButtonSpecs {
        private const val BUTTON_WIDTH = 80.0f
        // Drawn button width, 10 sp narrower than the 80 sp offset that an open row is held at.
        private const val BUTTON_WIDTH_WITHOUT_PADDING = BUTTON_WIDTH - 10
        private const val TEXT_PADDING = 16.0f
        private const val TEXT_SIZE = 14.0f
    }

    /**
     * Describe available swipe actions.
     */
    enum class ButtonsState {
        GONE, LEFT_VISIBLE, RIGHT_VISIBLE
    }

    /**
     * Only horizontal swipes in either direction; the drag flags are 0, so rows cannot be
     * reordered.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT)

    /**
     * Returning 0 after release leaves ItemTouchHelper with no direction to complete, so the row
     * is not swiped off. swipeBack then stays true only while a button is open, so later releases
     * also return 0 until the tap listener clears it.
     */
    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    /**
     * Defines size of left and right action button and handler their click.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Offset that is actually drawn; it changes only while a button is open.
        var mDX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // With the left button open, the row stays at least one button width to the right;
                // e.g. at density 2 and font scale 1 the floor is 160 px, so a dX of 40 is drawn
                // at 160 while the row animates back.
                if (buttonShowedState == ButtonsState.LEFT_VISIBLE) mDX =
                    Math.max(dX, getDisplayFloatSize(BUTTON_WIDTH))
                // Mirror case: with the right button open, the row stays at least one button width
                // to the left.
                if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) mDX =
                    Math.min(dX, -getDisplayFloatSize(BUTTON_WIDTH))
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    mDX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            } else {
                // No button is open yet, so the list's touches are hooked to let the release
                // decide whether to open one.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        // Plain drawing for a free swipe and for non-swipe states; when a button is open, the
        // clamped draw above has already run.
        if (buttonShowedState == ButtonsState.GONE)
            super.onChildDraw(c, recyclerView, viewHolder, mDX, dY, actionState, isCurrentlyActive)
        // Remembered so that onDraw knows which row to paint buttons behind.
        currentItemViewHolder = viewHolder
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Registers this as an item touch listener (once), so onInterceptTouchEvent can block row
        // touches while a button is open.
        recyclerView.removeOnItemTouchListener(this)
        recyclerView.addOnItemTouchListener(this)
        // The listener captures the dX of the frame that installed it, and each later onChildDraw
        // with no button open replaces it with a fresh one.
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP
            if (swipeBack) {
                // A release between the two thresholds leaves the state GONE, so the row just
                // slides back.
                when {
                    dX < -getDisplayFloatSize(BUTTON_WIDTH) -> buttonShowedState =
                        ButtonsState.RIGHT_VISIBLE
                    dX > getDisplayFloatSize(BUTTON_WIDTH) -> buttonShowedState =
                        ButtonsState.LEFT_VISIBLE
                }
                if (buttonShowedState != ButtonsState.GONE) {
                    // Swaps in the tap listener and stops rows from taking clicks until that
                    // listener releases them.
                    setTouchUpListener(c, recyclerView, viewHolder, dY, actionState, isCurrentlyActive)
                    setItemsClickable(recyclerView, false)
                }
            }
            // Returning false leaves the event to the list's own touch handling.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchUpListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Replaces the swipe listener; every event passes through, and the first ACTION_UP closes
        // the open button.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                clickStartXY = Pair(event.x, event.y)
            }
            // A tap is an UP within 10 dp of the preceding DOWN; if no DOWN was seen, the distance
            // is measured from (-1, -1).
            val isClickAction =
                event.action == MotionEvent.ACTION_UP && distance(
                    clickStartXY.first,
                    clickStartXY.second,
                    event.x,
                    event.y
                ) < 10
            if (event.action == MotionEvent.ACTION_UP) {
                // Draws the row back at zero offset before the state is reset.
                super.onChildDraw(c, recyclerView, viewHolder, 0f, dY, actionState, isCurrentlyActive)
                // Replaces itself with a listener that does nothing, so later releases are not
                // treated as taps.
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)
                swipeBack = false
                // The callback runs only when the release falls inside the rect painted for the
                // open side, and the action lambda is asked again for the row's current adapter
                // position.
                buttonInstance?.let { button ->
                    if (button.contains(event.x, event.y) && isClickAction) {
                        if (buttonShowedState == ButtonsState.RIGHT_VISIBLE)
                            rightAction.invoke(viewHolder.adapterPosition).listener.invoke()
                        else if (buttonShowedState == ButtonsState.LEFT_VISIBLE)
                            leftAction.invoke(viewHolder.adapterPosition).listener.invoke()
                    }
                }
                // Reset whether or not a button was hit, so any release closes the open side.
                buttonShowedState =
                    ButtonsState.GONE
                currentItemViewHolder = null
            }
            false
        }
    }

    /**
     * Only children currently attached to the list are changed.
     */
    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    /**
     * Paints both sides on every frame, whatever the state; only the hit rect depends on which
     * side is open.
     */
    fun onDraw(c: Canvas) {
        currentItemViewHolder?.let { viewHolder ->
            val button = viewHolder.itemView
            // The right button spans the last 70 sp of the row's width and its full height.
            rightButton.set(
                button.right - getDisplayFloatSize(BUTTON_WIDTH_WITHOUT_PADDING),
                button.top.toFloat(),
                button.right.toFloat(),
                button.bottom.toFloat()
            )

            leftButton.set(
                button.left.toFloat(),
                button.top.toFloat(),
                button.left + getDisplayFloatSize(BUTTON_WIDTH_WITHOUT_PADDING),
                button.bottom.toFloat()
            )

            // Both action lambdas are called on every frame for the row's adapter position.
            drawButtons(rightButton, rightAction.invoke(viewHolder.adapterPosition), c)
            drawButtons(leftButton, leftAction.invoke(viewHolder.adapterPosition), c)

            // Cleared first, so a GONE state leaves nothing to hit-test.
            buttonInstance = null
            if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                buttonInstance = rightButton
            } else if (buttonShowedState == ButtonsState.LEFT_VISIBLE) {
                buttonInstance = leftButton
            }
        }
    }

    private fun drawButtons(button: RectF, action: SwipeRevealAction, c: Canvas) {
        // A new Paint on each call, set to the action color and used only for the title text.
        val pRight =
            Paint()
        pRight.color = action.color
        pRight.isAntiAlias = true
        pRight.textSize = getDisplayFloatSize(TEXT_SIZE)
        pRight.typeface = ResourcesCompat.getFont(context, R.font.daimler_cs_regular)
        // The vertical centre is truncated to whole pixels.
        val centerY = button.centerY().toInt().toFloat()
        // Top of the icon, placed so that the icon, text size and padding together sit centred
        // vertically on the button.
        val buttonTop = centerY - (action.icon.intrinsicHeight + getDisplayFloatSize(TEXT_SIZE) + getDisplayFloatSize(
            TEXT_PADDING
        )) / 2
        // Bottom of the icon; the title baseline sits TEXT_PADDING below it.
        val iconTop = buttonTop + action.icon.intrinsicHeight
        // The icon is centred horizontally; e.g. a 48 px icon on a button centred at 100 gets left
        // 76 and right 124.
        val iconLeft = button.centerX().toInt() - action.icon.intrinsicWidth / 2f
        val iconRight = iconLeft + action.icon.intrinsicWidth
        action.icon.setBounds(
            iconLeft.toInt(),
            buttonTop.toInt(),
            iconRight.toInt(),
            iconTop.toInt()
        )
        // SRC_IN repaints every opaque icon pixel in the action color, keeping only its shape.
        action.icon.setColorFilter(action.color, PorterDuff.Mode.SRC_IN)
        action.icon.draw(c)
        val title = action.title
        val textWidth = pRight.measureText(title)
        // The title is centred horizontally under the icon using its measured width.
        c.drawText(
            title,
            button.centerX() - textWidth / 2,
            iconTop + getDisplayFloatSize(TEXT_PADDING),
            pRight
        )
    }

    /**
     * Distance in dp; e.g. points 30 px and 40 px apart on the two axes are 50 px apart, which at
     * density 2 is 25 dp and so not a tap.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = x1 - x2
        val dy = y1 - y2
        return pxToDp(sqrt((dx * dx + dy * dy).toDouble()).toFloat())
    }

    /**
     * Uses density alone, not font scale, so it is not the inverse of getDisplayFloatSize.
     */
    private fun pxToDp(px: Float) = px / context.resources.displayMetrics.density

    /**
     * Dragging is disabled in getMovementFlags, so this always reports no move.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = false

    /**
     * While a button is open, the list claims every touch before its rows see it; onTouchEvent
     * then ignores those touches, leaving the view touch listener to handle the tap.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) = buttonShowedState != ButtonsState.GONE
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    /**
     * Nothing is removed on swipe; the row stays in the adapter.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
    /**
     * Converts sp to pixels using display density and font scale; e.g. 80 sp at density 2 and
     * scale 1 gives 160 px.
     */
    private fun getDisplayFloatSize(value: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics
    )
}
