/*
 * Screen for picking or trimming a small video; the IS_SELECT extra chooses the layout and the
 * mode. In trim mode the action bar's right button pauses the preview and reads the chosen range
 * from the VideoTrimmerView. `trim` then runs on an IO coroutine: `cut` copies samples with
 * MediaExtractor/MediaMuxer and a MediaMetadataRetriever grabs the cover frame. Back on the main
 * thread, `publish` uploads the cut file and starts the publish screen. The progress dialog opened
 * in `trim` stays up until the upload succeeds or either stage fails.
 */
package com.quaribex.hotlook.ui.videoedit.features.trim

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.ui.smallvideo.activity.PublishVideoActivity
import com.quaribex.hotlook.ui.videoedit.widget.VideoTrimmerView
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.widget.ActionBarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * Making a small video: [call] with `isSelect` lists the device's videos and hands the chosen one back (result of
 * request 1: "urlPath", "urlPosition"); with a path it trims that video to the part chosen on the
 * [VideoTrimmerView], takes the cover frame, uploads the cut video and goes on to [PublishVideoActivity] ("path": the
 * video's URL, "fm": the cover file, which the publish screen uploads).
 */
class VideoTrimmerActivity : AppBaseActivity<BaseViewModel>() {

    /**
     * Lazy because the intent is read after creation; layout() and initView both read it, so the
     * layout and the mode always agree. A missing extra means picker mode.
     */
    private val isSelect by lazy { intent.getBooleanExtra(IS_SELECT, true) }
    /**
     * Set only in trim mode, so onPause can stop the preview; stays null in picker mode.
     */
    private var trimmerView: VideoTrimmerView? = null

    override fun layout(): Int = if (isSelect) R.layout.video_select_layout else R.layout.activity_trimmer_layout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (isSelect) showVideos() else showTrimmer(intent.getStringExtra(VIDEO_PATH) ?: "")
    }

    /**
     * Lists file paths from MediaStore's DATA column, newest first. A null cursor leaves the list
     * empty, and rows with a null path are skipped.
     */
    private fun showVideos() {
        val videos = mutableListOf<String>()
        // `use` closes the cursor even if reading a row throws.
        contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Video.Media.DATA),
            null, null, MediaStore.Video.Media.DATE_ADDED + " DESC"
        )?.use { while (it.moveToNext()) it.getString(0)?.let { path -> videos.add(path) } }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@VideoTrimmerActivity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    // simple_list_item_1's root is a TextView, which is what lets onBindViewHolder
                    // cast itemView.
                    val row = layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false)
                    return object : RecyclerView.ViewHolder(row) {}
                }

                override fun getItemCount(): Int = videos.size

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = File(videos[position]).name
                    holder.itemView.setOnClickListener {
                        // The list never changes after the query, so the bound position still
                        // names the same file when tapped.
                        setResult(Activity.RESULT_OK, Intent().putExtra("urlPath", videos[position]).putExtra("urlPosition", position))
                        finish()
                    }
                }
            }
        }
    }

    private fun showTrimmer(path: String) {
        val trimmer = findViewById<VideoTrimmerView>(R.id.trimmer_view)
        trimmerView = trimmer
        trimmer.initVideoByURI(Uri.fromFile(File(path)))
        findViewById<ActionBarView>(R.id.mTrimActionBar).setRightClickListener(View.OnClickListener {
            trimmer.onVideoPause()
            // The view reports whole milliseconds; trim turns them into microseconds for the
            // extractor, so 2500 ms becomes 2_500_000 µs.
            trim(path, trimmer.trimStartMs.toLong(), trimmer.trimEndMs.toLong())
        })
    }

    /** Cuts [startMs, endMs) of the video into a new file, takes the frame at startMs as the cover, then publishes. */
    private fun trim(path: String, startMs: Long, endMs: Long) {
        // The dialog is closed on the failure branch below, or by publish's upload callbacks.
        showDialog()
        Coroutines.io {
            // runCatching turns any throw from cutting or cover-taking into a failure, so one
            // branch handles both.
            val result = runCatching {
                // A timestamped name gives each trim its own cache file; the cover shares it, so
                // trim_123.mp4 pairs with trim_123.jpg.
                val out = File(cacheDir, "trim_${System.currentTimeMillis()}.mp4")
                cut(path, out, startMs * 1000, endMs * 1000)
                val cover = File(cacheDir, out.nameWithoutExtension + ".jpg")
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(path)
                    // The frame comes from the source file at the range's start, not from the cut
                    // file. A null frame is thrown, so the trim counts as failed.
                    val frame = retriever.getFrameAtTime(startMs * 1000) ?: throw IllegalStateException("no frame")
                    FileOutputStream(cover).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                } finally {
                    // Released in finally so a failed setDataSource or compress still frees the
                    // retriever.
                    retriever.release()
                }
                out.path to cover.path
            }
            // UI calls and the next activity start need the main thread.
            withContext(Dispatchers.Main) {
                result.onSuccess { (video, cover) -> publish(video, cover) }.onFailure {
                    dismissDialog()
                    "视频处理失败".toasty()
                }
            }
        }
    }

    /** Uploads the cut video and goes on to publishing it ("path": its URL, "fm": the local cover). */
    private fun publish(video: String, cover: String) {
        // The upload starts at once; on success the callback runs on the main thread with the
        // file's URL. The list callback is only used by multi-photo uploads.
        OBSImageLoaderUtils.loadVideo(video, object : ImageCallback {
            override fun getImageHttpUrl(url: String) {
                dismissDialog()
                startActivity(Intent(this@VideoTrimmerActivity, PublishVideoActivity::class.java)
                    .putExtra("path", url).putExtra("fm", cover))
                finish()
            }

            override fun getImagesHttpUrls(urls: List<String>) {}
        }).autoDisposable(scopeProvider).subscribe({}, {
            dismissDialog()
            "视频上传失败".toasty()
        })
    }

    @SuppressLint("WrongConstant")
    private fun cut(source: String, target: File, startUs: Long, endUs: Long) {
        val extractor = MediaExtractor()
        // If opening the source or creating the muxer throws, the extractor is freed here before
        // rethrowing; after this point the finally below frees both.
        val muxer = try {
            extractor.setDataSource(source)
            MediaMuxer(target.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        } catch (e: Throwable) {
            extractor.release()
            throw e
        }
        try {
            // Maps each extractor track index to the muxer's index for the same track. Every track
            // is selected and copied, so audio stays with video.
            val tracks = HashMap<Int, Int>()
            // Starts at 1 MiB and grows to the largest declared KEY_MAX_INPUT_SIZE, so one buffer
            // fits any sample. A track declaring 2_000_000 gives a 2_000_000-byte buffer.
            var bufferSize = 1024 * 1024
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                extractor.selectTrack(i)
                tracks[i] = muxer.addTrack(format)
                if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
                }
            }
            val buffer = ByteBuffer.allocate(bufferSize)
            val info = MediaCodec.BufferInfo()
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            // The muxer must start after every addTrack and before the first write.
            muxer.start()
            while (true) {
                info.size = extractor.readSampleData(buffer, 0)
                // Stops at the end of the data (negative size) or at the first sample of any track
                // that lies past endUs.
                if (info.size < 0 || extractor.sampleTime > endUs) break
                info.offset = 0
                // Shifts times so the output begins at 0; an end of 9_000_000 with a start of
                // 5_000_000 gives a last time near 4_000_000.
                info.presentationTimeUs = maxOf(0L, extractor.sampleTime - startUs)
                info.flags = extractor.sampleFlags
                muxer.writeSampleData(tracks.getValue(extractor.sampleTrackIndex), buffer, info)
                // Moves to the next sample in time order across all selected tracks.
                extractor.advance()
            }
            // Writes out the file; when a throw comes earlier this is skipped and the finally only
            // releases.
            muxer.stop()
        } finally {
            muxer.release()
            extractor.release()
        }
    }

    /**
     * Pauses the preview before the activity stops being visible.
     */
    override fun onPause() {
        trimmerView?.onVideoPause()
        super.onPause()
    }

    companion object {
        private const val VIDEO_PATH = "videoPath"
        private const val IS_SELECT = "isSelect"
        private const val POSITION = "position"
        private const val REQUEST_SELECT = 1

        /** Lists the device's videos (isSelect, result of request 1) or trims the video at videoPath. */
        @JvmStatic
        fun call(from: Activity?, videoPath: String?, position: Int, isSelect: Boolean) {
            // With no activity nothing is started.
            if (from == null) return
            val intent = Intent(from, VideoTrimmerActivity::class.java)
                .putExtra(VIDEO_PATH, videoPath)
                .putExtra(POSITION, position)
                .putExtra(IS_SELECT, isSelect)
            // Only picker mode expects a result, under request 1; trim mode hands off to
            // publishing itself.
            if (isSelect) from.startActivityForResult(intent, REQUEST_SELECT) else from.startActivity(intent)
        }
    }
}
