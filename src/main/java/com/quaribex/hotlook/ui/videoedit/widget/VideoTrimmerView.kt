/*
 * Trimming control built entirely in code: a full-size VideoView plus a bottom column with a range
 * label and two SeekBars. The bars' progress is in milliseconds, with max set to the video's
 * duration once it is prepared. A single listener keeps start ≤ end and copies both bars into
 * `trimStartMs`/`trimEndMs` through `setRange`. The hosting screen reads those values when the
 * user confirms. Until the video is prepared both stay 0.
 */
package com.quaribex.hotlook.ui.videoedit.widget

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

/**
 * The trimming screen's view: a preview of the video and two sliders that choose where the kept
 * part starts and ends. The preview restarts from the chosen start.
 */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val startBar = SeekBar(context)
    private val endBar = SeekBar(context)
    private val rangeTv = TextView(context)
    /**
     * Duration in ms from the MediaPlayer; 0 until the video is prepared.
     */
    private var durationMs = 0

    /** Where the kept part starts, in ms from the start of the video. */
    var trimStartMs = 0
        private set

    /** Where the kept part ends, in ms. */
    var trimEndMs = 0
        private set

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        val controls = LinearLayout(context)
        controls.orientation = LinearLayout.VERTICAL
        controls.addView(rangeTv)
        controls.addView(startBar)
        controls.addView(endBar)
        addView(controls, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // One listener serves both bars; it tells them apart by identity.
        val listener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made in code arrive with fromUser false and are ignored, so the clamps
                // below and the setup in initVideoByURI don't loop back here.
                if (!fromUser) return
                // Example: end at 8000 and start dragged to 9000 sets start back to 8000, giving a
                // range of 8000–8000.
                if (seekBar === startBar && progress > endBar.progress) startBar.progress = endBar.progress
                if (seekBar === endBar && progress < startBar.progress) endBar.progress = startBar.progress
                setRange(startBar.progress, endBar.progress)
                // Whichever bar moved, the preview jumps to the start of the kept part.
                videoView.seekTo(trimStartMs)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        startBar.setOnSeekBarChangeListener(listener)
        endBar.setOnSeekBarChangeListener(listener)
    }

    /** Shows the video and selects all of it. */
    fun initVideoByURI(uri: Uri) {
        videoView.setVideoURI(uri)
        // Runs once the player knows the duration: both bars get that max, the whole video is
        // selected and playback starts.
        videoView.setOnPreparedListener { player: MediaPlayer ->
            durationMs = player.duration
            startBar.max = durationMs
            endBar.max = durationMs
            startBar.progress = 0
            endBar.progress = durationMs
            setRange(0, durationMs)
            videoView.start()
        }
        // At the end of playback the preview loops from the chosen start rather than from 0.
        videoView.setOnCompletionListener {
            videoView.seekTo(trimStartMs)
            videoView.start()
        }
    }

    private fun setRange(startMs: Int, endMs: Int) {
        trimStartMs = startMs
        trimEndMs = endMs
        // Whole seconds, truncated: 2500–9999 ms shows "2s - 9s".
        rangeTv.text = "${startMs / 1000}s - ${endMs / 1000}s"
    }

    /**
     * Pauses only when playing, so calling it repeatedly or before preparation does nothing.
     */
    fun onVideoPause() {
        if (videoView.isPlaying) videoView.pause()
    }
}
