/*
 * A publish screen collects text, picked images and an optional location, then posts a
 * PublishDynamicReq to the view model. Images chosen from the camera or gallery popup come back in
 * onActivityResult, where their local paths are inserted before the trailing add tile and uploaded
 * through OBSImageLoaderUtils. The returned URLs fill mUrlImageLists, which is what gets
 * published. localMedias keeps the picked media for preview and must stay index-aligned with the
 * display list. Location fields are filled from AddLocationActivity's result, and the view model's
 * success event shows a dialog that closes the screen.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.PublishImageAdapter
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.viewmodel.hotspots.PublishDynamicViewModel
import com.quaribex.hotlook.viewmodel.hotspots.PublishDynamicViewModel.Companion.PublishDynamicReq
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow
import com.quaribex.hotlook.widget.dialog.CommonDialog
import es.dmoral.toasty.Toasty
import io.reactivex.functions.Consumer

/**
 * Acts as the OnCameraClickListener of its own CameraPopupWindow, so the popup's choice comes back
 * through onGallery or onCamera.
 */
class PublishDynamicActivity : AppBaseActivity<PublishDynamicViewModel?>(),OnCameraClickListener {
    /**
     * Local paths shown by the adapter, with the add tile kept as the last entry; its size
     * therefore counts images plus one.
     */
    private var mImageLists: MutableList<String> = ArrayList()
    /**
     * Uploaded image URLs in upload-callback order; publishing is refused while this list is
     * empty.
     */
    private var mUrlImageLists: MutableList<String> = ArrayList()
    /**
     * Picked media handed to the picture previewer; indices match the image entries of
     * mImageLists.
     */
    private val localMedias = mutableListOf<LocalMedia>()
    private var cityCode:String = ""
    private var address:String = ""
    private var lat:Double = 0.0
    private var lng:Double = 0.0

    private val mImageAdapter: PublishImageAdapter by lazy { PublishImageAdapter() }
    private val mSelectImagePopupWindow: CameraPopupWindow by lazy { CameraPopupWindow(this, this) }

    override fun layout(): Int {
        return R.layout.activity_publish_dynamic
    }

    @SuppressLint("AutoDispose")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The tile entry is the glide_plus_icon_string resource, the package name and the mipmap
        // id; item clicks recognise the tile by that resource prefix.
        val path = AppUtils.getPackageInfo(this).packageName.toString()
        // Last entry is the "add picture" tile
        mImageLists.add(getString(R.string.glide_plus_icon_string)+path+"/mipmap/"+ R.mipmap.ic_photo_plus)
        mImageAdapter.setNewData(mImageLists)

        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.mRightTitleTv).setOnClickListener {
            if (mUrlImageLists.isEmpty()) {
                Toasty.info(this, "请您选择图片").show()
            } else {
                val content = findViewById<EditText>(R.id.mAutoStateEtn)
                val replaceContent = content.text.toString().trim()
                var replaceImageUrl = ""
                // Joins URLs with commas and none after the last, so [a, b, c] becomes "a,b,c".
                mUrlImageLists.forEachIndexed { index, s ->
                    replaceImageUrl = replaceImageUrl + s + if (index == mUrlImageLists.size-1) "" else ","
                }
                // With no location picked, cityCode and address stay empty and lat and lng stay
                // 0.0.
                mViewModel?.publishDynamicReqEvent?.postValue(PublishDynamicReq(cityCode,replaceContent,address,lat,lng,replaceImageUrl))
            }
        }
        findViewById<TextView>(R.id.mAddLocationTv).setOnClickListener {
            // On Android Q, background location is a separate permission and is requested as
            // well. The request emits true only when every listed permission is granted.
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q){
                RxPermissions(this)
                    .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    .ioToUI()
                    .subscribe(
                        Consumer {
                            if (it) {
                                startActivityForResult(
                                    Intent(
                                        this,
                                        AddLocationActivity::class.java
                                    ), LOCATION_REQUEST_CODE
                                )
                            } else {
                                Toasty.info(this, "请您到设置中心开启定位权限").show()
                            }
                        },
                        Consumer {})
            }else{
                RxPermissions(this)
                    .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                    .ioToUI()
                    .subscribe(
                        Consumer {
                            if (it) {
                                startActivityForResult(
                                    Intent(
                                        this,
                                        AddLocationActivity::class.java
                                    ), LOCATION_REQUEST_CODE
                                )
                            } else {
                                Toasty.info(this, "请您到设置中心开启定位权限").show()
                            }
                        },
                        Consumer { it.printStackTrace() }
                    )
            }
        }
        findViewById<RecyclerView>(R.id.mPictureRl).run {
            // Three images per row.
            layoutManager = GridLayoutManager(this@PublishDynamicActivity, 3, RecyclerView.VERTICAL, false)
            adapter = mImageAdapter
            addItemDecoration(CommonItemDecoration(5.getDp,5.getDp,14.getDp,5.getDp,14.getDp,5.getDp))
        }
        mImageAdapter.setOnItemClickListener { _, _, position ->
            this@PublishDynamicActivity.hideSoftInput()
            // The tile opens the source popup; any other position previews localMedias at the same
            // index, which works because the tile is last and images come first.
            if (mImageLists[position].contains(getString(R.string.glide_plus_icon_string).toString())) {
                if (!mSelectImagePopupWindow.isShowing) {
                    mSelectImagePopupWindow.showPopupWindow(this@PublishDynamicActivity, window.decorView.findViewById(android.R.id.content))
                }
            } else {
                PictureSelector.create(this@PublishDynamicActivity)
                    .externalPicturePreview(position, localMedias, 0)
            }
        }
        mImageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.mDeleteIv) {
                // The entry is removed by position from the display list, localMedias and
                // mUrlImageLists so they keep matching indices.
                if (position < mUrlImageLists.size) mUrlImageLists.removeAt(position)
                mImageLists.remove(mImageLists[position])
                localMedias.remove(localMedias[position])
                // A full refresh is used because positions after the removed one all shift.
                mImageAdapter.notifyDataSetChanged()
            }
        }
        // Reacts only to the view model's success event; the confirm button ends the screen.
        mViewModel?.showPublishSuccessDialogEvent?.observe(this, Observer<String> {
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("发布成功！")
                .setConfirmClickListener {
                    finish()
                }.build().showDialog()
        })
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, leaving all lists unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == REQUEST_GALLERY || requestCode == REQUEST_CAMERA){
                // The dialog opened here is closed by dismissDialog in both the upload callback
                // and the error handler.
                showDialog()
                val selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                localMedias.addAll(selectList)
                val list  = mutableListOf<String>()
                selectList.forEach {
                    // On Android Q and later androidQToPath wins when present; otherwise
                    // compressPath, then realPath, then path is used.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if(!it.androidQToPath.isNullOrEmpty()){
                            list.add(it.androidQToPath)
                        }else{
                            list.add(if(!it.compressPath.isNullOrEmpty()) it.compressPath else if(!it.realPath.isNullOrEmpty()) it.realPath else it.path)
                        }
                    } else {
                        list.add(if(!it.compressPath.isNullOrEmpty()) it.compressPath else if(!it.realPath.isNullOrEmpty()) it.realPath else it.path)
                    }
                }
                // New paths go in before the tile. With two images (size 3), i starts at 2, two
                // new paths land at 2 and 3, the tile moves to 4 and i ends at 4.
                var i = mImageLists.size - 1
                for (url in list) {
                    mImageLists.add(i,url)
                    i++
                }
                // Success arrives through getImagesHttpUrls rather than the stream's value
                // consumer; autoDisposable ties the subscription to the activity's scope provider.
                OBSImageLoaderUtils.loadImage(this, list, object : ImageCallback {
                    override fun getImagesHttpUrls(urls: List<String>) {
                        dismissDialog()
                        // URLs are appended at the end, so they line up with image positions only
                        // when earlier uploads have finished.
                        mUrlImageLists.addAll(urls)
                        mImageAdapter.notifyDataSetChanged()
                    }

                    override fun getImageHttpUrl(url: String) {

                    }
                })
                    .autoDisposable(scopeProvider)
                    .subscribe(
                        Consumer {

                        },
                        Consumer {
                            it.printStackTrace()
                            dismissDialog()
                            // Removes the range i - list.size until i; in the example above that
                            // is [2, 4), the two paths just inserted.
                            mImageLists.subList(i - list.size, i).clear()
                            // Drops the media appended by this selection, which sit at the end of
                            // localMedias.
                            localMedias.subList(localMedias.size - selectList.size, localMedias.size).clear()
                            mImageAdapter.notifyDataSetChanged()
                            Toasty.info(this, "图片上传失败，请重新选择").show()
                        }
                    )
            }else if(requestCode == LOCATION_REQUEST_CODE){
                // Reads the code, address, lat and lng extras; getDouble gives 0.0 and getString
                // gives "" for a missing key.
                data?.extras?.let {
                    cityCode = it.getString("code","")
                    address = it.getString("address","")
                    lat = it.getDouble("lat")
                    lng = it.getDouble("lng")
                    // The button label shows the chosen address.
                    findViewById<TextView>(R.id.mAddLocationTv).text = address
                }
            }
        }
    }

    /**
     * The limit is IMAGE_ALL_COUNT minus the image count; the +1 undoes the tile. With two images
     * (size 3) it allows 9 - 3 + 1 = 7 more.
     */
    override fun onGallery() {
        PictureFileUtil.openGalleryPic(
            this,
            false,
            REQUEST_GALLERY,
            IMAGE_ALL_COUNT-mImageLists.size+1
        )
    }

    /**
     * Camera shots return under REQUEST_CAMERA and take the same upload path as gallery picks.
     */
    override fun onCamera() {
        PictureFileUtil.openGalleryCamera(this, false, REQUEST_CAMERA)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup still showing is dismissed so its window does not outlive the activity.
        if (mSelectImagePopupWindow != null && mSelectImagePopupWindow.isShowing) {
            mSelectImagePopupWindow.dismiss()
        }
    }

    /**
     * The request codes tell results apart in onActivityResult; IMAGE_ALL_COUNT caps the gallery
     * selection through onGallery.
     */
    companion object {
        const val IMAGE_ALL_COUNT: Int = 9
        const val REQUEST_GALLERY = 0x01
        const val REQUEST_CAMERA = 0x002
        const val LOCATION_REQUEST_CODE = 0x003
    }
}
