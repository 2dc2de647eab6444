/*
 * Lets the user edit their profile: avatar, nickname, signature, sex, birthday and address. The
 * screen is filled from the UserEntity passed in the intent. Each edit updates its TextView and
 * posts the new value to one of EditProfileViewModel's event fields. Text edits come back through
 * onEditText and address picks through onSelectProvinceAndCityAndArea. A new avatar goes gallery
 * or camera, then onActivityResult, then updateTxImage, which uploads through OBSImageLoaderUtils
 * and posts the first returned URL.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.luck.picture.lib.PictureSelector
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bean.SexBean
import com.quaribex.hotlook.listener.EditInputListener
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.listener.ProvinceSelectListener
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.utils.ProvinceUtils
import com.quaribex.hotlook.viewmodel.me.EditProfileViewModel
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow
import com.quaribex.hotlook.widget.dialog.EditInputPopupWindow
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_edit_profile.*
import java.util.Calendar
import java.util.Date

/**
 * Serves as the listener for the camera popup, the province picker and the text-input popup, so
 * their callbacks come back to this activity.
 */
class EditProfileActivity : AppBaseActivity<EditProfileViewModel>(), OnCameraClickListener ,
    ProvinceSelectListener, EditInputListener{

    //拍照弹出窗口
    private val mCameraPopupWindow: CameraPopupWindow by lazy {
        CameraPopupWindow(this@EditProfileActivity, this@EditProfileActivity)
    }

    /**
     * Created on first use; initView registers this activity as its edit listener before any click
     * can show it.
     */
    private val mEditInputPopupWindow:EditInputPopupWindow by lazy {
        EditInputPopupWindow(this@EditProfileActivity)
    }

    var mProvinceUtils : ProvinceUtils?= null
    /**
     * Both pickers stay null until their row is first tapped, then are built once and reused.
     */
    var mSexPicker: OptionsPickerView<SexBean>? = null
    var mTimePicker: TimePickerView? = null
    /**
     * Holds the sex options; initData fills it, and a picker row index maps to its id.
     */
    var mSexLists :MutableList<SexBean> = arrayListOf()

    override fun layout(): Int = R.layout.activity_edit_profile

    /**
     * initData must run before the sex picker is built, because setPicker takes mSexLists as it
     * stands then.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mProvinceUtils = ProvinceUtils(this)
        mProvinceUtils?.setOnProvinceSelectListener(this)

        mEditInputPopupWindow.setOnEditListener(this)

        initData()
        // With no "userEntity" extra, the fields keep their layout defaults.
        val user = intent.getParcelableExtra<UserEntity?>("userEntity")
        user?.let {
            mAvatarIv.setImageURI(it.imgTx)
            mNicknameEtn.text = it.nickname
            mSignEtn.text = it.individuation
            // Only 1 shows 男; any other value, including 2 or 0, shows 女.
            when(it.sex){
                1 ->{
                    mSexTv.text = "男"
                }
                else ->{
                    mSexTv.text = "女"
                }
            }
            mBirthDayTv.text = it.dateOfBirth
            mAddressTv.text = it.adder
        }
        mAvatarRl.setOnClickListener {
            hideSoftInput()
            if (!mCameraPopupWindow.isShowing) {
                mCameraPopupWindow.showPopupWindow( this@EditProfileActivity, window.decorView.findViewById(android.R.id.content))
            }
        }
        mNicknameEtn.setOnClickListener {
            // The 1 here and the 2 for the signature match the type branches that onEditText
            // handles.
            mEditInputPopupWindow.showPopWindow("请您输入昵称", 11,1, this@EditProfileActivity,contentView())
        }
        mSignEtn.setOnClickListener {
            mEditInputPopupWindow.showPopWindow("请您输入个人签名", 50,2, this@EditProfileActivity,contentView())
        }
        mSexLl.setOnClickListener {
            hideSoftInput()//隐藏键盘
            if (mSexPicker == null) {
                mSexPicker = OptionsPickerBuilder(this@EditProfileActivity,
                    object : OnOptionsSelectListener {
                        override fun onOptionsSelect(
                            options1: Int,
                            option2: Int,
                            options3: Int,
                            v: View?
                        ) {
                            // options1 is the wheel index, so index 0 posts id 1 and index 1 posts
                            // id 2, following initData's order.
                            val sex = mSexLists[options1].name
                            mSexTv.text = sex
                            mViewModel?.onSexEvent?.postValue(mSexLists[options1].id)
                        }
                    })
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确认")//确认按钮文字
                    .setSubCalSize(16)
                    .setSubmitColor(Color.parseColor("#2679DB"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                    .setContentTextSize(20)//滚轮文字大小
                    .isCenterLabel(false)
                    .setTextColorOut(0xffbbbbbb.toInt())
                    .setTextColorCenter(0xff333333.toInt())
                    .setLineSpacingMultiplier(2F)
                    .setDividerColor(0xffd8d8d8.toInt())
                    .build()
                mSexPicker?.setPicker(mSexLists)
            }
            mSexPicker?.show()
        }
        mBirthDayLl.setOnClickListener {
            hideSoftInput()//隐藏键盘
            if (mTimePicker == null) {
                val startDate = Calendar.getInstance()
                val endDate = Calendar.getInstance()
                val selectedDate = Calendar.getInstance()
                // Kotlin turns this into set(1977, 1, 1), and Calendar months start at zero, so
                // the earliest date is 1 February 1977.
                startDate[1977, 1] = 1
                // The range ends today, so no future birthday can be picked; setDate below also
                // opens the wheel on today.
                endDate.set(selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH], selectedDate[Calendar.DAY_OF_MONTH])

                // Only onTimeSelect does any work; the onOptionsSelect override is left empty.
                mTimePicker = TimePickerBuilder(this@EditProfileActivity,
                    object : OnTimeSelectListener, OnOptionsSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            val monthStr = TimeUtil.getTime(date)
                            mBirthDayTv.text = monthStr
                            mViewModel?.onDateOfBirthDayEvent?.postValue(monthStr)

                        }

                        override fun onOptionsSelect(
                            options1: Int,
                            options2: Int,
                            options3: Int,
                            v: View?
                        ) {

                        }
                    })
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .setCancelText("取消")
                    .setSubmitText("确认")
                    .setSubCalSize(16)
                    .setSubmitColor(Color.parseColor("#2679DB"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                    .setContentTextSize(20)//滚轮文字大小
                    .isCenterLabel(false)
                    .setTextColorOut(0xffbbbbbb.toInt())
                    .setTextColorCenter(0xff333333.toInt())
                    .setLineSpacingMultiplier(2F)
                    .setDividerColor(0xffd8d8d8.toInt())
                    .setRangDate(startDate, endDate)
                    .setDate(endDate)//当前默认选中时间
                    .setLabel("年", "月", "日", "", "", "")
                    .build()
            }
            mTimePicker?.show()
        }
        mAddressLl.setOnClickListener {
            mProvinceUtils?.showPickerView()
        }
    }

    private fun initData(){
        mSexLists.add(SexBean(1,"男"))
        mSexLists.add(SexBean(2,"女"))
    }

    /**
     * The last argument asks for one image, and only one avatar URL is ever used.
     */
    override fun onGallery() {
        PictureFileUtil.openGalleryPic(this, false,GALLERY_REQUEST_CODE,1)
    }

    override fun onCamera() {
        PictureFileUtil.openGalleryCamera(this,false,CAMERA_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and no loading dialog is shown for them.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                GALLERY_REQUEST_CODE -> {
                    showDialog()
                    updateTxImage(data)
                }
                CAMERA_REQUEST_CODE -> {
                    showDialog()
                    updateTxImage(data)
                }
            }
        }
    }

    /**
     * Picks a local file path for each selected media item, uploads the paths, then shows and
     * posts the first remote URL.
     */
    private fun updateTxImage(data: Intent?){
        val localMediaList = PictureSelector.obtainMultipleResult(data)
        val imageList: List<String> = localMediaList.map {
            when {
                // On Android Q and later, androidQToPath is tried first, then compressPath, then
                // realPath, and path last. For example, an item with only path set on Q yields
                // path.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                     when {
                         !it.androidQToPath.isNullOrEmpty() -> {
                              it.androidQToPath
                         }
                         !it.compressPath.isNullOrEmpty() -> {
                              it.compressPath
                         }else -> {
                            if (it.realPath.isNullOrEmpty()) it.path else it.realPath
                         }
                    }
                }
                else -> {
                    // Below Q, androidQToPath is skipped, so a compressed file wins over realPath
                    // or path.
                    when {
                        !it.compressPath.isNullOrEmpty() -> {
                            it.compressPath
                        }
                        else -> {
                            if (it.realPath.isNullOrEmpty()) it.path else it.realPath
                        }
                    }
                }
            }
        }

        // The result arrives through getImagesHttpUrls; the success Consumer below is empty.
        OBSImageLoaderUtils.loadImage(this, imageList, object : ImageCallback {
            override fun getImagesHttpUrls(urls: List<String>) {
                // An empty URL list leaves the avatar and view model unchanged but still closes
                // the dialog.
                if (urls.isNotEmpty()) {
                    mAvatarIv.setImageURI(urls[0])
                    mViewModel?.onTxEvent?.postValue(urls[0])
                }
                dismissDialog()
            }

            override fun getImageHttpUrl(url: String) {

            }
        }).autoDisposable(scopeProvider).subscribe(Consumer<MutableList<String?>> {

        }, Consumer<Throwable> {
            // Errors also close the loading dialog shown in onActivityResult, so it is not left
            // open.
            it.printStackTrace()
            dismissDialog()
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        //拍照弹窗如果在显示，则隐藏
        if (mCameraPopupWindow != null && mCameraPopupWindow.isShowing) {
            mCameraPopupWindow.dismiss()
        }
    }

    /**
     * The area argument is not used; only "province city" with one space is stored and shown.
     */
    @SuppressLint("SetTextI18n")
    override fun onSelectProvinceAndCityAndArea(province: String, city: String, area: String) {
        mViewModel?.onAddressEvent?.postValue("$province $city")
        mAddressTv.text = "$province $city"
    }

    /**
     * Types other than 1 and 2 are ignored.
     */
    override fun onEditText(text: String, type: Int) {
        when(type){
            1->{
                mViewModel?.onNicknameEvent?.postValue(text)
                mNicknameEtn.text = text
            }
            2->{
                mViewModel?.onIndividuationEvent?.postValue(text)
                mSignEtn.text = text
            }
        }
    }

    /**
     * These codes tell gallery and camera results apart in onActivityResult.
     */
    companion object {
        const val CAMERA_REQUEST_CODE = 2
        const val GALLERY_REQUEST_CODE = 1
    }
}
