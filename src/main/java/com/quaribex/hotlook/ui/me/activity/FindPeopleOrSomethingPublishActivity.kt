/*
 * Builds the publish form for a find-people-or-something post, with a three-column image grid
 * whose last cell is a plus placeholder. Tapping the placeholder opens a camera or gallery popup,
 * and the picked media come back in onActivityResult. There, local paths are inserted before the
 * placeholder and appended to localMedias, then uploaded through OBSImageLoaderUtils, which
 * appends the returned URLs to the view model's mUrlLists. The delete handler removes the same
 * index from all three lists, which relies on them keeping the images in the same order. A failed
 * upload takes the newly added paths out again, and the toolbar's right button posts null to the
 * view model's submit observable.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.dp
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.PublishImageAdapter
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.viewmodel.me.FindPeopleOrSomethingPublicViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow
import es.dmoral.toasty.Toasty

/**
 * 寻人寻物发布
 */
@DataBind
class FindPeopleOrSomethingPublishActivity : AppBaseActivity<FindPeopleOrSomethingPublicViewModel>(),
    OnCameraClickListener {
    override fun layout(): Int {
        return R.layout.activity_find_people_or_something_publish
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<ActionBarView>(R.id.mActionBarView).setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mViewModel.onSubmitClickObservable.postValue(null)
            }

        })
        // Adds the placeholder entry, built from the plus-icon string, the package name and a
        // resource path. It stays last in the list, and other code recognises it because it
        // contains the plus-icon string.
        mImageLists.add(getString(R.string.glide_plus_icon_string) + AppUtils.getPackageInfo(this).packageName.toString() + "/mipmap/2131623937")
        mImageAdapter.setNewData(mImageLists)
    }

    override fun initViewObservable(viewModel: FindPeopleOrSomethingPublicViewModel) {
        super.initViewObservable(viewModel)
        findViewById<RecyclerView>(R.id.mPublishImageRv).apply {
            layoutManager = GridLayoutManager(this@FindPeopleOrSomethingPublishActivity, 3, RecyclerView.VERTICAL, false)
            adapter = mImageAdapter
            addItemDecoration(
                CommonItemDecoration(
                    5.dp,
                    5.dp,
                    14.dp,
                    5.dp,
                    14.dp,
                    5.dp
                )
            )
        }
        // The keyboard is hidden before either the popup or the preview opens.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->
            hideSoftInput()
            // Any entry that contains the plus-icon string counts as the placeholder.
            if (mImageLists[position].contains(getString(R.string.glide_plus_icon_string))) {
                // This keeps the popup from being shown a second time while it is already open.
                if (!mSelectImagePopupWindow.isShowing) {
                    mSelectImagePopupWindow.showPopupWindow(
                        this,
                        this@FindPeopleOrSomethingPublishActivity.window.decorView.findViewById(
                            android.R.id.content
                        )
                    )
                }
            } else {
                // The grid position is used directly as an index into localMedias, which works
                // because the placeholder is the last entry.
                PictureSelector.create(this@FindPeopleOrSomethingPublishActivity)
                    .externalPicturePreview(position, localMedias, 0)
            }
        }
        mImageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mDeleteIv -> {
                    // Deletes by value, so the first equal entry is the one removed.
                    mImageLists.remove(mImageLists[position])
                    localMedias.remove(localMedias[position])
                    // mUrlLists can be shorter while an upload is pending, so the index is
                    // checked. For example, with 3 images and 2 URLs, deleting position 2 leaves
                    // mUrlLists unchanged.
                    if (position < mViewModel.mUrlLists.size) mViewModel.mUrlLists.removeAt(position)
                    mImageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    // 已经存在的照片
    var mImageLists: MutableList<String> = ArrayList()
    /**
     * Holds the picked media in image order without the placeholder, and is used for preview.
     */
    val localMedias = mutableListOf<LocalMedia>()
    private val mImageAdapter: PublishImageAdapter by lazy { PublishImageAdapter() }

    override fun onGallery() {
        // The limit is 9 minus the images already chosen, with size-1 leaving out the placeholder.
        // For example, 3 images plus the placeholder allow 9-3=6 more. Request code 1 is handled
        // in onActivityResult.
        PictureFileUtil.openGalleryPic(this, false, 1, 9 - (mImageLists.size-1))
    }

    override fun onCamera() {
        // Request code 2 goes to the same branch in onActivityResult.
        PictureFileUtil.openGalleryCamera(this, false, 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading isShowing here creates the lazy popup even if it was never opened.
        if (mSelectImagePopupWindow != null && mSelectImagePopupWindow.isShowing) {
            mSelectImagePopupWindow.dismiss()
        }
    }

    /**
     * 选择图片栏
     */
    private val mSelectImagePopupWindow: CameraPopupWindow by lazy {
        CameraPopupWindow(this, this@FindPeopleOrSomethingPublishActivity)
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancel leaves all lists unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                2, 1 -> {
                    // 返回图片结果
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    localMedias.addAll(selectList)
                    // On API 29+ the order tried is androidQToPath, compressPath, realPath, then
                    // path. Below 29, androidQToPath is skipped.
                    val imPath = selectList.map { localMedia ->
                        when {
                            Build.VERSION.SDK_INT >= 29 -> when {
                                !localMedia.androidQToPath.isNullOrEmpty() -> localMedia.androidQToPath
                                !localMedia.compressPath.isNullOrEmpty() -> localMedia.compressPath
                                !localMedia.realPath.isNullOrEmpty() -> localMedia.realPath
                                else -> localMedia.path
                            }
                            else -> when {
                                !localMedia.compressPath.isNullOrEmpty() -> localMedia.compressPath
                                !localMedia.realPath.isNullOrEmpty() -> localMedia.realPath
                                else -> localMedia.path
                            }
                        }
                    }
                    // Inserting starts at the placeholder's index, so new paths go before it. For
                    // example, [a, plus] gives i=1, and adding b and c yields [a, b, c, plus] with
                    // i ending at 3.
                    var i = mImageLists.size-1
                    imPath.forEach {
                        mImageLists.add(i, it)
                        i++
                    }
                    // The loading dialog stays up until the upload succeeds or fails.
                    showDialog()
                    OBSImageLoaderUtils.loadImage(this, imPath,
                        object : ImageCallback {
                            override fun getImageHttpUrl(imgUrl: String) {

                            }

                            override fun getImagesHttpUrls(imUrls: List<String>) {
                                dismissDialog()
                                // URLs are appended in the order the upload returns them.
                                mViewModel.mUrlLists.addAll(imUrls)
                                mImageAdapter.notifyDataSetChanged()
                            }

                        }).autoDisposable(scopeProvider)
                        .subscribe({
                        }, {
                            it.printStackTrace()
                            dismissDialog()
                            // i - imPath.size up to i is exactly the inserted range. For example,
                            // with i=3 and 2 paths, indices 1 and 2 are removed.
                            mImageLists.subList(i - imPath.size, i).clear()
                            // This removes the entries appended from selectList at the start of
                            // this branch.
                            localMedias.subList(localMedias.size - selectList.size, localMedias.size).clear()
                            mImageAdapter.notifyDataSetChanged()
                            Toasty.info(this, "图片上传失败，请重新选择").show()
                        })
                }
            }
        }
    }
}
