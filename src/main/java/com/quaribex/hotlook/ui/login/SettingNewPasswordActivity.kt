/*
 * Screen for entering a new password, with a toggle to show or hide what has been typed. initView
 * sets up the toggle. initViewObservable watches the view model's settings event: a true value
 * returns the user to LoginPasswordActivity in a cleared task, and a false value does nothing.
 */
package com.quaribex.hotlook.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.EditText
import android.widget.ToggleButton
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.login.SettingNewPwdViewModel

@DataBind
class SettingNewPasswordActivity : AppBaseActivity<SettingNewPwdViewModel>() {
    var mConfirmBtn:Button?=null
    override fun layout(): Int {
        return R.layout.activity_setting_new_password
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mConfirmBtn = findViewById(R.id.mConfirmBtn)
        // The toggle is held only in a local. The password field is looked up again on each change
        // rather than kept in a field.
        val mToggleBtn = findViewById<ToggleButton>(R.id.mToggleBtn)
        mToggleBtn?.setOnCheckedChangeListener { buttonView, isChecked ->
            when (isChecked) {
                true -> {
                    findViewById<EditText>(R.id.mPasswordEtn)?.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
                false -> {
                    findViewById<EditText>(R.id.mPasswordEtn)?.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
        }


    }

    override fun initViewObservable(viewModel: SettingNewPwdViewModel) {
        super.initViewObservable(viewModel)
        // Only a true result causes navigation. False leaves the user on this screen.
        viewModel.getOnSettingNewPwdEvent().observe(this, Observer {
            when (it!!) {
                true -> {
                    val intent = Intent(this@SettingNewPasswordActivity, LoginPasswordActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK empties the
                    // current task first. Login becomes its only activity, so Back cannot reach
                    // the password-reset screens.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }
                false -> {}
            }
        })
    }
}
