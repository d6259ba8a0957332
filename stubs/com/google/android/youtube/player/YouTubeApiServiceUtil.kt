/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the player
 * service always counts as available, since the stand-in player needs no YouTube app.
 */
package com.google.android.youtube.player

import android.content.Context

object YouTubeApiServiceUtil {
    @JvmStatic
    fun isYouTubeApiServiceAvailable(context: Context?): YouTubeInitializationResult = YouTubeInitializationResult.SUCCESS
}
