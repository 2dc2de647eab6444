/*
 * Shows a confirmation popup with the reward earned from signing in. showPopupWindow fills in the
 * amount and a message that depends on the currency, then dims the activity and centers the popup.
 * The confirm button only dismisses it.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.quaribex.hotlook.R

@SuppressLint("InflateParams")
class SigninSuccessPopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_signin_success, null) {

    private lateinit var mGoldNumTv: TextView

    private lateinit var mGoldTv: TextView

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        mGoldNumTv = view.findViewById(R.id.mGoldNumTv)
        mGoldTv = view.findViewById(R.id.mGoldTv)
        val mSureBtn = view.findViewById<Button>(R.id.mSureBtn)
        mSureBtn.setOnClickListener { dismiss() }
    }

    /**
     * The text is set on every call, so one instance can be shown again with a different reward.
     */
    fun showPopupWindow(activity: Activity?, view: View?, gold: Int, isWater: Boolean) {
        mGoldNumTv.text = gold.toString()
        // True shows the water-coin message; false shows the gold-coin message.
        if (isWater) {
            mGoldTv.text = " 水币已经放入您的钱包"
        } else {
            mGoldTv.text = " 金币已经放入您的钱包"
        }
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
