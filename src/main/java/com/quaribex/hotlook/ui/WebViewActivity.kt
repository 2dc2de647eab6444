package com.quaribex.hotlook.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.widget.ActionBarView

/**
 * The app's in-app browser: shows the page of extra "url" (the server's protocol and help pages, banner and notice
 * links) under the title of extra "title"; back goes back through the page history first.
 */
class WebViewActivity : AppBaseActivity<BaseViewModel>() {

    private var mWebView: WebView? = null

    override fun layout(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<ActionBarView>(R.id.mWebActionBar).setCenterTextView(intent.getStringExtra("title") ?: "")
        val progressBar = findViewById<ProgressBar>(R.id.mLoadingPb)
        mWebView = findViewById<WebView>(R.id.mWebView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.defaultTextEncodingName = "utf-8"
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar.progress = newProgress
                    progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }
            }
            intent.getStringExtra("url")?.let { loadUrl(WebViewUtils.serverUrl(it)) }
        }
    }

    override fun onBackPressed() {
        val webView = mWebView
        if (webView != null && webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        mWebView?.onResume()
    }

    override fun onPause() {
        mWebView?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mWebView?.destroy()
        mWebView = null
        super.onDestroy()
    }
}
