/*
 * Runs the step where the user enters an SMS code for a phone number passed in through the intent,
 * together with a "type" that decides what a finished code does. When the PhoneCode widget reports
 * a complete code, types 1 and 3 post it to the view model's onPhoneCodeEvent, and any other type
 * hands the phone number and code to SettingNewPasswordActivity. The view model reports back
 * through the AuthListener callbacks. A success message of exactly "发送成功" starts a 60-second
 * resend countdown on mCountDownTv, and the timer is cancelled when the activity is destroyed.
 */
package com.quaribex.hotlook.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.AuthListener
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.login.CheckCodeViewModel
import com.quaribex.widget.PhoneCode
import es.dmoral.toasty.Toasty

@DataBind
class CheckCodeActivity : AppBaseActivity<CheckCodeViewModel>(), AuthListener {

    private var phoneNum: String? = null
    /**
     * Created lazily on the first countdown and then reused for every later resend; cleared in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    private var mPhoneNumTv: TextView? = null
    private var mCountDownTv: TextView? = null
    private var mPhoneCode: PhoneCode? = null
    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        phoneNum = intent.getStringExtra("phoneNum")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mPhoneNumTv = findViewById(R.id.mPhoneNumTv)
        mCountDownTv = findViewById(R.id.mCountDownTv)
        mPhoneCode = findViewById(R.id.mPhoneCode)
    }

    override fun layout(): Int = R.layout.activity_check_code

    override fun initVariableId(): Int = 50
    override fun initViewObservable(viewModel: CheckCodeViewModel) {
        super.initViewObservable(viewModel)
        viewModel.authListener = this

        mPhoneNumTv?.text = phoneNum

        // With no "type" extra this defaults to 1, so the code is submitted to the view model.
        // LoginActivity sends 1, and FindPasswordActivity sends 2 or 3.
        val type = intent.getIntExtra("type", 1)

        mPhoneCode?.setOnInputListener(object : PhoneCode.OnInputListener {
            override fun onInput() {

            }

            override fun onSucess(code: String?) {
                // Types 1 and 3 submit the code here; any other type goes on to set a new password
                if (type == 1 || type == 3) {
                    viewModel.onPhoneCodeEvent.postValue(code)
                } else {
                    val intent = Intent(this@CheckCodeActivity, SettingNewPasswordActivity::class.java)
                    intent.putExtra("phoneNum", phoneNum)
                    intent.putExtra("smsCode", code)
                    startActivity(intent)
                }
            }
        })
    }

    private fun startCountDown() {
        // CountDownTimer.start() restarts from the full duration, so a reused timer again counts
        // 60 seconds on each resend.
        if (countDownTimer == null){
            countDownTimer = buildCountDown()
        }
        // Keeps the label unclickable for the whole countdown; only onFinish enables it again.
        mCountDownTv?.isEnabled = false
        countDownTimer?.start()
    }


    @SuppressLint("SetTextI18n")
    private fun buildCountDown(): CountDownTimer {
        mCountDownTv?.isEnabled = false
        // Lasts 60 000 ms and ticks every 1 000 ms. Integer division shows whole seconds, so 59
        // 400 ms left displays as 59.
        return object : CountDownTimer(60_000, 1_000) {
            override fun onFinish() {
                // Once time runs out, the label drops the seconds suffix and can be tapped again.
                mCountDownTv?.text = "重新发送"
                mCountDownTv?.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                Coroutines.main {
                    mCountDownTv?.text = "重新发送(${millisUntilFinished / 1000})"
                }
            }
        }
    }

    override fun onFailed(error: String) {
        Toasty.error(this@CheckCodeActivity, error).show()
    }

    override fun onSuccess(message: String, isThird: Boolean) {
        Toasty.success(this@CheckCodeActivity, message).show()
        // Only this exact message starts the countdown; any other success message just shows a
        // toast.
        if (message == "发送成功") {
            startCountDown()
        }
    }

    override fun onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to this activity's views after
        // it is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }
}
