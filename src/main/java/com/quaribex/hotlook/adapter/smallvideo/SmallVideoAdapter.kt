/*
 * Binds each SmallVideoHomeBean into a short-video list item: avatar, follow toggle, like
 * animation, comment and share buttons, counters and a looping video player. Every user action
 * first checks a uid that is loaded from AppDatabase on an IO coroutine in init, and while it is 0
 * the tap opens LoginActivity instead. Allowed actions are forwarded to the
 * OnSmallVideoClickListener given to setOnSmallVideoClickListener; until one is set, the null-safe
 * calls do nothing. The constructor position picks the one row whose player starts on its own.
 */
package com.quaribex.hotlook.adapter.smallvideo

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnSmallVideoClickListener
import com.quaribex.hotlook.ui.login.LoginActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SmallVideoAdapter(val context: Context, val position: Int) :
    BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder>(R.layout.item_small_video) {
    /**
     * Stays 0 until the background query finishes, and also when no user row or id exists, so taps
     * made before then go to login.
     */
    private var uid: Int? = 0
    private var mOnSmallVideoClickListener: OnSmallVideoClickListener? = null

    init {
        Coroutines.io {
            uid = AppDatabase(context).getUserDao().queryUserInfo()?.id ?: 0
        }
    }

    override fun convert(helper: BaseViewHolder, item: SmallVideoHomeBean) {
        val mLoveLikeV = helper.getView<LoveImageView>(R.id.mLoveLikeV)
        val mAvatarSdv = helper.getView<SimpleDraweeView>(R.id.mAvatarSdv)
        mAvatarSdv.setImageURI(item.imgTx)

        val mVideoAddIv = helper.getView<ImageView>(R.id.mVideoAddIv)
        // An isgz of 1 shows video_add; every other value shows icon_video_attention.
        when (item.isgz) {
            1 -> mVideoAddIv.setImageResource(R.mipmap.video_add)
            else -> mVideoAddIv.setImageResource(R.mipmap.icon_video_attention)
        }

        mVideoAddIv.setOnClickListener {
            if (uid != 0) {
                // The listener gets the state from before the tap, and then the bean and icon are
                // flipped at once. For example, isgz 2 is reported as 2, becomes 1 and shows
                // video_add, while 1 or any other value becomes 2.
                mOnSmallVideoClickListener?.onAttention(it, item.uid, item.isgz, helper.layoutPosition)
                when (item.isgz) {
                    2 -> {
                        item.isgz = 1
                        mVideoAddIv.setImageResource(R.mipmap.video_add)
                    }
                    else -> {
                        item.isgz = 2
                        mVideoAddIv.setImageResource(R.mipmap.icon_video_attention)
                    }
                }
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        // The count is changed from the text now on screen, not from item.likeNum, so repeated
        // taps build on each other. For example, "12" becomes "13" on like and "11" on unlike.
        // Empty text becomes 1 or 0.
        mLoveLikeV.setOnAnimatorEndListener { it, isLike ->
            if (uid != 0) {
                val mLikeTv = helper.getView<TextView>(R.id.mLikeTv)
                val text = mLikeTv.text.toString()
                var islike = 0
                if (isLike) {
                    if (text.isNotEmpty()) {
                        mLikeTv.text = (text.toInt() + 1).toString()
                    } else {
                        mLikeTv.text = (1).toString()
                    }

                    islike = 1
                } else {
                    if (text.isNotEmpty()) {
                        mLikeTv.text = (text.toInt() - 1).toString()
                    } else {
                        mLikeTv.text = (0).toString()
                    }
                    islike = 2
                }

                // islike is 1 after a like and 2 after an unlike. A null item.id is sent as 0.
                mOnSmallVideoClickListener?.onLike(it, item.id ?: 0, 3, islike, helper.layoutPosition)
                // Posted as sticky, so subscribers that register later still get the refresh
                // event.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_PUBLISH_LIKE_EVENT))
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        val mCommentIv = helper.getView<ImageView>(R.id.mCommentIv)
        mCommentIv.setOnClickListener {
            if (uid != 0) {
                val mCommentTv = helper.getView<TextView>(R.id.mCommentTv)
                // The comment TextView is passed along so the listener can change the count shown.
                mOnSmallVideoClickListener?.onComment(mCommentTv, item.id ?: 0, item.plNum, helper.layoutPosition)
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        val mTransmitIv = helper.getView<ImageView>(R.id.mTransmitIv)
        mTransmitIv.setOnClickListener {
            if (uid != 0) {
                val mTransmitNumTv = helper.getView<TextView>(R.id.mTransmitNumTv)
                mOnSmallVideoClickListener?.onTransmit(
                    mTransmitNumTv, item.img ?: "", item.bt ?: "", item.id ?: 0,
                    item.uid, 3
                )
            } else {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }

        val videoPlayer = helper.getView<SampleCoverVideo>(R.id.mSmallVideo)
        // The tag holds the play flag used by onToggleClick. It is reset on each bind because the
        // holder, and so this player view, can be reused for another item.
        videoPlayer.tag = false

        videoPlayer
            .setOnIconPauseListener(object : SampleCoverVideo.OnIconPauseListener {
                override fun onIconPauseVisible() {
                    if (videoPlayer.startButton.visibility == View.VISIBLE) {
                        videoPlayer.startButton.visibility = View.VISIBLE
                    }
                }

                override fun onToggleClick() {
                    // A true flag pauses and clears it, and a false flag resumes and sets it. So
                    // the first toggle after a bind calls onVideoResume.
                    if (videoPlayer.tag as Boolean) {
                        videoPlayer.tag = false
                        videoPlayer.onVideoPause()
                    } else {
                        videoPlayer.tag = true
                        videoPlayer.onVideoResume()
                    }
                }
            })
        setVideoStatus(videoPlayer, helper.layoutPosition)
        videoPlayer.setUpLazy(item.url, true, null, null, "")
        videoPlayer.loadCoverImage(item.url, R.drawable.brvah_sample_footer_loading_progress)

        // Only the row equal to the constructor position starts playing here; the others just load
        // their cover.
        if (helper.layoutPosition == position) {
            videoPlayer.startPlayLogic()
        }

        // The heart is drawn as loved only when islike is 2.
        val isLove = item.islike == 2
        mLoveLikeV.setHasLoved(isLove)

        helper.setText(R.id.mTitleTv, item.bt)
            .setText(R.id.mUsernameTv, "@" + item.name)
            .setText(R.id.mLocationTv, item.adder)
            .setText(R.id.mTransmitNumTv, item.zfNum.toString())
            .setText(R.id.mCommentTv, item.plNum.toString())
            .setText(R.id.mLikeTv, item.likeNum.toString())

        // Hide the follow button on the current user's own videos
        Coroutines.io {
            // This queries the user again instead of reading the field, and the local uid hides
            // it. The follow button is hidden when the item's uid matches the current user, and it
            // is applied on the main thread some time after the bind returns.
            val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) {
                helper.setVisible(R.id.mVideoAddIv, uid != item.uid)
            }
        }
    }

    /**
     * 设置点击事件
     * */
    fun setOnSmallVideoClickListener(mOnSmallVideoClickListener: OnSmallVideoClickListener) {
        // Replaces any listener set before.
        this.mOnSmallVideoClickListener = mOnSmallVideoClickListener
    }

    /**
     * 设置播放状态
     * */
    private fun setVideoStatus(gsyVideoPlayer: SampleCoverVideo, position: Int) {
        // Hides the title, back and start controls for the feed layout.
        gsyVideoPlayer.titleTextView.visibility = View.GONE
        gsyVideoPlayer.backButton.visibility = View.GONE
        gsyVideoPlayer.startButton.visibility = View.GONE

        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            gsyVideoPlayer.startWindowFullscreen(gsyVideoPlayer.context, false, false)
        }

        // Tag and position come from the holder's layout position, tying this player to its row.
        gsyVideoPlayer.setPlayTag("" + position)
        gsyVideoPlayer.setPlayPosition(position)
        // Playback loops. The fullscreen click handler is set above, but the button itself is
        // hidden a few lines below.
        gsyVideoPlayer.isLooping = true
        gsyVideoPlayer.setAutoFullWithSize(true)
        gsyVideoPlayer.fullscreenButton.visibility = View.GONE
        gsyVideoPlayer.setGLRenderMode(0)

        // Playback is not released when audio focus is lost, and touch gestures on the player are
        // turned off.
        gsyVideoPlayer.setReleaseWhenLossAudio(false)
        gsyVideoPlayer.setShowFullAnimation(true)
        gsyVideoPlayer.setIsTouchWiget(false)
    }
}
