/*
 * This first page of the phone-change flow shows the current phone number and opens
 * ChangePhoneCodeActivity when the get-code button is pressed. It passes the number along with
 * isChangePhone set to true, which sends the confirm click on that page to the code-check branch.
 * The page registers on the default EventBus in initView and unregisters in onDestroy. It closes
 * itself when a FINISH_ACTIVITY_EVENT arrives after a successful change.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//变更手机号第一个页面
class ChangePhoneNumActivity : AppBaseActivity<BaseViewModel>() {


    override fun layout() = R.layout.activity_change_phone_num

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        EventBus.getDefault().register(this)
        // May be null if the extra is absent; the same value is shown and then forwarded unchanged
        // to the code page.
        val phoneNum = intent.getStringExtra("phoneNum")
        findViewById<TextView>(R.id.mPhoneNumTv).setText(phoneNum)
        findViewById<Button>(R.id.mGetCodeBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ChangePhoneNumActivity, ChangePhoneCodeActivity::class.java)
                intent.putExtra("phoneNum", phoneNum)
                // No isNewChangePhone extra is set here, so the code page calls isCheckCode rather
                // than changePhone.
                intent.putExtra("isChangePhone", true)
                startActivity(intent)
            }
        })
    }


    // 关闭当前界面事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        // Type FINISH_ACTIVITY_EVENT is posted after a successful phone change, so this first page closes together
        // with the code page.
        when (eventConfig.eventType) {
            EventConfigEventType.FINISH_ACTIVITY_EVENT -> {
                finish()
            }
        }
    }

    /**
     * Unregistering keeps the default EventBus from delivering further events to this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
