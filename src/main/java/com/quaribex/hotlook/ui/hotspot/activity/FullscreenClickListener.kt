package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View

import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo

class FullscreenClickListener(
    private val gsyVideoPlayer:SampleCoverVideo
):View.OnClickListener {
    /**
     * Setting isAutoFullWithSize first stops the pause-icon handler from calling
     * getTransmitCommitUI.
     */
    override fun onClick(v: View?) {
        gsyVideoPlayer.isAutoFullWithSize = true
        gsyVideoPlayer.startWindowFullscreen(gsyVideoPlayer.context,false,true)
    }
}
