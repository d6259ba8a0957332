package com.ixtatia.mbappfamily.utils.extensions

import androidx.lifecycle.MediatorLiveData
import com.ixtatia.mbuikit.components.recyclerview.MutableLiveArrayList

/** true while the list holds items; follows every dispatched change. */
fun <T> MutableLiveArrayList<T>.listNotEmptyMediatorOf(): MediatorLiveData<Boolean> =
    MediatorLiveData<Boolean>().also { mediator ->
        mediator.addSource(this) { mediator.value = it.isNotEmpty() }
    }
