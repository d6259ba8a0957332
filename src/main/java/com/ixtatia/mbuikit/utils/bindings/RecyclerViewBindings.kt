/*
 * Binding adapters for the items attribute that show recycler items through a list adapter stored
 * on the RecyclerView.
 */
package com.ixtatia.mbuikit.utils.bindings

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerAdapter
import com.ixtatia.mbuikit.components.recyclerview.MBBaseRecyclerItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList

/** Shows [items] in the recycler view, each item in its own layout. */
@BindingAdapter("items")
fun setItems(recyclerView: RecyclerView, items: List<MBBaseRecyclerItem>?) {
    // An existing ItemListAdapter is reused; any other adapter, or none, is replaced.
    val adapter = recyclerView.adapter as? ItemListAdapter ?: ItemListAdapter().also { recyclerView.adapter = it }
    // Null gives an empty list; the copy keeps later changes to the source list out of the
    // adapter.
    adapter.items = items.orEmpty().toList()
}

@BindingAdapter("items")
fun <T : MBBaseRecyclerItem> setItems(recyclerView: RecyclerView, items: MutableLiveArrayList<T>?) {
    // Passes the live list's current value to the List overload.
    setItems(recyclerView, items?.value)
}

private class ItemListAdapter : MBBaseRecyclerAdapter<MBBaseRecyclerItem>() {

    var items: List<MBBaseRecyclerItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size
}
