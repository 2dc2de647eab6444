/*
 * Shows the account-cancellation screen: it fills a label with the stored user's nickname, loads
 * an agreement page into a WebView and reacts to two view-model events. The first event opens an
 * input dialog whose confirmed text is posted back into the view model's onLogoutAccountEvent. The
 * second event shows a success dialog, and confirming it resets local flags and the saved user id,
 * then moves to the login screen. The WebView helper is created in initView, and the lifecycle
 * callbacks forward to it only once it exists.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevvm.base.DataBind
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.me.LogoutAccountViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.dialog.CommonInputDialog

/**
 * 注销账号
 */
@DataBind
class LogoutAccountActivity : AppBaseActivity<LogoutAccountViewModel>() {
    /**
     * Nullable because it is only built in initView; the lifecycle overrides use safe calls, so
     * they do nothing before then.
     */
    var mWebViewUtils: WebViewUtils? = null

    override fun layout(): Int = R.layout.activity_logout_account

    override fun initVariableId(): Int = 50

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val mThinkingBtn: Button = findViewById(R.id.mThinkingBtn)
        // This button only closes the screen and posts no event, so nothing is cancelled from
        // here.
        mThinkingBtn.setOnClickListener {
            finish()
        }

        // The database read runs on the IO side, and only the label update moves to the main
        // thread, because views may only be touched there. If no user row is found, nickname is
        // null and string templating prints it as "null".
        Coroutines.io {
            val nickname = AppDatabase(this@LogoutAccountActivity.applicationContext).getUserDao().queryUserInfo()?.nickname

            Coroutines.main {
                val mLogoutAccountTv: TextView = findViewById(R.id.mLogoutAccountTv)
                mLogoutAccountTv.text = "注销账户：$nickname"
            }
        }

        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(findViewById(R.id.mWebView))
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=20")
    }

    override fun initViewObservable(viewModel: LogoutAccountViewModel) {
        super.initViewObservable(viewModel)

        // Each emission builds a new dialog; posting the typed text hands it to
        // onLogoutAccountEvent from the listener, leaving the view model to act on it.
        viewModel.onShowInputDialogEvent.observe(this) {
            CommonInputDialog.Builder(this)
                .setDialogView(R.layout.dialog_input_logoutaccount)
                .setCancel("取消")
                .setConfirm("确定")
                .setConfirmClickListener(object : CommonInputDialog.OnConfirmClickListener {
                    override fun onConfirm(inputStr: String) {
                        viewModel.onLogoutAccountEvent.postValue(inputStr)
                    }
                })
                .build()
                .showDialog()
        }

        viewModel.onShowDialogEvent.observe(this) {
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("注销账号成功！")
                .setConfirmClickListener {
                    // Confirming the success dialog resets the shared next-page flag and the
                    // stored isDmt preference before leaving the screen.
                    Constants.IS_SETTING_NEXT_PAGE = true
                    SPUtils.getInstance().put("isDmt", false)

                    // The id reset is launched on the IO side and not awaited, so LoginActivity
                    // starts without waiting for the write.
                    Coroutines.io {
                        AppDatabase(this@LogoutAccountActivity).getUserDao().updateId(0)
                    }

                    startActivity(Intent(this@LogoutAccountActivity, LoginActivity::class.java))
                    // AppManager.killAll is given MainActivity's class after LoginActivity has
                    // already been started.
                    AppManager.getInstance().killAll(MainActivity::class.java)
                }
                .build()
                .showDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView helper is torn down after the base class finishes its own destroy work.
        mWebViewUtils?.onDestroy()
    }

}
