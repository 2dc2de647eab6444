/*
 * Lets the user publish a short video by gathering a title, an introduction, a location and a
 * cover image into PublishVideoViewModel, with a preview of the video shown in a GSY player.
 * initView shows a loading dialog and wires the rows to the edit popup, the camera popup and
 * AddLocationActivity. initViewObservable loads the preview once the view model emits
 * onCoverImageData, and shows a success dialog on onShowDialogEvent. Text comes back through
 * onEditText, and location, gallery and camera results come back through onActivityResult. The
 * global GSYVideoManager is resumed, paused and released in step with the activity lifecycle.
 */
package com.quaribex.hotlook.ui.smallvideo.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.PictureSelector
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.EditInputListener
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.ui.hotspot.activity.AddLocationActivity
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.viewmodel.smallvideo.PublishVideoViewModel
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.dialog.EditInputPopupWindow

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_video_edit.*

import org.greenrobot.eventbus.EventBus

@DataBind
class PublishVideoActivity : AppBaseActivity<PublishVideoViewModel>(), EditInputListener, OnCameraClickListener {
    /**
     * onActivityResult tells results apart by these codes, and the gallery and camera codes share
     * one branch.
     */
    companion object {
        const val LOCATION_REQUEST_CODE = 1
        const val GALLERY_REQUEST_CODE = 2
        const val CAMERA_REQUEST_CODE = 3
    }

    /**
     * Created on first use, and initView registers this activity as its edit listener.
     */
    private val mEditPopupWindow by lazy { EditInputPopupWindow(this) }
    private val mCameraPopupWindow by lazy { CameraPopupWindow(this, this) }

    override fun layout() = R.layout.activity_video_edit

    override fun initVariableId() = 50

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stays visible until onCoverImageData arrives and calls dismissDialog.
        showDialog()
        mEditPopupWindow.setOnEditListener(this)
        // The position -2 becomes playTag "-2" and playPosition -2 inside setVideoStatus.
        setVideoStatus(mFaceSimpleDraweeView, -2)
        mTitleLl.setOnClickListener {
            // The isShowing guard keeps a second tap from reopening a popup that is already on
            // screen.
            if (!mEditPopupWindow.isShowing) {
                // The 1 here and the 2 below match the type values that onEditText uses to choose
                // between title and introduction.
                mEditPopupWindow.showPopWindow("吸引人的名称", 30, 1, this, contentView())
            }
        }
        mIntroduceLl.setOnClickListener {
            if (!mEditPopupWindow.isShowing) {
                mEditPopupWindow.showPopWindow("介绍一下视频吧", 80, 2, this, contentView())
            }
        }
        mLocationLl.setOnClickListener {
            val intent = Intent(this, AddLocationActivity::class.java)
            // The picked location returns through onActivityResult under LOCATION_REQUEST_CODE.
            startActivityForResult(
                intent,
                LOCATION_REQUEST_CODE
            )
        }
        mCoverEditTv.setOnClickListener {
            if (!mCameraPopupWindow.isShowing) {
                mCameraPopupWindow.showPopupWindow(this, contentView())
            }
        }
    }

    override fun initViewObservable(viewModel: PublishVideoViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onShowDialogEvent.observe(this, Observer {
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("发布成功！")
                .setConfirmClickListener(View.OnClickListener {
                    // Posting sticky lets a subscriber that registers after this activity finishes
                    // still receive the event.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType))
                    finish()
                })
                .build()
                .showDialog()
        })
        viewModel.onCoverImageData.observe(this, Observer {
            dismissDialog()
            // The tag must be a Boolean before any toggle, because onToggleClick casts it with as
            // Boolean; false marks the preview as not playing.
            mFaceSimpleDraweeView.tag = false
            mFaceSimpleDraweeView.setOnIconPauseListener(object :
                SampleCoverVideo.OnIconPauseListener {
                /**
                 * 暂停图标可见时触发
                 */
                override fun onIconPauseVisible() {
                    if (mFaceSimpleDraweeView.startButton.visibility == View.VISIBLE) {
                        mFaceSimpleDraweeView.startButton.visibility = View.VISIBLE
                    }
                }

                /**
                 * 点击了暂停图标
                 */
                override fun onToggleClick() {
                    // Flips state: when tag is true the video pauses and the tag becomes false,
                    // and when tag is false the video resumes and the tag becomes true.
                    if (mFaceSimpleDraweeView.tag as Boolean) {
                        mFaceSimpleDraweeView.tag = false
                        //控制渲染和暂停
                        mFaceSimpleDraweeView.onVideoPause()
                    } else {
                        mFaceSimpleDraweeView.tag = true
                        mFaceSimpleDraweeView.onVideoResume()
                    }
                }
            })
            // The emitted value serves both as the video URL and, on the next line, as the cover
            // image source.
            mFaceSimpleDraweeView.setUpLazy(it, true, null, null, "")
            mFaceSimpleDraweeView.loadCoverImage(it, R.drawable.picture_image_placeholder)
        })
    }

    override fun onEditText(text: String, type: Int) {
        // Any type other than 1, not only 2, is treated as the introduction.
        if (type == 1) {
            mViewModel.title = text
            mTitleTv.text = text
        } else {
            mViewModel.introduce = text
            mIntroduceTv.text = text
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //地图定位
        if (resultCode == Activity.RESULT_OK && requestCode == LOCATION_REQUEST_CODE) {
            val bundle = data?.extras
            // The !! throws if the location result arrives without extras.
            val address = bundle!!.getString("address")
            mViewModel.address = address
            mViewModel.lat = bundle.getDouble("lat")
            // The result stores longitude under the key "lng".
            mViewModel.lon = bundle.getDouble("lng")
            mLocationTv.text = address
        } else if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_REQUEST_CODE, CAMERA_REQUEST_CODE -> {
                    // The loading dialog is dismissed either in the upload callback or in the
                    // error handler of updateTxImage.
                    showDialog()
                    //封面图
                    updateTxImage(data)
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // GSYVideoManager holds shared player state, so it must follow this activity's resume and
        // pause.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player so playback does not outlive the activity.
        GSYVideoManager.releaseAllVideos()
        mCameraPopupWindow?.dismiss()
    }

    /**
     * The same position value is used both as the string playTag and as the numeric playPosition.
     */
    private fun setVideoStatus(gsyVideoPlayer: SampleCoverVideo, position: Int) {
        gsyVideoPlayer.run {
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            fullscreenButton.setOnClickListener {
                gsyVideoPlayer.startWindowFullscreen(
                    gsyVideoPlayer.context,
                    false,
                    true
                )
            }
            //设置播放tag，用以播放释放监听
            playTag = "$position"
            //设置播放位置，用以播放释放同
            playPosition = position
            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            setAutoFullWithSize(true)
            //音频焦点冲突时是否释放
            isReleaseWhenLossAudio = false
            //全屏动画
            isShowFullAnimation = true
            //设置成false，触摸不能显示播放进度条了
            setIsTouchWiget(false)
        }
    }

    override fun onGallery() {
        // The selected image returns through onActivityResult under GALLERY_REQUEST_CODE.
        PictureFileUtil.openGalleryPic(this, false, GALLERY_REQUEST_CODE, 1)
    }

    override fun onCamera() {
        PictureFileUtil.openGalleryCamera(this, false, CAMERA_REQUEST_CODE)
    }

    /**
     * 添加图片
     * @param data
     */
    private fun updateTxImage(data: Intent?) {
        // Reads the selected media from the result Intent that was passed in from
        // onActivityResult.
        val selectList = PictureSelector.obtainMultipleResult(data)
        //图片路径集合
        val photoList = selectList.map {
            // Below Android Q the path falls back from compressPath to realPath to path. On Q and
            // later androidQToPath is tried first, then compressPath, realPath and path.
            val definitionPath =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    when {
                        it.compressPath.isNullOrEmpty() -> {
                            if (!it.realPath.isNullOrEmpty()) it.realPath else it.path
                        }
                        else -> it.compressPath
                    }
                } else {
                    when {
                        !it.androidQToPath.isNullOrEmpty() -> it.androidQToPath
                        !it.compressPath.isNullOrEmpty() -> it.compressPath
                        !it.realPath.isNullOrEmpty() -> it.realPath
                        else -> it.path
                    }
                }
            definitionPath
        }
        OBSImageLoaderUtils.loadImage(this, photoList, object : ImageCallback {
            // Only the list callback is used; the single-URL callback is left empty.
            override fun getImageHttpUrl(url: String) {}
            override fun getImagesHttpUrls(urls: List<String>) {
                // With an empty list the cover and fm stay unchanged, but the dialog is still
                // dismissed.
                if (urls.isNotEmpty()) {
                    mCoverImgIv.setImageURI(urls[0])
                    // The first returned URL becomes both the visible cover and the view model's
                    // fm value.
                    mViewModel.fm = urls[0]
                }
                dismissDialog()
            }
        }).autoDisposable(scopeProvider)
            .subscribe({}, {
                // Dismissing on error as well keeps a failed load from leaving the loading dialog
                // on screen.
                it.printStackTrace()
                dismissDialog()
            })
    }
}
