/*
 * Stand-in for the YouTube app's standalone player screen (not available here): a plain dark
 * placeholder that shows the id of the video it was asked to play.
 */
package com.google.android.youtube.player

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

class StandalonePlayerPlaceholderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.BLACK)
            setTextColor(Color.WHITE)
            text = intent.getStringExtra(EXTRA_VIDEO_ID)
        })
    }

    companion object {
        const val EXTRA_VIDEO_ID = "video_id"
    }
}
