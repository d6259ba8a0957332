/*
 * Stores objects in intent extras as Gson JSON strings, reads them back by class, and checks
 * whether an intent resolves to an activity.
 */
package com.ixtatia.mbappfamily.utils.extensions

import android.content.Context
import android.content.Intent
import com.google.gson.Gson

fun <T : Any> Intent.putAsJson(key: String, t: T) {
    putExtra(key, Gson().toJson(t))
}

inline fun <reified T> Intent.getFromJson(key: String): T? = getFromJson(key, T::class.java)

fun <T> Intent.getFromJson(key: String, type: Class<T>): T? {
    // A missing extra gives null.
    return getStringExtra(key)?.run {
        Gson().fromJson(this, type)
    }
}

fun Intent.isResolvable(context: Context) = resolveActivity(context.packageManager) != null
