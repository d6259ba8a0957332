/*
 * A text view that measures its width without the limit its parent imposes.
 */
package io.mercedesbenz.da.screen.timeslot.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec.UNSPECIFIED

import androidx.appcompat.widget.AppCompatTextView

class UnrestrictedTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.textViewStyle,
  defStyleRes: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // UNSPECIFIED drops the parent's width constraint, so the text measures at its natural width
    // while the height spec stays as given.
    super.onMeasure(UNSPECIFIED, heightMeasureSpec)
  }
}
