/*
 * Verification-code screen opened from the bound-card list. It shows the phone number passed in
 * the intent and runs a 60-second resend countdown that starts in initView. The confirm button is
 * enabled only once the PhoneCode widget reports a complete code, and that code is forwarded to
 * the view model. The view model answers through onShowDialogEvent, and the confirm button of
 * either dialog posts a sticky list-refresh event and closes the screen. The timer is created on
 * first use, reused by startCountDown and cancelled in onDestroy.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.BindCardCodeViewModel
import com.quaribex.widget.PhoneCode
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.widget.dialog.CommonDialog
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus

/**
 * 绑卡验证码
 */
@DataBind
class BindCardCodeActivity : AppBaseActivity<BindCardCodeViewModel>() {
    /**
     * Read from the "phoneNum" intent extra in initParam and shown unchanged; it stays null when
     * the extra is absent.
     */
    private var phoneNum: String? = null
    private var mPhoneNumTv: TextView? = null
    private var mCountDownTv: TextView? = null
    private var mPhoneCode: PhoneCode? = null
    private var mSureBtn: Button? = null

    override fun layout(): Int = R.layout.activity_bind_card_code

    override fun initVariableId(): Int = 50

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        phoneNum = intent.getStringExtra("phoneNum")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mPhoneNumTv = findViewById(com.mzsoft.hotspots.R.id.mPhoneNumTv)
        mCountDownTv = findViewById(R.id.mCountDownTv)
        mPhoneCode = findViewById(R.id.mPhoneCode)
        mSureBtn = findViewById(com.mzsoft.hotspots.R.id.mSureBtn)
        // The countdown starts as soon as the views are looked up, so the resend timer runs from
        // the moment the screen opens.
        startCountDown()
    }

    override fun initViewObservable(viewModel: BindCardCodeViewModel) {
        super.initViewObservable(viewModel)
        mPhoneNumTv?.text = phoneNum
        mPhoneCode?.setOnInputListener(object : PhoneCode.OnInputListener {
            // Called when PhoneCode reports a finished code: the confirm button gets its active
            // background and becomes clickable, and the code is handed to the view model with
            // postValue.
            override fun onSucess(code: String?) {
                mSureBtn?.let {
                    it.setBackgroundResource(R.drawable.shape_common_btn_bg)
                    it.isEnabled = true
                }
                viewModel.onPhoneCodeEvent.postValue(code)
            }

            // Any later edit switches the button back to disabled until the widget reports a
            // complete code again.
            override fun onInput() {
                mSureBtn?.let {
                    it.setBackgroundResource(R.drawable.shape_common_btn_disable_bg)
                    it.isEnabled = false
                }
            }
        })
        viewModel.onShowDialogEvent.observe(this, Observer {
            // A value of 1 shows the loss-report success dialog; every other value shows the
            // deletion success dialog.
            if (it == 1) {
                CommonDialog.Builder(this)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("挂失成功，您可以在卡管理中申\n请重新找回卡，从而继续使用")
                    .setConfirmClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // BindingCardServiceActivity is subscribed to event type REFRESH_BIND_LIST_EVENT and
                            // refreshes its card list. The event is posted before finish() so that
                            // screen shows updated data on return.
                            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_BIND_LIST_EVENT))
                            finish()
                        }
                    })
                    .build()
                    .showDialog()
            } else {
                CommonDialog.Builder(this)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("删除成功！")
                    .setConfirmClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // Same refresh-then-close order as the loss-report branch, so the list
                            // screen is refreshed after a deletion too.
                            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_BIND_LIST_EVENT))
                            finish()
                        }
                    })
                    .build()
                    .showDialog()
            }
        })
    }

    private var countDownTimer: CountDownTimer? = null

    /**
     * The timer object is built once and kept; calling start() on it again restarts the full 60
     * seconds.
     */
    private fun startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = buildCountDown()
        }
        countDownTimer?.start()
    }

    /**
     * The timer is cancelled before the activity is torn down so its tick and finish callbacks
     * stop writing to the views.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun buildCountDown(): CountDownTimer {
        // The countdown view is disabled only here, when the timer is built, and onFinish
        // re-enables it.
        mCountDownTv?.isEnabled = false
        // Total 60,000 ms with a callback every 1,000 ms.
        return object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                mCountDownTv?.text = "重新发送"
                mCountDownTv?.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                Coroutines.main {
                    // Integer division drops the remainder, so 42,700 ms left shows as "(42)".
                    mCountDownTv?.text = "重新发送(${millisUntilFinished / 1000})"
                }
            }
        }
    }
}
