/*
 * A bottom sheet for choosing between the camera and the gallery. The listener is required by the
 * constructor, so the option clicks call it without null checks and then dismiss. Cancel and a tap
 * on the root layout both close the sheet without notifying anyone.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.OnCameraClickListener

class CameraPopupWindow constructor(context: Context, val onCameraClickListener: OnCameraClickListener) : BasePopWindow(context,
        R.layout.dialog_camera, R.style.bottom_translate_animation) {

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mCameraTv = view.findViewById<TextView>(R.id.mCameraTv)
        val mGalleryTv = view.findViewById<TextView>(R.id.mGalleryTv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        val mRootView = view.findViewById<ConstraintLayout>(com.mzsoft.hotspots.R.id.mRootView)
        mCameraTv.setOnClickListener {
            onCameraClickListener.onCamera()
            dismiss()
        }
        mGalleryTv.setOnClickListener {
            onCameraClickListener.onGallery()
            dismiss()
        }
        mCancelTv.setOnClickListener {
            dismiss()
        }
        // The popup matches the parent size, so the root spans the whole window, and a tap outside
        // the option views closes it.
        mRootView.setOnClickListener {
            dismiss()
        }
    }

    fun showPopupWindow(activity: Activity?, view: View?) {
        // Dims first, and the base dismiss listener later restores full opacity.
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
