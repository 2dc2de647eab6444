package com.quaribex.hotlook.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.others.AdsWebViewModel
import com.quaribex.hotlook.widget.ActionBarView

/**
 * An advertiser's page (extra "url") opened from an ad; its view model counts the click of ad "gid". Opened from the
 * splash ("isSplash"), which has finished itself, leaving it goes on to the main screen.
 */
class AdsWebViewActivity : AppBaseActivity<AdsWebViewModel>() {

    private var mWebView: WebView? = null
    private var isSplash = false

    override fun layout(): Int = R.layout.activity_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isSplash = intent.getBooleanExtra("isSplash", false)
        findViewById<ActionBarView>(R.id.mWebActionBar).setLeftImageClickListener(View.OnClickListener { leave() })
        val progressBar = findViewById<ProgressBar>(R.id.mLoadingPb)
        mWebView = findViewById<WebView>(R.id.mWebView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar.progress = newProgress
                    progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    findViewById<ActionBarView>(R.id.mWebActionBar).setCenterTextView(title ?: "")
                }
            }
            intent.getStringExtra("url")?.let { loadUrl(WebViewUtils.serverUrl(it)) }
        }
    }

    override fun onBackPressed() {
        val webView = mWebView
        if (webView != null && webView.canGoBack()) webView.goBack() else leave()
    }

    private fun leave() {
        if (isSplash) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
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
