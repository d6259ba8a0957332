/*
 * Shows warning lamps in a RecyclerView that mixes topic headers and lamp cards, where each item
 * is an Either with the topic on the Left and the lamp on the Right. setData flattens the topic
 * map into items and submits it. getItemViewType then picks a layout from the Either side,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the same items
 * list. A click on a lamp card passes its WarningLamp to itemClickListener.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import io.mercedesbenz.da.common.adapter.CommonListAdapter
import io.mercedesbenz.da.common.image.ImageLoader
import io.mercedesbenz.da.common.resource.DrawableResId
import io.mercedesbenz.da.common.util.fp.Either
import io.mercedesbenz.da.common.util.fp.toFlatListOfEither
import io.mercedesbenz.da.common.view.inflate
import io.mercedesbenz.da.domain.warninglamp.WarningLamp
import io.mercedesbenz.da.domain.warninglamp.WarningLampTopic
import io.mercedesbenz.da.feature.warninglamp.R

class WarningLampAdapter(
    private val imageLoader: ImageLoader,
    private val itemClickListener: (WarningLamp) -> Unit
) : CommonListAdapter<Either<WarningLampTopic, WarningLamp>, RecyclerView.ViewHolder>() {

    /**
     * Local copy of the list the adapter last committed from setData; every position lookup in
     * this class indexes it, so it must match what the adapter shows.
     */
    private var items: List<Either<WarningLampTopic, WarningLamp>> = emptyList()

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can inflate it
     * directly, and an unknown type reaches the exception branch.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Either.Left -> R.layout.item_warning_lamp_topic
        is Either.Right -> R.layout.item_warning_lamp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.item_warning_lamp_topic -> {
            // The cast is null unless the inflated view already has StaggeredGridLayoutManager
            // params, and in that case no span is set.
            val viewHolder = parent.inflate(R.layout.item_warning_lamp_topic).run(::TopicViewHolder)
            // Topic headers span all columns of the staggered grid
            (viewHolder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
            viewHolder
        }
        R.layout.item_warning_lamp -> {
            parent.inflate(R.layout.item_warning_lamp).run(::WarningLampViewHolder).apply {
                // The position is read at click time, not bind time, so the listener gets the lamp
                // that is in that slot when tapped.
                // A holder being removed has no position; its tap is ignored.
                itemView.setOnClickListener {
                    if (adapterPosition != RecyclerView.NO_POSITION) itemClickListener(items[adapterPosition].requireRight())
                }
            }
        }
        else -> throw IllegalArgumentException("Cannot create ViewHolder for ViewType $viewType")
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopicViewHolder -> {
                val topic = items[position].requireLeft()
                holder.topicName.text = topic.title
            }
            is WarningLampViewHolder -> {
                val lamp = items[position].requireRight()
                holder.warningLampCard.title = lamp.title
                imageLoader.load(
                    lamp.iconUrl,
                    holder.warningLampCard.icon,
                    DrawableResId(R.drawable.ic_warning_black_24dp)
                )
            }
        }
    }

    fun setData(lamps: Map<WarningLampTopic, List<WarningLamp>>) {
        // Whatever order toFlatListOfEither produces becomes the display order, because positions
        // index items directly.
        val newItems = lamps.toFlatListOfEither()
        submitList(newItems) { items = newItems }
    }
}
