/*
 * Forwarding screen whose content comes from the view model and is pushed into the bound layout
 * through refreshUI. Pressing the keyboard's done action publishes the forward and hides the
 * keyboard. When the view model signals success, a dialog appears; confirming it posts a sticky
 * refresh event for the detail screen and then finishes.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.hotspots.HotTransmitViewModel
import com.quaribex.hotlook.widget.CustomEditText
import com.quaribex.hotlook.widget.dialog.CommonDialog
import org.greenrobot.eventbus.EventBus

/**
 * 转发页面
 */
@DataBind
class HotTransmitActivity : AppBaseActivity<HotTransmitViewModel>() {

    override fun layout() = R.layout.activity_hot_transmit

    override fun initVariableId() = 50

    override fun initViewObservable(viewModel: HotTransmitViewModel) {
        super.initViewObservable(viewModel)
        /**
         * 页面数据更新
         */
        viewModel.onTransmitModel.observe(this, Observer {
            // Each new model value rebinds the layout through the base class's refreshUI.
            refreshUI(24, it)
        })

        /**
         * 显示确认弹框事件
         */
        viewModel.onShowDialogEvent.observe(this, Observer {
            CommonDialog.Builder(this@HotTransmitActivity)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("发布成功!")
                .setConfirmClickListener {
                    //通知热点详情 进行相关的更新
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_DETAIL_COUNT_EVENT))
                    // Because the event is posted as sticky, the detail screen still receives it
                    // when it registers after this activity is gone.
                    finish()
                }.build().showDialog()
        })

        /**
         * 监听软键盘完成按钮点击事件
         */
        findViewById<CustomEditText>(R.id.mContentEtn).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the done action is consumed; returning false for other actions leaves them
                // to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mViewModel.publishTransmit()
                    // The keyboard is hidden after publishing is requested, so it closes even
                    // while the request is still pending.
                    findViewById<CustomEditText>(R.id.mContentEtn).hideSoftKeyboard()
                    return true
                }
                return false
            }
        })
    }
}
