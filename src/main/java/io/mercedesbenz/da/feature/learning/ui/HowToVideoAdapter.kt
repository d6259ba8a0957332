/*
 * Binds a flat list of how-to videos to rows that show a preview image and a title, and passes
 * each tapped video to the supplied callback.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.feature.learning.R

internal class HowToVideoAdapter(private val imageLoader: ImageLoader,
                                 private val itemClickListener: (HowToVideo) -> Unit) : CommonListAdapter<HowToVideo, HowToVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToVideoViewHolder =
            parent.inflate(R.layout.item_howto_video).let { HowToVideoViewHolder(it) }
                    .apply { itemView.setOnClickListener {
                        // The click listener is set once per holder, so the video is looked up
                        // from the holder's position at tap time. NO_POSITION means the holder has
                        // no current position, for example while it is being removed, and the tap
                        // is then ignored.
                        val pos = adapterPosition
                        if (pos != RecyclerView.NO_POSITION) {
                            itemClickListener.invoke(currentList[pos])
                        }
                    }
                    }

    override fun onBindViewHolder(vh: HowToVideoViewHolder, position: Int) {
        val video = currentList[position]
        // The preview is loaded again on every bind, so a recycled holder shows the new video's
        // image.
        imageLoader.load(video.previewUrl, vh.previewImage)
        vh.videoTitle.text = video.title
    }
}
