package com.ixtatia.payment.mbpaymentkit.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Option to define default values for LiveData's
 */
fun <T> MutableLiveData<T>.default(initialValue: T?) = apply { setValue(initialValue) }
