/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the result of
 * the availability check. Only SUCCESS is ever answered, so no error is user-recoverable.
 */
package com.google.android.youtube.player

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog

enum class YouTubeInitializationResult {
    SUCCESS;

    val isUserRecoverableError: Boolean get() = false

    fun getErrorDialog(activity: Activity?, requestCode: Int): Dialog = AlertDialog.Builder(activity).create()
}
