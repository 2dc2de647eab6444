/*
 * Plays one video in an embedded player. A caller assigns url and then calls play, and the player
 * is paused whenever the fragment pauses. The back and fullscreen controls are hidden as soon as
 * the view is created.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle
import android.view.View
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevvm.base.BaseViewModel
import com.shuyu.gsyvideoplayer.video.base.GSYVideoControlView
import com.quaribex.hotlook.R

class SameCityVideoFragment : AppBaseFragment<BaseViewModel>() {

    /**
     * Empty means nothing to play, so play does nothing until this is set.
     */
    var url:String=""

    /**
     * Uses requireView, so calling it after the view is destroyed throws.
     */
    fun pause(){
        requireView().findViewById<SampleCoverVideo>(R.id.mSmallVideo)
            .onVideoPause()
    }
    /**
     * The player is set up with url before the start call, and every call sets it up again from
     * scratch.
     */
    fun play(){
        if(url.length>0){
            requireView().findViewById<SampleCoverVideo>(R.id.mSmallVideo).setUp(url,true,"")

            requireView().findViewById<SampleCoverVideo>(R.id.mSmallVideo).startPlayLogic()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback when the screen leaves the foreground.
        pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<GSYVideoControlView>(R.id.mSmallVideo).backButton.visibility=View.GONE
        requireView().findViewById<GSYVideoControlView>(R.id.mSmallVideo).fullscreenButton.visibility=View.GONE
    }

    override fun layout(): Int {
        return R.layout.fragment_video
    }
}
