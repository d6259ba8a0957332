/*
 * Views of the mb_segment layout, found by id inside the view that holds them (written by hand in
 * place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.mb_segment.view

import android.view.View
import android.widget.CheckedTextView
import com.google.android.material.internal.CheckableImageButton
import com.ixtatia.mbuikit.R

val View.icon: CheckableImageButton get() = findViewById(R.id.icon)

val View.text: CheckedTextView get() = findViewById(R.id.text)
