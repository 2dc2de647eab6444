/*
 * Shows a phone number passed in the intent, collects an SMS verification code and, depending on
 * intent extras, checks the code, submits a phone change, or forwards to SettingNewPhoneActivity.
 * The PhoneCode listener stores a completed code in smsCode and enables the confirm button;
 * further input disables it again. The view model's onSendCodeEvent starts a 60-second resend
 * countdown, and its onModifyResponseEvent posts a finish event, updates the phone stored in the
 * local user table and closes the page. The activity stays registered on the default EventBus from
 * initView until onDestroy.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.ChangePhoneViewModel
import com.quaribex.widget.PhoneCode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 手机号验证
 */
@DataBind
class ChangePhoneCodeActivity : AppBaseActivity<ChangePhoneViewModel>() {

    private var mPhoneCode: PhoneCode? = null
    private var mPhoneNumTv: TextView? = null
    private var mCountDownTv: TextView? = null
    private var countDownTimer: CountDownTimer? = null
    private var phoneNum: String? = null   //电话号码

    /**
     * Starts as an empty string and is replaced only by PhoneCode's onSucess callback; the
     * non-change branch forwards this field, not the freshly read input.
     */
    private var smsCode: String? = ""  //短信验证码

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // Null when the caller passed no "phoneNum" extra; the same value is later shown in
        // mPhoneNumTv and written to the database on success.
        phoneNum = intent.getStringExtra("phoneNum")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        mPhoneNumTv = findViewById(com.mzsoft.hotspots.R.id.mPhoneNumTv)
        mCountDownTv = findViewById(R.id.mCountDownTv)
        mPhoneCode = findViewById(R.id.mPhoneCode)

        // A missing extra counts as false, which sends the confirm click straight to
        // SettingNewPhoneActivity without any code check.
        val isChangePhone = intent.getBooleanExtra("isChangePhone", false)
        findViewById<Button>(R.id.mSureBtn).setOnClickListener() {
            // This local shadows the field and takes the number from the displayed text, so the
            // check request uses whatever the TextView currently shows.
            val phoneNum = mPhoneNumTv?.text.toString()
            val smsCode = mPhoneCode?.getPhoneCode()
            if (isChangePhone) {
                // Only the presence of the key is tested, not its value. Callers that set only
                // isChangePhone, such as ChangePhoneNumActivity, take the isCheckCode branch.
                if (intent.hasExtra("isNewChangePhone")) {
                    // Null, empty or too-short codes stop here with a toast. For example, "123" is
                    // rejected, while any code of 4 or more characters goes on to the view model.
                    if (null == smsCode || smsCode.isEmpty() || smsCode.length < 4) {
                        toasty("请输入正确的验证码")
                        return@setOnClickListener
                    }
                    mViewModel.changePhone(smsCode)
                } else {
                    if (null == smsCode || smsCode.isEmpty() || smsCode.length < 4) {
                        toasty("请输入正确的验证码")
                        return@setOnClickListener
                    }

                    mViewModel.isCheckCode(phoneNum, smsCode)
                }

            } else {
                // This path skips the length check and forwards the stored field, which is still
                // "" if onSucess never fired.
                val intent = Intent(this, SettingNewPhoneActivity::class.java)
                intent.putExtra("smsCode", this.smsCode)
                startActivity(intent)
            }
        }
    }

    override fun initViewObservable(viewModel: ChangePhoneViewModel) {
        super.initViewObservable(viewModel)
        mPhoneNumTv?.text = phoneNum
        mPhoneCode?.let {
            it.setOnInputListener(object :
                PhoneCode.OnInputListener {
                override fun onSucess(code: String?) {
                    smsCode = code
                    findViewById<Button>(R.id.mSureBtn).isEnabled = true
                    findViewById<Button>(R.id.mSureBtn).setBackgroundResource(R.drawable.shape_common_btn_bg)
                }

                override fun onInput() {
                    findViewById<Button>(R.id.mSureBtn).isEnabled = false
                    findViewById<Button>(R.id.mSureBtn).setBackgroundResource(R.drawable.shape_common_btn_disable_bg)
                }

            })
        }
        // A false value is ignored, so the countdown starts only when the view model reports that
        // a code was sent.
        viewModel.onSendCodeEvent.observe(this, Observer {
            if (it)
                startCountDown()
        })
        viewModel.onModifyResponseEvent.observe(this, Observer {
            if (it) {
                // Type FINISH_ACTIVITY_EVENT is also handled by onBusEvent below and by ChangePhoneNumActivity, so
                // every page of the phone-change flow closes on success.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.FINISH_ACTIVITY_EVENT))
                //更新数据库中的手机号
                Coroutines.io {
                    // Runs on an IO coroutine while finish() is called right away; the write does
                    // not block or delay closing the page.
                    AppDatabase.invoke(applicationContext).getUserDao().updatePhone(phoneNum ?: "")
                }

                finish()
            }
        })

    }


    private fun startCountDown() {
        // The timer is built once and reused; calling start() again restarts it from the full 60
        // seconds.
        if (countDownTimer == null) {
            countDownTimer = buildCountDown()
        }
        mCountDownTv?.isEnabled = false
        countDownTimer?.start()
    }

    @SuppressLint("SetTextI18n")
    private fun buildCountDown(): CountDownTimer {
        mCountDownTv?.isEnabled = false
        // Counts down 60 000 ms with a tick every 1 000 ms. Integer division truncates, so 45 800
        // ms remaining shows "重新发送(45)".
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Coroutines.main {
                    mCountDownTv?.text = "重新发送(" + millisUntilFinished / 1000 + ")"
                }
            }

            override fun onFinish() {
                // Re-enables the resend view only when the full countdown has elapsed.
                mCountDownTv?.text = "重新发送"
                mCountDownTv?.isEnabled = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            //变更手机号
            EventConfigEventType.FINISH_ACTIVITY_EVENT -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops later onTick and onFinish callbacks from touching views of a
        // destroyed activity.
        countDownTimer?.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initVariableId() = 50
    override fun layout() = R.layout.activity_change_phone_code

}
