/*
 * Views of the view_mb_empty_screen layout, found by id inside the view that holds them (written
 * by hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.view_mb_empty_screen.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixtatia.mbuikit.R

val View.iv_empty_icon: ImageView get() = findViewById(R.id.iv_empty_icon)

val View.tv_empty_title: TextView get() = findViewById(R.id.tv_empty_title)

val View.tv_empty_text: TextView get() = findViewById(R.id.tv_empty_text)
