/*
 * View holder for a topic header row; it looks up its name TextView once at creation, so binding
 * does not repeat findViewById.
 */
package io.mercedesbenz.da.feature.warninglamp.ui

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.mercedesbenz.da.feature.warninglamp.R

import kotlinx.android.extensions.LayoutContainer

class TopicViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    val topicName: TextView = containerView.findViewById(R.id.txtWarningLampTopicName)
}
