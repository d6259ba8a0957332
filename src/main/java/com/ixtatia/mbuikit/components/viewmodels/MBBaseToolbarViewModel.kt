package com.ixtatia.mbuikit.components.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixtatia.mbuikit.lifecycle.events.MutableLiveUnitEvent

/**
 * Toolbar state of an MBBaseToolbarActivity: title, back or close button, and the button's click
 * as an event.
 */
open class MBBaseToolbarViewModel : ViewModel() {

    /**
     * Holds the toolbar title, whether a back or close button is shown, and a click event. The two
     * Boolean properties wrap hasBackButton and hasCloseButton. Every setter here uses setValue,
     * so unlike MBBaseMenuViewModel.setToolbarTitle, they must be called on the main thread.
     */
    val toolbarTitle = MutableLiveData<String>()
    val hasBackButton = MutableLiveData(false)
    val hasCloseButton = MutableLiveData(false)

    val toolbarButtonClickedEvent = MutableLiveUnitEvent()

    /**
     * == true makes a null LiveData value read as false.
     */
    var backButtonEnabled: Boolean
        get() = hasBackButton.value == true
        set(value) {
            hasBackButton.value = value
        }

    var closeButtonEnabled: Boolean
        get() = hasCloseButton.value == true
        set(value) {
            hasCloseButton.value = value
        }

    fun adjustTitle(title: String) {
        toolbarTitle.value = title
    }

    fun onToolbarButtonClicked() {
        // A toolbar button click reaches observers only through toolbarButtonClickedEvent.
        toolbarButtonClickedEvent.sendEvent()
    }
}
