/*
 * Stand-in for the YouTube Android Player API (YouTubeAndroidPlayerApi.jar, not served): the video
 * intent opens a placeholder screen in place of the YouTube player; the developer key is not checked.
 */
package com.google.android.youtube.player

import android.app.Activity
import android.content.Intent

object YouTubeStandalonePlayer {
    @JvmStatic
    fun createVideoIntent(activity: Activity?, developerKey: String?, videoId: String?): Intent =
        Intent(activity, StandalonePlayerPlaceholderActivity::class.java)
            .putExtra(StandalonePlayerPlaceholderActivity.EXTRA_VIDEO_ID, videoId)
}
