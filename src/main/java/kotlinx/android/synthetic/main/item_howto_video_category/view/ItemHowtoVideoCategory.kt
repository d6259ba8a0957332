/*
 * Views of the item_howto_video_category layout, found by id inside the view that holds them
 * (written by hand in place of the Kotlin Android Extensions plugin).
 */
package kotlinx.android.synthetic.main.item_howto_video_category.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.learning.R

val View.videosLst: RecyclerView get() = findViewById(R.id.videosLst)

val View.categoryTitle: TextView get() = findViewById(R.id.categoryTitle)
