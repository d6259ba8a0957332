/*
 * Shows one row per category, with the category's title and a nested horizontal list of its
 * videos. Each row builds its own inner HowToVideoAdapter, which shares the outer image loader and
 * click callback. A tap on any video in any category therefore reaches the same listener.
 */
package io.mercedesbenz.da.feature.learning.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.howto.HowToVideo
import io.mercedesbenz.da.domain.howto.HowToVideoCategory
import io.mercedesbenz.da.domain.howto.category
import io.mercedesbenz.da.domain.howto.videos
import io.mercedesbenz.da.feature.learning.R
import kotlinx.android.synthetic.main.item_howto_video_category.view.*

internal class HowToVideoCategoryAdapter(private val imageLoader: ImageLoader,
                                         private val itemClickListener: (HowToVideo) -> Unit) :
        CommonListAdapter<Pair<HowToVideoCategory, List<HowToVideo>>, HowToVideoCategoryViewHolder>() {

    // The inner list's layout manager, adapter and decoration are set once, when the holder is
    // created, and not on bind. Recycled rows reuse them, so decorations do not pile up.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowToVideoCategoryViewHolder {
        val holder = parent.inflate(R.layout.item_howto_video_category)
                .let { HowToVideoCategoryViewHolder(it) }
        holder.itemView.videosLst.apply {
            layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = HowToVideoAdapter(imageLoader, itemClickListener)
            addItemDecoration(HowToVideoCategoryItemDecorator())
        }
        // Snapping makes a horizontal fling stop with one video lined up, not between two items.
        LinearSnapHelper().attachToRecyclerView(holder.itemView.videosLst)
        return holder
    }

    // Binding changes only the title and the inner adapter's list. The cast holds because
    // onCreateViewHolder always installs a HowToVideoAdapter.
    override fun onBindViewHolder(vh: HowToVideoCategoryViewHolder, position: Int) {
        val pair = currentList[position]
        vh.containerView.categoryTitle.text = pair.category.title
        (vh.containerView.videosLst.adapter as HowToVideoAdapter).submitList(pair.videos)
    }
}
