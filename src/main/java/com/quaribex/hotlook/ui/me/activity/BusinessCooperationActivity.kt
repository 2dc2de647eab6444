/*
 * Shows one server page in a WebView and draws a progress bar that follows the page load. initView
 * sets up the WebView settings and both clients, then loads the page. The lifecycle overrides
 * pause, resume and finally tear down the WebView. The chrome client passes each load progress
 * value to two animators, which share the currentProgress and isAnimationStart fields. The back
 * key steps through the WebView history before falling back to the default handling.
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

class BusinessCooperationActivity : AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int {
        return R.layout.activity_recharge_explain
    }

    /**
     * Nullable because onDestroy sets it to null; every use goes through ?.let, so lifecycle calls
     * after that do nothing.
     */
    private var mWebView: WebView? = null

    private lateinit var mLoadingPb: ProgressBar

    /**
     * Holds the bar value read at each progress callback and serves as the start value of the next
     * progress animation.
     */
    private var currentProgress = 0

    /**
     * Set when progress reaches 100 and cleared only when the fade ends, so later progress
     * callbacks during the fade run the short animation instead of starting a second fade.
     */
    private var isAnimationStart = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWebView = findViewById(com.mzsoft.hotspots.R.id.mWebView)
        mLoadingPb = findViewById(R.id.mLoadingPb)
        val mWebSettings = mWebView?.settings
        mWebSettings?.let {
            it.setSupportZoom(true)// 设置可以支持缩放
            it.setLoadWithOverviewMode(true)// 设置是否使用预览模式加载界面
            it.setUseWideViewPort(true)// 支持 viewport 宽度
            it.setDefaultTextEncodingName("utf-8")// 设置编码
            it.setLoadsImagesAutomatically(true)// 支持自动加载图片
            it.setUseWideViewPort(true)
            it.javaScriptEnabled = true//开启 JavaScript 支持 设置支持javascript脚本
            // Storage and window settings are applied to the same settings object before the
            // clients are attached and the page is loaded.
            saveData(it)
            newWin(it)
        }
        mWebView?.let {
            it.webChromeClient = mWebChromeClient
            it.webViewClient = mWebViewClient
            // The page address passes through WebViewUtils.serverUrl; the same address is reused
            // in mWebViewClient and isPageOrigin.
            it.loadUrl(WebViewUtils.serverUrl("http://203.0.113.14/rest/Protocol/Protocol?type=5"))
        }
    }

    override fun onResume() {
        super.onResume()
        mWebView?.let {
            it.resumeTimers()
            it.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mWebView?.let {
            it.onPause()
            it.pauseTimers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.let {
            it.clearHistory()
            (it.parent as ViewGroup).removeView(it)
            it.loadUrl("about:blank")
            it.stopLoading()
            it.webChromeClient = null
            it.destroy()
            mWebView = null
        }
    }

    /**
     * 不使用系统浏览器打开
     */
    private val mWebViewClient = object : WebViewClient() {
        // Whatever url is requested, the WebView reloads the server page, and returning true stops
        // it from loading the requested url itself.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            view?.loadUrl(WebViewUtils.serverUrl("http://203.0.113.14/rest/Protocol/Protocol?type=5"))
            return true
        }
    }

    /**
     * 关于进度条
     */
    private val mWebChromeClient = object : WebChromeClient() {
        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt()
        }

        override fun onGeolocationPermissionsShowPrompt(
            origin: String?,
            callback: GeolocationPermissions.Callback?
        ) {
            // Geolocation is granted only when isPageOrigin matches the requesting origin, and
            // passing false keeps the choice from being remembered.
            callback?.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            // Hands this same WebView back through the transport, so a page that asks for a new
            // window keeps loading here; sendToTarget completes the handoff.
            val transport = resultMsg?.obj as WebView.WebViewTransport
            transport.webView = view
            resultMsg?.sendToTarget();
            return true;
        }

        // For example, with the bar at 40 and a callback of 70, the bar animates from 40 to 70. A
        // callback of 100 sets the bar to 100 and starts the fade.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            //在进度变化的时候，判断上一次进度
            currentProgress = mLoadingPb.progress

            if (isAnimationStart) {//如果动画已经开始直接设置进度
                startProgressAnimation(newProgress)
            } else
            if (newProgress == 100) {//如果开始动画
                isAnimationStart = true
                //开启属性动画让进度平滑消失
                mLoadingPb.progress = newProgress
                startDismissAnimation(newProgress)
            } else {
                //开启属性动画让进度平滑变化
                startProgressAnimation(newProgress)
            }
        }
    }

    private fun isPageOrigin(origin: String?): Boolean =
        WebViewUtils.isOriginOf(origin, "http://203.0.113.14/rest/Protocol/Protocol?type=5")

    /**
     * 设置是否支持多窗口
     *
     * @param mWebSettings [android.webkit.WebSettings]
     */
    private fun newWin(mWebSettings: WebSettings) {
        // Scripts may ask to open windows, but multiple-window support is turned off.
        mWebSettings.setSupportMultipleWindows(false)
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true)
    }

    /**
     * 保存数据缓存
     *
     * @param mWebSettings [android.webkit.WebSettings]
     */
    private fun saveData(mWebSettings: WebSettings) {
        mWebSettings.domStorageEnabled = true//开启 DOM storage API 功能
        mWebSettings.databaseEnabled = true//开启 database storage API 功能

        mWebSettings.setAppCacheEnabled(true)//开启 Application Caches 支持

        val cacheDirPath = applicationContext.cacheDir
        mWebSettings.setAppCachePath(cacheDirPath.absolutePath)//设置 Application Caches 缓存目录
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the WebView has history, the back key goes back one page; otherwise the activity's
        // default key handling runs.
        return if (KeyEvent.KEYCODE_BACK == keyCode && mWebView?.canGoBack()!!) {
            mWebView?.goBack()//返回上一页面
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * 开始消失的动画
     *
     * @param newProgress 新的进度值
     */
    private fun startDismissAnimation(newProgress: Int) {
        // Fades the bar's alpha from 1 to 0 over 1500 ms.
        val dismissAnimator = ObjectAnimator.ofFloat(mLoadingPb, "alpha", 1.0f, 0.0f)
        dismissAnimator.duration = 1500
        dismissAnimator.interpolator = DecelerateInterpolator()
        dismissAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedFraction//0-1
            val offset = 100 - newProgress
            // Moves the bar from newProgress toward 100 by the animated fraction; with newProgress
            // 100 the offset is 0, so the bar stays full.
            mLoadingPb.progress = (newProgress + offset * fraction).toInt()
        }
        dismissAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Clears the bar and hides it, ready for the next load to use the normal progress
                // animation again.
                mLoadingPb.progress = 0
                mLoadingPb.visibility = View.GONE
                //重置判断参数
                isAnimationStart = false
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationRepeat(animation: Animator?) {

            }
        })
        dismissAnimator.start()
    }

    private fun startProgressAnimation(newProgress: Int) {
        // Starts a 300 ms animation of the progress property from the last value read to the new
        // one; earlier animators are not cancelled.
        val animator = ObjectAnimator.ofInt(mLoadingPb, "progress", currentProgress, newProgress)
        animator.duration = 300
        animator.interpolator = DecelerateInterpolator()
        animator.start()
    }

}
