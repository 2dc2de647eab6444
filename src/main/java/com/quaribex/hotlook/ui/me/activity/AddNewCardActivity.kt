/*
 * Shows a card-binding screen that loads a protocol page into a WebView through WebViewUtils and
 * reports the bind result in a dialog. The result comes from the view model's onShowDialogEvent,
 * where 1 means success and any other value means failure. onResume, onPause and onDestroy are
 * forwarded to WebViewUtils so the WebView follows the activity lifecycle.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.me.AddNewCardViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import org.greenrobot.eventbus.EventBus

/**
 * Description: 添加新卡
 */
@DataBind
class AddNewCardActivity : AppBaseActivity<AddNewCardViewModel>() {
    override fun initVariableId(): Int = 50

    override fun layout(): Int = R.layout.activity_add_new_card

    @JvmField
    var mWebViewUtils: WebViewUtils? = null

    /**
     * Safe call skips forwarding if initView has not yet created the helper.
     */
    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The helper must be initialized with the WebView before postAsync loads the page into it.
        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(findViewById<WebView>(R.id.mWebView))
        mWebViewUtils?.postAsync("http://203.0.113.10/rest/Protocol/Protocol?type=18")
    }


    override fun initViewObservable(viewModel: AddNewCardViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onShowDialogEvent.observe(this, Observer<Int> { t ->
            if (t == 1){
                CommonDialog.Builder(this@AddNewCardActivity)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("绑定成功，您已经成功授权该卡\n使用您的钱包余额饮水")
                    .setConfirmClickListener(View.OnClickListener {
                        // Posted sticky so a subscriber that registers after this screen finishes
                        // still receives the refresh of the bind list.
                        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_BIND_LIST_EVENT))
                        finish()
                    }).build().showDialog()
            }else{
                CommonDialog.Builder(this@AddNewCardActivity)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("绑定失败，您输入的卡号或者\n密码有误，请核实后重新输入")
                    .setConfirmClickListener(View.OnClickListener { })
                    .build().showDialog()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the WebView is released last.
        mWebViewUtils?.onDestroy()
    }
}
