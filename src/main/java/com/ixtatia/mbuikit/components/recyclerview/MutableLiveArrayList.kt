package com.ixtatia.mbuikit.components.recyclerview

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData holding a list that is changed in place; observers hear of a change on
 * [dispatchChange] (the *AndDispatch functions change and dispatch in one).
 */
class MutableLiveArrayList<T> : MutableLiveData<ArrayList<T>>(arrayListOf()) {

    /** Never null: a list is set at construction and only ever changed in place. */
    override fun getValue(): ArrayList<T> = super.getValue()!!

    /** Notifies the observers; from a background thread the notice is posted to the main thread. */
    fun dispatchChange() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = value else postValue(value)
    }

    fun addAllAndDispatch(items: Collection<T>) = onMainThread {
        value.addAll(items)
        dispatchChange()
    }

    fun clearAndDispatch() = onMainThread {
        value.clear()
        dispatchChange()
    }

    /** The list is drawn on the main thread, so a change from another thread is posted there. */
    private fun onMainThread(change: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) change() else Handler(Looper.getMainLooper()).post(change)
    }
}
