/*
 * A full-screen picker: a titled list of entries that a typed text narrows down (by containing the text,
 * ignoring case); tapping an entry marks it, apply hands the marked entry on, cancel or clearing the search
 * leave it. The list scrolls to the marked entry.
 */
package com.ixtatia.mbappfamily.picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbappfamily.picker.items.SearchAndPickItem
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveEvent
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

class SearchAndPickViewModel(val title: String, private val entries: List<String>, picked: String? = null) : ViewModel() {

    val items = MutableLiveArrayList<SearchAndPickItem>()
    val applyVisible = MutableLiveData(picked != null)
    val scrollPosition = MutableLiveData(0)

    val pickedEvent = MutableLiveEvent<String>()
    val cancelEvent = MutableLiveUnitEvent()

    private var marked: String? = picked
    private var filter = ""

    init {
        showEntries()
    }

    fun onTextChanged(text: String) {
        filter = text.trim()
        showEntries()
    }

    fun onClearSearch() = onTextChanged("")

    fun onApplyClicked() {
        marked?.let { pickedEvent.sendEvent(it) }
    }

    fun onCancelClicked() {
        cancelEvent.sendEvent()
    }

    private fun onEntryClicked(entry: String) {
        marked = entry
        applyVisible.value = true
        showEntries()
    }

    private fun showEntries() {
        val shown = entries.filter { it.contains(filter, ignoreCase = true) }
        items.value.clear()
        items.value.addAll(shown.map { SearchAndPickItem(it, it == marked, ::onEntryClicked) })
        items.dispatchChange()
        scrollPosition.value = shown.indexOf(marked).coerceAtLeast(0)
    }
}
