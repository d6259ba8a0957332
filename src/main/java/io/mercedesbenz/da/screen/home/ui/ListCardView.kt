/*
 * Card that inflates a titled list layout into itself and lets callers set the title text and any
 * RecyclerView adapter. The list gets a vertical LinearLayoutManager in onFinishInflate, so the
 * list depends on that callback having run before it can lay out items.
 */
package io.mercedesbenz.da.screen.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView

import io.mercedesbenz.da.screen.home.R

class ListCardView(
    context: Context?,
    attrs: AttributeSet?
) : MaterialCardView(
    context,
    attrs
) {

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.list_card_view,
                this,
                true
            )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<RecyclerView>(R.id.listCardRecyclerView)
            .layoutManager = LinearLayoutManager(context)
    }

    fun setTitle(text: CharSequence) {
        findViewById<TextView>(R.id.listCardTitle).text = text
    }

    /**
     * Replaces any previous adapter. Item layout still relies on the manager set in
     * onFinishInflate.
     */
    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>) {
        findViewById<RecyclerView>(R.id.listCardRecyclerView).adapter = adapter
    }
}
