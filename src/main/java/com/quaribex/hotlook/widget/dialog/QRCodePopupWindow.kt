/*
 * Builds a popup centred on the screen that shows a QR code for an integer id. The code is
 * generated again on each call to showPopupWindow, just before the background dims and the popup
 * appears. Tapping the root view dismisses it.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bribenex.cyextkt.getDp
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.QRCodeUtil

class QRCodePopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_qr_code, null) {
    /**
     * This is assigned during view setup in init, so it is ready before showPopupWindow runs.
     */
    private lateinit var mQRCodeIv: ImageView

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        mQRCodeIv = view.findViewById(R.id.mQRCodeIv)
        val mRootView = view.findViewById<ConstraintLayout>(com.mzsoft.hotspots.R.id.mRootView)

        mRootView.setOnClickListener {
            dismiss()
        }
    }

    fun showPopupWindow(mActivity: Activity?, parent: View?, id: Int) {
        //生成二维码
        mQRCodeIv.setImageBitmap(QRCodeUtil.createQRCodeBitmap(id.toString(), 270.getDp(), 270.getDp()))
        setBackgroundAlpha(mActivity, 0.5f)
        showAtLocation(parent, Gravity.CENTER, 0, 0)
    }
}
