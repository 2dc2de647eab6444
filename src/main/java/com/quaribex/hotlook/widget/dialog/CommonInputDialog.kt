/*
 * Shows a centered dialog with a text field and returns the trimmed input to the caller. A chained
 * Builder collects the layout, the optional title, message and button labels, an
 * OnConfirmClickListener that receives the text, and a plain cancel listener. build() passes the
 * Builder to the secondary constructor, which sizes the window, looks up the views by id and
 * applies only the labels that were set. It also schedules the soft keyboard and wires both
 * buttons to run their listener and then dismiss. Because dialogView is lateinit, setDialogView
 * must come before build().
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.mcxiaoke.koi.ext.showSoftKeyboard
import com.mzsoft.hotspots.R

class CommonInputDialog(context: Context) : Dialog(context) {

    /**
     *构造函数
     * @param context Context 活动
     * @param builder Builder 构造者
     */
    constructor(context: Context, builder: Builder) : this(context) {
        window?.attributes?.gravity = Gravity.CENTER
        // The dialog is 70% of the screen width, e.g. 1080 px gives (1080 * 0.7f).toInt() = 756
        // px.
        window?.attributes?.width = (context.resources.displayMetrics.widthPixels * 0.7f).toInt()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This reads the lateinit view and throws UninitializedPropertyAccessException if
        // setDialogView was not called.
        setContentView(builder.getDialogView())

        // These lookups are not null-checked. The input field and both buttons are used
        // unconditionally, so the layout must contain their ids. The title and content views are
        // only touched when their text was set.
        val title = builder.getDialogView().findViewById<TextView>(R.id.mTitleTv)
        val content = builder.getDialogView().findViewById<TextView>(com.quaribex.hotlook.R.id.mContentTv)
        val inputEtn = builder.getDialogView().findViewById<EditText>(com.quaribex.hotlook.R.id.mInputEtn)
        val cancel = builder.getDialogView().findViewById<Button>(com.quaribex.hotlook.R.id.mCancelBtn)
        val confirm = builder.getDialogView().findViewById<Button>(com.quaribex.hotlook.R.id.mConfirmBtn)

        //显示软键盘
        inputEtn.postDelayed({
            inputEtn.showSoftKeyboard()
        },300)

        // An unset title, message or label leaves the layout's own text in place.
        builder.getTitle()?.let {
            title.text = it
        }

        builder.getContent()?.let {
            content.text = it
        }

        builder.getCancel()?.let {
            cancel.text = it
        }

        builder.getConfirm()?.let {
            confirm.text = it
        }

        //设置取消按钮点击事件
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a cancel listener the click only dismisses the dialog.
                if (builder.getCancelClickListener() != null) {
                    builder.getCancelClickListener()!!.onClick(v)
                }
                this@CommonInputDialog.dismiss()
            }

        })

        //设置确认点击事件
        confirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (builder.getConfirmClickListener() != null) {
                    // The field is read only when a confirm listener exists. Trimming turns "  abc
                    // " into "abc", and an empty or all-space field yields "".
                    var trim = inputEtn.text.toString().trim()
                    builder.getConfirmClickListener()!!.onConfirm(trim)
                }
                // The dialog closes after the callback returns, whether or not a listener was set.
                this@CommonInputDialog.dismiss()
            }
        })
    }

    /**
     * 显示对话框
     */
    fun showDialog() {
        if (!isShowing) {
            show()
        }
    }

    //点击确认按钮的监听
    interface OnConfirmClickListener {
        /**
         * Called once per confirm click with the trimmed text, which can be empty.
         */
        fun onConfirm(inputStr: String)
    }

    //构造者，链式
    class Builder(var context: Context) {
        /**
         * Assigned only by setDialogView. Reading it earlier throws.
         */
        private lateinit var dialogView: View
        private var mTitle: String? = null
        private var mContent: String? = null
        private var mOk: String? = null
        private var mCancel: String? = null
        private var mConfirmClickListener: OnConfirmClickListener? = null
        private var mCancelClickListener: View.OnClickListener? = null

        /**
         * 标题
         * @param title String
         * @return Builder
         */
        fun setTitle(title: String): Builder {
            this.mTitle = title
            return this
        }

        fun getTitle(): String? = mTitle

        /**
         * 对话框内容
         * @param message String
         * @return Builder
         */
        fun setContent(message: String): Builder {
            this.mContent = message
            return this
        }

        fun getContent(): String? = mContent


        //内容View
        fun setDialogView(@LayoutRes layoutId: Int): Builder {
            // A null parent means the root's layout params are ignored. The window width set in
            // the constructor governs the size.
            this.dialogView = LayoutInflater.from(context).inflate(layoutId, null)
            return this
        }

        fun getDialogView(): View = dialogView

        /**
         * 确定按钮
         * @param ok String
         * @return Builder
         */
        fun setConfirm(ok: String): Builder {
            this.mOk = ok
            return this
        }

        fun getConfirm(): String? = mOk

        /**
         * 取消按钮
         * @param cancel String
         * @return Builder
         */
        fun setCancel(cancel:String): Builder{
            this.mCancel = cancel
            return this
        }

        fun getCancel(): String? = mCancel

        /**
         * 设置确认点击事件
         * @param confirmClickListener OnConfirmClickListener
         * @return Builder
         */
        fun setConfirmClickListener(confirmClickListener: OnConfirmClickListener): Builder {
            this.mConfirmClickListener = confirmClickListener
            return this
        }

        fun getConfirmClickListener(): OnConfirmClickListener? = mConfirmClickListener

        /**
         * 设置取消点击事件
         * @param cancelClickListener OnClickListener
         * @return Builder
         */
        fun setCancelClickListener(cancelClickListener: View.OnClickListener):Builder{
            this.mCancelClickListener = cancelClickListener
            return this
        }

        fun getCancelClickListener(): View.OnClickListener? = mCancelClickListener

        //构造器建显示，直接快进到上面的DiaLog类中初始化dialog
        fun build(): CommonInputDialog {
            // Only constructs the dialog. The caller still has to call showDialog().
            return CommonInputDialog(context, this)
        }
    }
}
