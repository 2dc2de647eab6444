/*
 * Ties a button's enabled state and background to a predicate that is re-evaluated on each text
 * change of one EditText. Call it once per input field to cover several fields.
 */
package com.quaribex.hotlook.ext

import android.widget.Button
import android.widget.EditText
import com.quaribex.hotlook.R

/**
 * 当按钮依赖于两个或以上输入框是否有内容而决定是否可用
 *
 */
fun Button.enable(mEtn : EditText, method:() -> Boolean){
    mEtn.addTextChangedListener(object :DefaultTextWatcher(){
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // method() runs twice per keystroke, so it should be cheap and free of side effects.
            // The button keeps its state until the first edit.
            isEnabled = method()
            if (method()) {
                setBackgroundResource(R.drawable.shape_common_btn_bg) // 有背景图
            } else {
                setBackgroundResource(R.drawable.shape_common_btn_disable_bg) // 无背景图
            }
        }
    })
}
