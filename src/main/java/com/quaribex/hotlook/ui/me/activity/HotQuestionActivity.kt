/*
 * Loads one fixed web page into the layout's WebView through a WebViewUtils helper. It forwards
 * the activity's resume, pause and destroy callbacks to that helper, so the page follows the
 * activity lifecycle.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.webkit.WebView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils

/**
 * 热门问题界面
 */
class HotQuestionActivity : AppBaseActivity<BaseViewModel>() {

    /**
     * Stays null until initView creates it; every use goes through a safe call.
     */
    var mWebViewUtils: WebViewUtils? = null


    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun layout(): Int {
        return R.layout.activity_hot_question
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWebViewUtils = WebViewUtils()
        val webView = findViewById<WebView>(R.id.mWebView)
        mWebViewUtils?.initWebView(webView)
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=14");
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Forwards destroy to the helper only after the base class has finished its own teardown.
        mWebViewUtils?.onDestroy()
    }


}
