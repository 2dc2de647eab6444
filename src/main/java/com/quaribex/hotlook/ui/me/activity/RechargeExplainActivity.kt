/*
 * Shows one server-hosted explanation page in a WebView and drives a loading bar from the page's
 * progress. initView configures the WebView settings, attaches the chrome and view clients, then
 * loads the page built by WebViewUtils.serverUrl. Progress callbacks either animate the bar toward
 * the new value or, on the first report of 100, start a fade-out that fills the bar, hides it and
 * resets it. The isAnimationStart flag is shared between onProgressChanged and that fade-out's end
 * listener so only one fade runs at a time. Lifecycle overrides pause, resume and tear down the
 * WebView, and the back key walks the WebView's history before falling back to default handling.
 */
package com.quaribex.hotlook.ui.me.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils

/**
 * 游览器
 */
class RechargeExplainActivity : AppBaseActivity<BaseViewModel>() {

    /**
     * Nullable because onDestroy clears it; every later use goes through ?. so callbacks arriving
     * after destruction do nothing.
     */
    var mWebView: WebView? = null
    private lateinit var mLoadingPb: ProgressBar
    private var currentProgress: Int = 0 //当前进度
    /**
     * Set when the fade-out starts and cleared when it ends; while set, further reports of 100
     * take the ordinary progress-animation branch instead of starting a second fade.
     */
    private var isAnimationStart: Boolean = false //动画开始


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWebView = findViewById(com.mzsoft.hotspots.R.id.mWebView)
        mLoadingPb = findViewById(R.id.mLoadingPb)
        val mWebSettings = mWebView?.settings
        mWebSettings?.apply {
            //设置WebView是否支持缩放
            setSupportZoom(true)
            //设置是否以概览模式加载页面所有内容
            loadWithOverviewMode = true
            useWideViewPort = true
            //指定文本的编码方式为utf-8
            defaultTextEncodingName = "utf-8"
            loadsImagesAutomatically = true
            useWideViewPort = true
            //告诉WebView启用JavaScript执行。默认的是false。
            javaScriptEnabled = true
            //保存数据
            saveData(this)
            //newWin
            newWin(this)
        }
        mWebView?.apply {
            // Both clients must be attached before loadUrl so the first load already reports
            // progress and routes link clicks.
            webChromeClient = mWebChromeClient
            webViewClient = mWebViewClient
            loadUrl(
                WebViewUtils.serverUrl("http://203.0.113.14/rest/Protocol/Protocol?type=17")
            )
        }

    }

    override fun onResume() {
        super.onResume()
        mWebView?.apply {
            // pauseTimers and resumeTimers act on all WebViews in the process, so they are paired
            // with onPause and onResume to keep them balanced.
            this.resumeTimers()
            onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebView?.apply {
            onPause()
            pauseTimers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is removed from its parent and blanked before destroy() so nothing still
        // references or renders it when it is destroyed.
        mWebView?.apply {

            //优化webView退出时的内存泄漏问题
            clearHistory()
            (parent as ViewGroup).removeView(this)
            loadUrl("about:blank")
            stopLoading()
            webChromeClient = null
            destroy()
            mWebView = null
        }
    }

    /**
     * 是否使用多窗口
     */
    private fun newWin(mWebSettings: WebSettings) {
        // The new-window request is still routed through onCreateWindow below, which reuses this
        // same WebView.
        mWebSettings.setSupportMultipleWindows(false)
        //设置为true表示支持使用js打开新的窗口
        mWebSettings.javaScriptCanOpenWindowsAutomatically = true
    }

    /**
     * 保存数据
     */
    private fun saveData(mWebSettings: WebSettings) {
        //使用localStorage则必须打开
        mWebSettings.domStorageEnabled = true
        // 开启 database storage API 功能
        mWebSettings.databaseEnabled = true
        //开启 Application Caches 功能
        mWebSettings.setAppCacheEnabled(true)
        mWebSettings.setAppCachePath(applicationContext.cacheDir.getAbsolutePath());//设置  Application Caches 缓存目录

    }

    private val mWebChromeClient = object : WebChromeClient() {

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            //只允许说明页所在的服务器获取地理位置
            callback?.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        /**
         * 支持多窗口
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Handing back the same WebView through the transport makes a requested new window
            // load into this view; sendToTarget completes the hand-off and true marks the request
            // as handled.
            val transport = resultMsg?.obj as WebView.WebViewTransport
            transport.webView = view
            resultMsg!!.sendToTarget()
            return true
        }

        override fun onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt()
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        //监听进度条
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Read before branching, so a progress animation starts from whatever the bar shows
            // now, even mid-animation.
            currentProgress = mLoadingPb.progress
            // Only the first 100 starts the fade; e.g. bar at 40 with newProgress 70 goes to the
            // else branch and animates 40 to 70 over 300 ms.
            if (isAnimationStart == false && newProgress == 100) {
                isAnimationStart = true //结束动画
                mLoadingPb.progress = newProgress
                startDismissAnimation(newProgress) //执行隐藏动画
            } else {
                startProgressAnimation(newProgress) //执行进度条动画
            }
        }

    }

    private fun isPageOrigin(origin: String?): Boolean =
        WebViewUtils.isOriginOf(origin, "http://203.0.113.14/rest/Protocol/Protocol?type=17")


    /**
     * 所有跳转都重新加载说明页
     */
    private val mWebViewClient = object : WebViewClient() {
        // Returning true keeps the WebView from loading the clicked url itself; the url argument
        // is ignored and the explanation page is loaded instead.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(
                WebViewUtils.serverUrl("http://203.0.113.14/rest/Protocol/Protocol?type=17")
            )
            return true
        }

    }


    /**
     * 重写回退事件，按下返回键时，退回到上一次一访问的页面
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed only while the WebView has history; otherwise it goes to the
            // default key handling.
            if (mWebView?.canGoBack()!!) {
                mWebView?.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * dismiss动画,100 - newProgress的变化过程
     * @param newProgress
     */
    private fun startDismissAnimation(newProgress: Int) {
        val anim = ObjectAnimator.ofFloat(mLoadingPb, "alpha", 1.0f, 0.0f)
        anim.duration = 1500  // 动画时长
        anim.interpolator = DecelerateInterpolator()  // 减速
        // 关键, 添加动画进度监听器
        anim.addUpdateListener { valueAnimator ->
            val fraction = valueAnimator.animatedFraction      // 0.0f ~ 1.0f
            // The fill covers the gap up to 100 during the fade: with newProgress 80 at fraction
            // 0.5 the bar shows 80 + 20 × 0.5 = 90. From onProgressChanged newProgress is always
            // 100, so the offset is 0 and the bar stays full while it fades.
            val offset = 100 - newProgress
            mLoadingPb.setProgress((newProgress + offset * fraction).toInt())
        }

        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {}

            // Resetting to 0 and clearing the flag lets a later load that reaches 100 fade the bar
            // again.
            override fun onAnimationEnd(animation: Animator?) {
                // 动画结束后, 将进度归0
                mLoadingPb.setProgress(0)
                mLoadingPb.setVisibility(View.GONE)
                isAnimationStart = false
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationStart(animation: Animator?) {}
        })

        anim.start()
    }

    /**
     * 处理进度变化
     * @param newProgress
     */
    private fun startProgressAnimation(newProgress: Int) {
        // Animates from the value captured in onProgressChanged, so the bar moves smoothly rather
        // than jumping to each reported value.
        val animator = ObjectAnimator.ofInt(mLoadingPb, "progress", currentProgress, newProgress)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

    override fun layout(): Int {
        return R.layout.activity_recharge_explain
    }


}
