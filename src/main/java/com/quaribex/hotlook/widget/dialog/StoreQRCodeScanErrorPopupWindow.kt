/*
 * Shows a centered popup that reports a QR code scan error and offers two buttons. initView finds
 * the error text view and wires both buttons. Each button first notifies the optional listener
 * (cancel or rescan) and then dismisses the popup, so the popup still closes when no listener is
 * registered. showPopupWindow fills in the message, dims the activity and shows the window.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.StoreQRCodeErrorClickListener

class StoreQRCodeScanErrorPopupWindow(context: Context) : BasePopWindow(context, R.layout.popup_store_qrcode_scan_error, null) {

    private var mStoreRQCodeErrorClickListener: StoreQRCodeErrorClickListener? = null

    /**
     * Assigned in initView; showPopupWindow writes through it with ?., so no text is set while it
     * is still null.
     */
    private var mScanErrorTv: TextView? = null

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)

        val mCancelTv: TextView = view.findViewById(com.mzsoft.hotspots.R.id.mCancelTv)
        val mReScanTv: TextView = view.findViewById(R.id.mReScanTv)
        mScanErrorTv = view.findViewById(R.id.mScanErrorTv)

        mCancelTv.setOnClickListener {
            mStoreRQCodeErrorClickListener?.onScanCancel()
            dismiss()
        }
        mReScanTv.setOnClickListener {
            mStoreRQCodeErrorClickListener?.onScanConfirm()
            dismiss()
        }
    }

    fun setOnStoreQRCodeErrorClickListener(storeRQCodeErrorClickListener: StoreQRCodeErrorClickListener) {
        mStoreRQCodeErrorClickListener = storeRQCodeErrorClickListener
    }

    fun showPopupWindow(activity: Activity?, view: View?, error: String) {
        mScanErrorTv?.text = error
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }


}
