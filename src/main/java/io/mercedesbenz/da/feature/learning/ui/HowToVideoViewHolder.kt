/*
 * Wraps one video row, looking up its preview image and title once at construction so binding code
 * can reuse them; containerView is exposed to satisfy LayoutContainer.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.feature.learning.R
import kotlinx.android.extensions.LayoutContainer

class HowToVideoViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    val previewImage: ImageView = containerView.findViewById(R.id.imgVideoPreview)
    val videoTitle: TextView = containerView.findViewById(R.id.txtVideoTitle)

}
