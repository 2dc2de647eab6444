/*
 * Runs an application form where an account-type picker decides which fields are shown, a second
 * two-entry picker records one more choice, and three image slots each open a camera-or-gallery
 * popup. Picker choices are written straight into view-model fields, while the tapped slot is
 * remembered in type so the image result arriving through onActivityResult can be routed back to
 * it. Picked media become local paths that OBSImageLoaderUtils.loadImage turns into HTTP URLs; the
 * first URL is shown and stored for the slot. A view-model event then shows a success dialog whose
 * confirm button closes the screen.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.PictureSelector
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bean.AccountTypeBean
import com.quaribex.hotlook.listener.ImageCallback
import com.quaribex.hotlook.listener.OnCameraClickListener
import com.quaribex.hotlook.utils.OBSImageLoaderUtils
import com.quaribex.hotlook.utils.PictureFileUtil
import com.quaribex.hotlook.viewmodel.me.ApplyJoinLookViewModel
import com.quaribex.hotlook.widget.dialog.CameraPopupWindow
import com.quaribex.hotlook.widget.dialog.CommonDialog

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.activity_apply_join_look.*

@DataBind
class ApplyJoinLookActivity : AppBaseActivity<ApplyJoinLookViewModel>(), OnCameraClickListener {
    // Created on first use, with this activity as its OnCameraClickListener, so choosing gallery
    // or camera in the popup calls back into onGallery or onCamera below.
    private val mCameraPopupWindow by lazy { CameraPopupWindow(this, this) }
    // Both picker views stay null until their row is first tapped; each is then built once and
    // reused for later taps, so the builder settings apply only on that first build.
    private var mAccountTypePickerView: OptionsPickerView<AccountTypeBean>? = null
    private var mIsFinishIdentifyPickerView: OptionsPickerView<AccountTypeBean>? = null
    private var mAccountTypeLists: MutableList<AccountTypeBean> = mutableListOf()
    private var mIsFinishIdentifyLists: MutableList<AccountTypeBean> = mutableListOf()
    // Slot key for the image flow: 1 avatar, 2 business picture, 3 apply book. It is set on tap
    // but read only when the upload callback runs, so it holds whichever slot was tapped last.
    private var type = 1

    override fun layout() = R.layout.activity_apply_join_look

    // initData fills the lists that the pickers receive through setPicker; because the pickers are
    // only built on a click, the lists are already filled by then despite initClick running first.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initClick()
        initData()
    }

    private fun initClick() {
        mAccountTypeRl.setOnClickListener {
            hideSoftInput()
            if (null == mAccountTypePickerView) {
                mAccountTypePickerView = OptionsPickerBuilder(this@ApplyJoinLookActivity,
                    OnOptionsSelectListener { i: Int, _: Int, _: Int, _: View? ->
                        val tx = mAccountTypeLists[i].name
                        // The picker reports an index into mAccountTypeLists, and the id is taken
                        // from that entry, so index 3 stores id 4 together with its name.
                        mViewModel.accountTypeNo = mAccountTypeLists[i].id
                        mViewModel.accountType = tx
                        mAccountTypeTv.text = tx
                        // Only the first entry (id 1) hides the company-name row, the real-name
                        // row, both dividers and the apply-book slot and uses the individual
                        // labels; any other index shows them all and switches the name, ID and
                        // picture captions to the operator and business-licence wording.
                        if (0 == i) {
                            v_divide_one.visibility = View.GONE
                            ll_company_name.visibility = View.GONE
                            mFinishRealNameLl.visibility = View.GONE
                            view_divide_two.visibility = View.GONE
                            mApplyBookRl.visibility = View.GONE
                            mNameTv.text = "姓名"
                            mIdCardTv.text = "身份证号码"
                            tv_picture.text = "身份证"
                        } else {
                            v_divide_one.visibility = View.VISIBLE
                            ll_company_name.visibility = View.VISIBLE
                            mFinishRealNameLl.visibility = View.VISIBLE
                            view_divide_two.visibility = View.VISIBLE
                            mApplyBookRl.visibility = View.VISIBLE
                            mNameTv.text = "运营者姓名"
                            mIdCardTv.text = "运营者身份证"
                            tv_picture.text = "营业执照"
                        }
                    }).setCancelText("取消")
                    .setSubmitText("确认").setSubCalSize(16).setSubmitColor(Color.parseColor("#2679DB"))
                    .setCancelColor(Color.parseColor("#333333")).setContentTextSize(20).isCenterLabel(false)
                    .setTextColorOut(-0x444445).setTextColorCenter(-0xcccccd).setLineSpacingMultiplier(2.0f)
                    .setDividerColor(-0x272728).build()
                // The picker receives the list itself, filled once in initData, so its entries
                // come from there.
                mAccountTypePickerView?.setPicker(mAccountTypeLists)
            }
            mAccountTypePickerView?.show()
        }
        mAccountAvatarRl.setOnClickListener {
            // Set before the popup opens so the later image result is stored in the avatar slot.
            type = 1
            hideSoftInput()
            mCameraPopupWindow?.showPopupWindow(this@ApplyJoinLookActivity, contentView())
        }
        mFinishRealNameLl.setOnClickListener {
            hideSoftInput()
            if (null == mIsFinishIdentifyPickerView) {
                mIsFinishIdentifyPickerView = OptionsPickerBuilder(this@ApplyJoinLookActivity,
                    OnOptionsSelectListener { i: Int, _: Int, _: Int, _: View? ->
                        val tx = mIsFinishIdentifyLists[i].name
                        // Same index-to-entry mapping as the account picker, over the two-entry
                        // list.
                        mViewModel.isFinishRealNameNo = mIsFinishIdentifyLists[i].id
                        mViewModel.isFinishRealNameIdentify = tx
                        mIsFinishText.text = tx
                    }).setCancelText("取消")
                    .setSubmitText("确认").setSubCalSize(16).setSubmitColor(Color.parseColor("#2679DB"))
                    .setCancelColor(Color.parseColor("#333333")).setContentTextSize(20).isCenterLabel(false)
                    .setTextColorOut(-0x444445).setTextColorCenter(-0xcccccd).setLineSpacingMultiplier(2.0f)
                    .setDividerColor(-0x272728).build()
                mIsFinishIdentifyPickerView?.setPicker(mIsFinishIdentifyLists)
            }
            mIsFinishIdentifyPickerView?.show()
        }
        mBusinessPictureRl?.setOnClickListener {
            // Marks the business-picture slot; type 3 below marks the apply-book slot, which the
            // upload callback reaches through its else branch.
            type = 2
            hideSoftInput()
            mCameraPopupWindow?.showPopupWindow(this@ApplyJoinLookActivity, contentView())
        }
        mApplyBookRl?.setOnClickListener {
            type = 3
            hideSoftInput()
            mCameraPopupWindow?.showPopupWindow(this@ApplyJoinLookActivity, contentView())
        }
    }


    private fun initData() {
        // Ids start at 1 and follow list order, so every id equals the picker index plus one.
        mAccountTypeLists.add(AccountTypeBean(1, "个人"))
        mAccountTypeLists.add(AccountTypeBean(2, "企业"))
        mAccountTypeLists.add(AccountTypeBean(3, "自媒体"))
        mAccountTypeLists.add(AccountTypeBean(4, "新闻媒体"))
        mAccountTypeLists.add(AccountTypeBean(5, "国家机构"))
        mAccountTypeLists.add(AccountTypeBean(6, "其他机构"))

        mIsFinishIdentifyLists.add(AccountTypeBean(1, "否"))
        mIsFinishIdentifyLists.add(AccountTypeBean(2, "是"))

    }

    override fun onGallery() {
        // Gallery and camera both answer through onActivityResult with the request codes from the
        // companion object.
        PictureFileUtil.openGalleryPic(this, false, GALLERY_REQUEST_CODE, 1)
    }

    override fun onCamera() {
        PictureFileUtil.openGalleryCamera(this, false, CAMERA_REQUEST_CODE)
    }

    override fun initViewObservable(viewModel: ApplyJoinLookViewModel) {
        super.initViewObservable(viewModel)
        // Each event opens a fresh dialog; confirming it calls finish, ending the screen.
        viewModel.onShowDialogEvent.observe(this, Observer {
            CommonDialog.Builder(this@ApplyJoinLookActivity)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("申请成功！")
                .setConfirmClickListener { finish() }
                .build().showDialog()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so no loading dialog is shown for
        // them.
        if (resultCode == RESULT_OK && (requestCode == GALLERY_REQUEST_CODE || requestCode == CAMERA_REQUEST_CODE)) {
            showDialog()
            updateTxImage(data)
        }
    }

    private fun updateTxImage(data: Intent?) {
        // Reads the selected media from the returned intent; data may be null when nothing was
        // chosen.
        val selectList = PictureSelector.obtainMultipleResult(data)
        showDialog()
        val listImagePath: MutableList<String> = ArrayList()
        // Both branches choose a path in the same order: on API 29 and above androidQToPath when
        // non-empty, then compressPath, then realPath, then path as the last resort.
        if (type == 1) {
            for (media in selectList) {
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!media.androidQToPath.isNullOrEmpty()) {
                        media.androidQToPath
                    } else {
                        if (!media.compressPath.isNullOrEmpty()) {
                            media.compressPath
                        } else {
                            if (!media.realPath.isNullOrEmpty()) {
                                media.realPath
                            } else {
                                media.path
                            }
                        }
                    }
                } else {
                    if (!media.compressPath.isNullOrEmpty()) {
                        media.compressPath
                    } else {
                        if (!media.realPath.isNullOrEmpty()) {
                            media.realPath
                        } else {
                            media.path
                        }
                    }
                }
                listImagePath.add(path)
            }
        } else {
            for (media in selectList) {
                // For the other slots on API 29+, androidQToPath is used when set, then the same
                // fallbacks as below.
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !media.androidQToPath.isNullOrEmpty()) {
                    media.androidQToPath
                } else {
                    if (!media.compressPath.isNullOrEmpty()) {
                        media.compressPath
                    } else {
                        if (!media.realPath.isNullOrEmpty()) {
                            media.realPath
                        } else {
                            media.path
                        }
                    }
                }
                listImagePath.add(path)
            }
        }
        // Paths are handed over in selection order; the URLs come back through getImagesHttpUrls
        // rather than the subscription's onNext.
        OBSImageLoaderUtils.loadImage(this, listImagePath, object : ImageCallback {
            override fun getImagesHttpUrls(listImage: List<String>) {
                // An empty URL list stores nothing, but the loading dialog is still dismissed
                // below.
                if (listImage.isNotEmpty()) {
                    // type is read at callback time, not when the upload started, and only the
                    // first URL is used, matching the single pick requested in onGallery.
                    when (type) {
                        1 -> {
                            mAvatarSdv.setImageURI(listImage[0])
                            mViewModel.accountAvatar = listImage[0]
                        }
                        2 -> {
                            mBussniessPictureSdv.setImageURI(listImage[0])
                            mViewModel.businessPicture = listImage[0]
                        }
                        else -> {
                            mApplyBookSdv.setImageURI(listImage[0])
                            mViewModel.applyPicture = listImage[0]
                        }
                    }
                }
                dismissDialog()
            }

            // The single-URL callback is required by ImageCallback but has no effect here.
            override fun getImageHttpUrl(url: String) {}
        }).autoDisposable(scopeProvider).subscribe({}, {
            it.printStackTrace()
            dismissDialog()
        })
    }

    override fun initVariableId(): Int {
        return 50
    }

    companion object {
        /**
         * Shared by the open calls in onGallery and onCamera and by the check in onActivityResult,
         * so changing one value requires both sides to still agree.
         */
        const val GALLERY_REQUEST_CODE = 1
        const val CAMERA_REQUEST_CODE = 2
    }
}
