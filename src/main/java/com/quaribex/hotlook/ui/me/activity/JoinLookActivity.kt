/*
 * Shows a fixed web page through a WebViewUtils helper, the same way HotQuestionActivity does, and
 * adds a button that opens ApplyJoinLookActivity. The helper receives the resume, pause and
 * destroy callbacks, so the WebView follows this activity's lifecycle.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.Button
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils

/**
 * 加入赏界面
 */
class JoinLookActivity : AppBaseActivity<BaseViewModel>() {
    /**
     * Null until initView; the lifecycle callbacks reach it only through safe calls.
     */
    var mWebViewUtils: WebViewUtils? = null

    override fun layout(): Int {
        return R.layout.activity_join_look
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWebViewUtils = WebViewUtils()
        val webView: WebView = findViewById<WebView>(R.id.mWebView)
        mWebViewUtils?.initWebView(webView)
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=7");

        // Each tap starts a new ApplyJoinLookActivity, and this screen stays on the back stack
        // beneath it.
        findViewById<Button>(R.id.mIndicateApplyBtn).setOnClickListener {
            startActivity(Intent(this,ApplyJoinLookActivity::class.java))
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
        mWebViewUtils?.onDestroy()
    }
}
