/*
 * Bottom text-entry popup with a live remaining-character counter. showPopWindow sets the hint,
 * length limit and type, clears the field, shows the popup and raises the keyboard. Pressing done
 * with non-empty text passes the text and type to the listener from setOnEditListener; tapping the
 * root layout hides the keyboard and closes the popup without a callback.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.bribenex.ycdevcomponent.utils.toasty
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.mcxiaoke.koi.ext.showSoftKeyboard
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ext.DefaultTextWatcher
import com.quaribex.hotlook.listener.EditInputListener

class EditInputPopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_edit_input, R.style.bottom_translate_animation) {

    private var onEditInputListener: EditInputListener? = null

    private lateinit var mEditEt: EditText
    private lateinit var mCountTv: TextView
    private var textNum = 0
    private var type = 0

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        // Lets the popup take keyboard input and resize above the soft keyboard, so the
        // bottom-anchored field stays visible.
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mEditEt = view.findViewById(R.id.mEditEt)
        mCountTv = view.findViewById(R.id.mCountTv)
        val mRootView = view.findViewById<LinearLayout>(com.mzsoft.hotspots.R.id.mRootView)

        mEditEt.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                val text = mEditEt.text.toString()
                // Empty input shows a toast and keeps the popup open; when no listener is set, the
                // text is dropped and the popup also stays open.
                if (text.isEmpty()) {
                    toasty("内容不能为空")
                    return@setOnEditorActionListener true
                }
                mEditEt.hideSoftKeyboard()
                onEditInputListener?.let {
                    it.onEditText(text, type)
                    dismiss()
                }
            }
            true
        }

        mEditEt.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Shows the characters left: with a limit of 50 and 12 characters typed, the
                // counter reads 38.
                mCountTv.text = (textNum - s.toString().length).toString()
            }
        })
        mRootView.setOnClickListener {
            mEditEt.hideSoftKeyboard()
            dismiss()
        }
    }

    fun setOnEditListener(editInputListener: EditInputListener) {
        onEditInputListener = editInputListener
    }

    fun showPopWindow(hintText: String, textNum: Int, type: Int, activity: Activity, view: View) {
        mEditEt.hint = hintText
        mEditEt.filters = arrayOf(InputFilter.LengthFilter(textNum))
        // Clearing the text fires the watcher while the old limit is still stored, so the counter
        // is set again on the next line from the new limit.
        mEditEt.setText("")
        mCountTv.text = textNum.toString()
        this.type = type
        this.textNum = textNum
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        // Waits 100 ms so the keyboard is requested after the popup has been placed on screen.
        mEditEt.postDelayed({
            mEditEt.showSoftKeyboard()
        }, 100)
    }
}
