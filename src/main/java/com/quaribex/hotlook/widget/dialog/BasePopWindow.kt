/*
 * Builds a full-screen, focusable popup from a layout resource and lets subclasses wire up the
 * inflated view. A subclass calls the no-argument initView once, usually from its init block. That
 * call inflates the layout, sets size, touch and animation, and registers a dismiss listener
 * before handing the view to the overridable hook. Showing code dims the host activity with
 * setBackgroundAlpha, and dismissal restores full opacity.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.annotation.LayoutRes

/**
 * 弹出框的基类
 * context：上下文
 * layout：布局
 * anim：动画
 */
open class BasePopWindow(
        var context: Context,
        @LayoutRes var layoutId: Int,
        var animStyle: Int?
) : PopupWindow() {

    // 初始化PopupWindow
    fun initView() {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        contentView = view
        // 设置PopupWindow弹出窗体的宽
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹出窗体的高
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹出窗体可点击
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // 设置 PopupWindow 弹出窗体的背景
        setBackgroundDrawable(null)
        // 设置动画样式
        if (animStyle != null) {
            // animStyle is a mutable property, so Kotlin cannot smart-cast it after the null
            // check; the null check is what makes the !! safe here.
            animationStyle = animStyle!!
        }
        //PopUpWindow添加关闭监听
        setOnDismissListener {
            // Restoring alpha 1f also clears the dim flag, and the cast requires the popup to have
            // been built with an Activity context.
            setBackgroundAlpha(context as Activity, 1f)
        }
        // The hook runs last, so overrides see the content view and settings already in place.
        initView(context, view)
    }

    open fun initView(context: Context, view: View) {

    }

    fun setBackgroundAlpha(activity: Activity?, bgAlpha: Float) {
        val params = activity?.window?.attributes
        params?.alpha = bgAlpha
        // Only exactly 1f clears FLAG_DIM_BEHIND; any other value, such as 0.5f, adds it.
        when (bgAlpha) {
            1f -> {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            else -> {
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
        // The changed alpha takes effect only when the attributes are assigned back; with a null
        // activity every step does nothing.
        activity?.window?.attributes = params
    }
}
