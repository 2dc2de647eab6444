/*
 * Lets the user enter a new phone number and request an SMS code. A text watcher enables the
 * confirm button only at exactly 11 characters, and tapping the send-code label calls getSmsCode
 * on InputNewPhoneViewModel. The view model's onSendCodeEvent result then either starts a
 * 60-second resend countdown or re-enables the label. The label stays disabled from the tap until
 * that result, or until the countdown ends.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.me.InputNewPhoneViewModel

/**
 * 输入新密码界面
 *
 */
@DataBind
class InputNewPasswordActivity : AppBaseActivity<InputNewPhoneViewModel>() {

    /**
     * Created on first use and then reused; each start call restarts it from the full 60 seconds.
     */
    private var startCountDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Hidden at start; the watcher below changes only its enabled state and background, never
        // its visibility.
        findViewById<Button>(R.id.mSureBtn).visibility = View.GONE

        findViewById<EditText>(R.id.mPhoneNumEtn).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Only the length is checked, so "12345678901" enables the button and "1234567890"
                // (10 characters) disables it.
                if (p0 != null && p0.length == 11) {
                    findViewById<Button>(R.id.mSureBtn).isEnabled = true
                    findViewById<Button>(R.id.mSureBtn).setBackgroundResource(R.drawable.shape_common_btn_bg)
                } else {
                    findViewById<Button>(R.id.mSureBtn).isEnabled = false
                    findViewById<Button>(R.id.mSureBtn).setBackgroundResource(R.drawable.shape_common_btn_disable_bg)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        findViewById<TextView>(R.id.mSendCodeTv).setOnClickListener {

            val phoneNum = findViewById<EditText>(R.id.mPhoneNumEtn).text.toString()
            // Only an empty field is rejected here; the 11-character rule does not apply to
            // sending a code.
            if (phoneNum.isEmpty()) {
                "请输入新的手机号".toasty()
                return@setOnClickListener
            }

            // Disabled before the request, which blocks repeated taps while one is pending;
            // onSendCodeEvent re-enables it if sending fails.
            findViewById<TextView>(R.id.mSendCodeTv).isEnabled = false
            mViewModel.getSmsCode()
        }
    }

    override fun initViewObservable(viewModel: InputNewPhoneViewModel) {
        super.initViewObservable(viewModel)

        viewModel.onSendCodeEvent.observe(this, Observer {
            if (it) {
                startCountDownTimer()
            } else {
                findViewById<TextView>(R.id.mSendCodeTv).isEnabled = true
            }
        })
    }


    private fun startCountDownTimer() {
        if (startCountDownTimer == null) {
            startCountDownTimer = object : CountDownTimer(60000, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(p0: Long) {
                    // p0 is the remaining milliseconds, so integer division shows whole seconds;
                    // for example, 59500 shows 59.
                    findViewById<TextView>(R.id.mSendCodeTv).text = "重新发送(${p0 / 1000})"
                }

                override fun onFinish() {
                    findViewById<TextView>(R.id.mSendCodeTv).text = "重新发送"
                    findViewById<TextView>(R.id.mSendCodeTv).isEnabled = true
                }

            }
        }
        startCountDownTimer?.start()
    }

    // 数据绑定的变量 id
    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.activity_input_new_password
    }
}
