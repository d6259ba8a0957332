package com.ixtatia.mbuikit.lifecycle.events

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * LiveData of one-shot [LiveEvent]s.
 */
open class MutableLiveEvent<T> : MutableLiveData<LiveEvent<T>>() {

    /** Sends [value] as a new event; from a background thread it is posted to the main thread. */
    fun sendEvent(value: T) {
        val event = LiveEvent(value)
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(event) else postValue(event)
    }
}
