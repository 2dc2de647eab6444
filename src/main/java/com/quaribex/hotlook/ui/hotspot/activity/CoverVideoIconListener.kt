/*
 * Handles icon events from the activity's cover video player. The view's tag serves as a Boolean
 * flag: each toggle click flips it, then pauses or resumes playback.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo

class CoverVideoIconListener(private val observer: ArticleDetailObserver
) : SampleCoverVideo.OnIconPauseListener {

    override fun onIconPauseVisible() {
        if (observer.activity.mSampleCoverVideo!!.startButton.visibility == View.VISIBLE) {
            observer.activity.mSampleCoverVideo!!.startButton.visibility = View.VISIBLE
        }
    }

    override fun onToggleClick() {
        // The tag must already hold a Boolean, or this cast throws. True leads to a pause, false
        // to a resume.
        if (observer.activity.mSampleCoverVideo!!.tag as Boolean) {
            observer.activity.mSampleCoverVideo!!.tag = false
            observer.activity.mSampleCoverVideo!!.onVideoPause()
        } else {
            observer.activity.mSampleCoverVideo!!.tag = true
            observer.activity.mSampleCoverVideo!!.onVideoResume()
        }
    }
}
