/*
 * Shows an agreement page in a WebView and has no logic of its own: initView builds the
 * WebViewUtils helper and starts the async post, and each lifecycle callback forwards to it.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils

class LogoutCreateAccountActivity : AppBaseActivity<BaseViewModel>() {
    /**
     * Created in initView; onResume, onPause and onDestroy reach it through safe calls, so they
     * are harmless before it exists.
     */
    var mWebViewUtils: WebViewUtils? = null

    override fun layout(): Int = R.layout.activity_logout_create_account

    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(findViewById(R.id.mWebView))
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=8")
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewUtils?.onDestroy()
    }

}
