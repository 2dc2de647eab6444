/*
 * Shows a centered confirmation dialog built from a layout that a chained Builder inflates. The
 * Builder stores the inflated view, the message, the button labels and the click listeners, and
 * build() hands the whole Builder to the secondary constructor. That constructor sizes the window,
 * attaches the view, fills the text views it finds by id, and wires each button to run its
 * listener and then dismiss. setDialogContentView must be called before build(). The cancel button
 * is only configured when a non-empty cancel label was given.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.quaribex.hotlook.R

class CommonDialog(context: Context) : Dialog(context) {

    /**
     *构造函数
     * @param context Context 活动
     * @param builder Builder 构造者
     */
    constructor(context: Context, builder: Builder) : this(context) {
        window?.attributes?.gravity = Gravity.CENTER
        // The dialog is 60% of the screen width, so a 1080 px wide display gives (1080 *
        // 0.60f).toInt() = 648 px.
        window?.attributes?.width = (context.resources.displayMetrics.widthPixels * 0.60f).toInt()
        // Clears the window's default background so only the inflated layout draws.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The !! throws NullPointerException if setDialogContentView was never called.
        setContentView(builder.getDialogContentView()!!)

        // The casts are to nullable types, so a layout without one of these ids yields null and
        // the ?. calls below simply skip that view.
        val mContentTv = builder.getDialogContentView()?.findViewById(R.id.mContentTv) as TextView?
        val mConfirmBtn = builder.getDialogContentView()?.findViewById(R.id.mConfirmBtn) as Button?

        mContentTv?.text = builder.getContent()
        // An unset content or confirm label passes null to setText, which leaves the view empty.
        mConfirmBtn?.text = builder.getConfirm()

        //设置内容的点击事件
        mConfirmBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The caller's listener receives the clicked button before the dialog closes. With
                // no listener set, the click only dismisses.
                builder.getConfirmClickListener()?.onClick(v)
                this@CommonDialog.dismiss()
            }
        })
        // A null or empty cancel label leaves the cancel button's text and click handling as the
        // layout defines them.
        if (!builder.getCancel().isNullOrEmpty()) {
            val mCancelBtn = builder.getDialogContentView()?.findViewById(R.id.mCancelBtn) as Button?
            mCancelBtn?.text = builder.getCancel()

            //设置取消按钮点击事件
            mCancelBtn?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    builder.getCancelClickListener()?.onClick(v)
                    this@CommonDialog.dismiss()
                }

            })
        }
    }

    /**
     * 显示对话框
     */
    fun showDialog() {
        // Prevents calling show() again on a dialog that is already visible.
        if (!isShowing) {
            show()
        }
    }

    //构造者，链式
    class Builder(val context: Context) {
        private var dialogContentView: View? = null
        private var content: String? = null
        private var confirm: String? = null
        private var cancel: String? = null
        private var onConfirmClickListener: View.OnClickListener? = null
        private var onCancelClickListener: View.OnClickListener? = null

        //对话框内容
        fun setContent(message: String): Builder {
            this.content = message
            return this
        }

        fun getContent(): String? = content

        //确定按钮
        fun setConfirm(confirm: String): Builder {
            this.confirm = confirm
            return this
        }

        fun getConfirm(): String? = confirm

        //取消按钮
        fun setCancel(cancel: String): Builder {
            this.cancel = cancel
            return this
        }

        fun getCancel(): String? = cancel

        //内容View
        fun setDialogContentView(@LayoutRes layoutId: Int): Builder {
            // Inflating with a null parent means the root's layout params are not resolved against
            // a parent. The width comes from the window attributes set in the constructor instead.
            this.dialogContentView = LayoutInflater.from(context).inflate(layoutId, null)
            return this
        }

        fun getDialogContentView(): View? = dialogContentView

        //设置确认点击事件
        fun setConfirmClickListener(confirmClickListener: View.OnClickListener): Builder {
            this.onConfirmClickListener = confirmClickListener
            return this
        }

        fun getConfirmClickListener(): View.OnClickListener? = onConfirmClickListener

        //设置取消点击事件
        fun setCancelClickListener(onCancelClickListener: View.OnClickListener) {
            this.onCancelClickListener = onCancelClickListener
        }

        fun getCancelClickListener(): View.OnClickListener? = onCancelClickListener

        //构造器建显示，直接快进到上面的DiaLog类中初始化dialog
        fun build(): CommonDialog {
            // Only constructs the dialog. The caller still has to call showDialog().
            return CommonDialog(context, this)
        }
    }

}
