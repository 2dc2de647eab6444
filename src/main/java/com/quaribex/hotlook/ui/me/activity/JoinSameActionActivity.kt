/*
 * Runs a join form in which the user picks a sex from a picker, attaches images shown in a
 * three-column grid, and attaches one video. Each image or video is uploaded as soon as it is
 * picked. mImageLists starts with a plus-icon entry, and new image paths are inserted before it.
 * localMedias holds the matching picker results for previews, and the view model's mUrlLists
 * receives the uploaded URLs, all kept in the same order by position. Gallery and camera picks
 * come back through onActivityResult with request codes 1 and 2, and the video comes back with
 * 1001; its uploaded URL goes to mUrl. Both the action bar's right button and tv_action post to
 * onSubmitClickObservable, so the view model handles the submit.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.PublishImageAdapter
import com.quaribex.hotlook.bean.SexBean
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.viewmodel.me.JoinSameViewModel
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow

import kotlinx.android.synthetic.main.activity_join_same_action.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class JoinSameActionActivity : AppBaseActivity<JoinSameViewModel>(), OnCameraClickListener {
    /**
     * Built on the first tap of mSexTv and then reused, so setPicker runs once with whatever
     * mSexLists holds at that moment.
     */
    var mSexPicker: OptionsPickerView<SexBean>? = null
    /**
     * Filled by initData before any tap can build the picker; the picker's first-level index reads
     * straight from this list.
     */
    var mSexLists: MutableList<SexBean> = mutableListOf()

    /**
     * Adapter data: local paths of picked images, in pick order, followed by the plus-icon entry.
     * Index i of an image lines up with localMedias[i] and, once its upload returns, with
     * mUrlLists[i].
     */
    var mImageLists: MutableList<String> = mutableListOf()
    val localMedias: MutableList<LocalMedia> = mutableListOf()
    /**
     * Local path of the last picked video, played by mVideoSample; it stays empty until a 1001
     * result arrives.
     */
    var localVideos: String = ""

    private val mImageAdapter: PublishImageAdapter by lazy {
        PublishImageAdapter()
    }

    /**
     * 显示选择图片的弹框
     */
    private val mSelectImagePopupWindow: CameraPopupWindow by lazy {
        // Passes this activity as the OnCameraClickListener, so the popup's two choices come back
        // through onGallery and onCamera.
        CameraPopupWindow(this, this)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initData()
        mActionBarView.setRightClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                mViewModel.onSubmitClickObservable.postValue(null)
            }

        })

        // Seeds the plus-icon entry as a string built from the package name and the add_images
        // mipmap id. The item-click handler finds it by the glide_plus_icon_string prefix, not by
        // position.
        mImageLists.add("${getString(R.string.glide_plus_icon_string)}${AppUtils.getPackageInfo(this).packageName}/mipmap/${R.mipmap.add_images}")
        mImageAdapter.setNewData(mImageLists)

        mSexTv.setOnClickListener(object : View.OnClickListener{

            override fun onClick(view: View?) {
                hideSoftInput(this@JoinSameActionActivity)
                if (mSexPicker == null) {
                    mSexPicker = OptionsPickerBuilder(
                        this@JoinSameActionActivity,
                        object : OnOptionsSelectListener {
                            // options1 is the index into mSexLists. Only the chosen name is shown
                            // on mSexTv; the bean's id is not stored here.
                            override fun onOptionsSelect(
                                options1: Int,
                                options2: Int,
                                options3: Int,
                                v: View?
                            ) {
                                //返回的分别是三个级别的选中位置
                                mSexTv.text = mSexLists.get(options1).name
                            }
                        })
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setSubCalSize(16)
                        .setSubmitColor(Color.parseColor("#2679DB"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .setContentTextSize(20)
                        .isCenterLabel(false)
                        .setTextColorOut(-0x444445)
                        .setTextColorCenter(-0xcccccd)
                        .setLineSpacingMultiplier(2f)
                        .setDividerColor(-0x272728)
                        .build()
                    mSexPicker?.setPicker(mSexLists)
                }
                mSexPicker?.show()

            }

        })

        // Request code 1001 routes the result to the video branch of onActivityResult.
        mCameraVideo.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                //本地选的单个视频文件展示
                PictureFileUtil.openGalleryVideo(this@JoinSameActionActivity, 1001)
            }
        })

        mVideoSample.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Plays the local path kept in localVideos, not the uploaded mUrl.
                PictureSelector.create(this@JoinSameActionActivity).externalPictureVideo(localVideos)
            }

        })

        mDeleteIv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                fl_video.visibility = View.GONE
                mCameraVideo.visibility = View.VISIBLE
                // Clearing mUrl drops the video from what the view model holds. localVideos keeps
                // the old path until the next pick.
                mViewModel.mUrl = ""
            }

        })

        tv_action.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Same action as the action bar's right button.
                mViewModel.onSubmitClickObservable.postValue(null)
            }
        })
    }

    private fun initData() {
        mSexLists.add(SexBean(1, "男"))
        mSexLists.add(SexBean(2, "女"))
    }

    override fun initVariableId(): Int  = 50

    override fun layout(): Int  = R.layout.activity_join_same_action

    override fun initViewObservable(viewModel: JoinSameViewModel) {
        super.initViewObservable(viewModel)
        // Three columns, so the plus entry and the images wrap into rows of three.
        mPublishImageRv.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        mPublishImageRv.adapter = mImageAdapter
        mPublishImageRv.addItemDecoration(CommonItemDecoration(5.getDp(),5.getDp(),14.getDp(),5.getDp(),14.getDp(),5.getDp()))

        mImageAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                hideSoftInput(this@JoinSameActionActivity)
                // The plus entry opens the gallery/camera popup. Any other entry previews
                // localMedias at the same position, which depends on both lists sharing one order.
                val get = mImageLists[position]
                if (get.contains(getString(R.string.glide_plus_icon_string))) {
                    if (!mSelectImagePopupWindow.isShowing) {
                        mSelectImagePopupWindow.showPopupWindow(
                            this@JoinSameActionActivity,
                            window.decorView.findViewById(android.R.id.content)
                        )
                    }
                }else{
                    PictureSelector.create(this@JoinSameActionActivity).externalPicturePreview(position, localMedias, 0)
                }
            }
        }
        mImageAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Removes the same position from all three parallel lists. mUrlLists is
                // bounds-checked because the upload for that image may not have returned yet,
                // leaving that list shorter.
                if (view.id == com.mzsoft.hotspots.R.id.mDeleteIv) {
                    mImageLists.remove(mImageLists[position])
                    localMedias.remove(localMedias[position])

                    if (position < mViewModel.mUrlLists.size) {
                        mViewModel.mUrlLists.remove(mViewModel.mUrlLists[position])
                    }

                    mImageAdapter.notifyDataSetChanged()
                }
            }
        })

    }

    /**
     * 相册
     */
    override fun onGallery() {
        // With two images plus the plus entry, the size is 3, so 9 - 3 + 1 = 7 more images may be
        // picked; the plus entry is not counted. Results return with request code 1.
        PictureFileUtil.openGalleryPic(
            this,
            false,
            1,
            9 - mImageLists.size + 1
        )
    }

    /**
     * 拍照
     */
    override fun onCamera() {
        // Results return with request code 2 and go through the same path-and-upload steps as
        // gallery picks.
        PictureFileUtil.openGalleryCamera(this, false, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mSelectImagePopupWindow && mSelectImagePopupWindow.isShowing) {
            mSelectImagePopupWindow.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            else -> {
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled picks are ignored; only RESULT_OK results are read.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1->{
                    // localMedias is extended before the upload, so previews line up with the
                    // paths inserted just below.
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    localMedias.addAll(selectList)
                    val data = mutableListOf<String>()
                    for (media in selectList){
                        // On Android 10 and above, the first non-empty value among androidQToPath,
                        // compressPath and realPath is used, falling back to path. Earlier
                        // versions skip androidQToPath. A null or empty value falls through to the
                        // next choice.
                        val path = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                if (media.androidQToPath?.isEmpty() == false) {
                                    media.androidQToPath
                                } else if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                            else -> {
                                if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                        }
                        data.add(path)
                    }
                    // insert the new images in front of the trailing plus icon
                    var insertIndex = mImageLists.size - 1
                    // Inserting at size - 1 keeps the plus entry last. For example, [a, plus] has
                    // size 2, so insertIndex starts at 1, and picking b and c gives [a, b, c,
                    // plus].
                    data.onEach {
                        mImageLists.add(insertIndex, it)
                        insertIndex++
                    }

                    // The dialog stays up until the batch callback or the error handler dismisses
                    // it.
                    showDialog()
                    // autoDisposable ties the upload subscription to scopeProvider, so it is
                    // disposed with that scope. Only the batch callback is handled; the single-URL
                    // callback is left empty.
                    OBSImageLoaderUtils.loadImage(this, data, object : ImageCallback {
                        override fun getImageHttpUrl(url: String) {
                        }

                        override fun getImagesHttpUrls(urls: List<String>) {
                            dismissDialog()
                            // URLs are matched to images by position, so mUrlLists[i] is taken to
                            // belong to mImageLists[i].
                            mViewModel.mUrlLists.addAll(urls)
                            mImageAdapter.notifyDataSetChanged()
                        }
                    }).autoDisposable(scopeProvider).subscribe({
                    }) { throwable ->
                        throwable.printStackTrace()
                        dismissDialog()
                        // On failure, the paths and media from this pick are removed again, and
                        // the grid is redrawn without them.
                        mImageLists.removeAll(data)
                        localMedias.removeAll(selectList)
                        mImageAdapter.notifyDataSetChanged()
                    }
                }
                // Camera captures follow the same steps as request code 1.
                2->{
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    localMedias.addAll(selectList)
                    val data = mutableListOf<String>()
                    for (media in selectList){
                        val path = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                if (media.androidQToPath?.isEmpty() == false) {
                                    media.androidQToPath
                                } else if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                            else -> {
                                if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                        }
                        data.add(path)
                    }
                    // insert the new images in front of the trailing plus icon
                    var insertIndex = mImageLists.size - 1
                    data.onEach {
                        mImageLists.add(insertIndex, it)
                        insertIndex++
                    }

                    showDialog()
                    OBSImageLoaderUtils.loadImage(this, data, object : ImageCallback {
                        override fun getImageHttpUrl(url: String) {
                        }

                        override fun getImagesHttpUrls(urls: List<String>) {
                            dismissDialog()
                            mViewModel.mUrlLists.addAll(urls)
                            mImageAdapter.notifyDataSetChanged()
                        }
                    }).autoDisposable(scopeProvider).subscribe({
                    }) { throwable ->
                        throwable.printStackTrace()
                        dismissDialog()
                        mImageLists.removeAll(data)
                        localMedias.removeAll(selectList)
                        mImageAdapter.notifyDataSetChanged()
                    }
                }
                1001->{
                    //本地视频处理
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val paths = mutableListOf<String>()
                    for (media in selectList){
                        val path = when {
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                                if (media.androidQToPath?.isEmpty() == false) {
                                    media.androidQToPath
                                } else if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                            else -> {
                                if (media.compressPath?.isEmpty() == false) {
                                    media.compressPath
                                } else if (media.realPath?.isEmpty() == false) {
                                    media.realPath
                                } else {
                                    media.path
                                }
                            }
                        }
                        paths.add(path)
                    }

                    // Only the first selection is kept as the video.
                    localVideos = paths.first()

                    showDialog()
                    // Video upload reports through the single-URL callback. On success, the URL
                    // becomes mUrl and a thumbnail is shown.
                    OBSImageLoaderUtils.loadVideo(localVideos, object : ImageCallback {
                        override fun getImageHttpUrl(url: String) {
                            dismissDialog()
                            mViewModel.mUrl = url

                            // frame(0) asks Glide for the video frame at time 0 as the cover
                            // image, cropped to fill mVideoSample.
                            Glide.with(this@JoinSameActionActivity).setDefaultRequestOptions(
                                RequestOptions().frame(0).centerCrop()
                            ).load(url).into(
                                mVideoSample
                            )
                            // Swaps the add-video button for the thumbnail frame; mDeleteIv
                            // reverses this swap.
                            fl_video.visibility = View.VISIBLE
                            mCameraVideo.visibility = View.GONE
                        }

                        override fun getImagesHttpUrls(urls: List<String>) {
                        }
                    })
                }
                else -> {
                }
            }
        }
    }
}
