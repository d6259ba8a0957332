package com.ixtatia.mbuikit.utils.extensions

import android.os.Looper
import androidx.lifecycle.MutableLiveData

fun <T> mutableLiveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

/** Resets the text to empty; from a background thread the value is posted. */
fun MutableLiveData<String>.toDefault() {
    if (Looper.myLooper() == Looper.getMainLooper()) value = "" else postValue("")
}
