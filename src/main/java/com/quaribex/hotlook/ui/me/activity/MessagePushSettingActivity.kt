/*
 * Lets the user turn push notifications on or off. The choice is stored in shared preferences
 * under NOTIFY_JPUSH and applied through the JPush manager.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import cn.jpush.android.ups.JPushUPSManager
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import kotlinx.android.synthetic.main.activity_message_push_setting.*

class MessagePushSettingActivity : AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int {
        return R.layout.activity_message_push_setting
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The stored state is set before the listener is attached, so restoring it does not call
        // the push manager.
        mMessagePushSwitch.isChecked = SPUtils.getInstance().getBoolean("NOTIFY_JPUSH")
        mMessagePushSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                JPushUPSManager.turnOnPush(this, null)
            } else {
                JPushUPSManager.turnOffPush(this, null)
            }
            // The state is saved after the push call, under the same key that is read above.
            SPUtils.getInstance().put("NOTIFY_JPUSH", isChecked)
        }
    }

}
