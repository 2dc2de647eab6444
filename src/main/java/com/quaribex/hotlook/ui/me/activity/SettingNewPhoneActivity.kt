/*
 * Password entry screen where a toggle switches between masked and plain text, and the confirm
 * button is enabled only while the field holds text.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.me.SettingNewPhoneViewModel

import kotlinx.android.synthetic.main.activity_setting_new_phone.*

@DataBind
class SettingNewPhoneActivity : AppBaseActivity<SettingNewPhoneViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Checked shows the password as plain text, and unchecked masks each character again.
        mToggleBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mPasswordEtn?.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else {
                mPasswordEtn?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        mPasswordEtn.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            // The button state is worked out again on every edit from the whole current text. For
            // example, deleting the last character leaves length 0, which disables the button and
            // gives it the disabled background, while typing one character enables it. Before the
            // first edit, the button keeps whatever state the layout gives it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    mSureBtn.isEnabled = false
                    mSureBtn.setBackgroundResource(R.drawable.shape_common_btn_disable_bg)
                }else {
                    mSureBtn.isEnabled = true
                    mSureBtn.setBackgroundResource(R.drawable.shape_common_btn_bg)
                }
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    override fun initVariableId(): Int = 50
    override fun layout(): Int = R.layout.activity_setting_new_phone
}
