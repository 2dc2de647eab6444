package com.quaribex.hotlook.utils

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcomponent.model.bean.others.WebViewBean
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.google.gson.Gson
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.IOException

/**
 * Shows the server's rich-text pages in a WebView: [postAsync] asks the server for a page (a "Protocol" URL, POST
 * with an empty form, JSON answer) and loads its HTML (`data.content1`); the lifecycle calls go on to the WebView.
 */
class WebViewUtils {

    private var webView: WebView? = null
    private var call: Call? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(webView: WebView) {
        this.webView = webView
        webView.settings.apply {
            javaScriptEnabled = true
            defaultTextEncodingName = "utf-8"
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        webView.webViewClient = WebViewClient()
    }

    fun postAsync(url: String) {
        val request = Request.Builder()
            .url(serverUrl(url))
            .addHeader("Accept", "application/json; charset=utf-8")
            .post(FormBody.Builder().build())
            .build()
        call = appClient().newCall(request).apply {
            enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body()?.string()
                    if (!response.isSuccessful || body == null) return
                    val html = Gson().fromJson(body, WebViewBean::class.java)?.data?.content1 ?: return
                    Coroutines.main {
                        webView?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    }
                }
            })
        }
    }

    fun onResume() {
        webView?.onResume()
    }

    fun onPause() {
        webView?.onPause()
    }

    fun onDestroy() {
        call?.cancel()
        webView?.destroy()
        webView = null
    }

    companion object {
        /** The second host some screens name for the same server's pages. */
        private const val SECOND_SERVER_HOST = "203.0.113.14"

        /**
         * A page of the app's own server (under the API base path, on its host) moved onto the API domain the app's
         * calls use, so it follows the same base-URL setting; any other URL stays as it is.
         */
        fun serverUrl(url: String): String {
            val parsed = HttpUrl.parse(url) ?: return url
            val base = HttpUrl.get(Constants.ONLINE_APIS_URL)
            val basePath = base.encodedPathSegments().filter { it.isNotEmpty() }
            val onServer = parsed.host() == base.host() || parsed.host() == SECOND_SERVER_HOST
            if (!onServer || parsed.encodedPathSegments().take(basePath.size) != basePath) return url
            // The app's HTTP client registers the API domain when it is made.
            appClient()
            val request = Request.Builder().url(parsed)
                .header(RetrofitUrlManager.DOMAIN_NAME, ApiService.DOMAIN_NAME).build()
            return RetrofitUrlManager.getInstance().processRequest(request).url().toString()
        }

        /** Whether [origin] has the scheme, host and port of the page [url] as the app loads it ([serverUrl]). */
        fun isOriginOf(origin: String?, url: String): Boolean {
            if (origin.isNullOrEmpty()) return false
            val requested = Uri.parse(origin)
            val page = Uri.parse(serverUrl(url))
            return requested.scheme.equals(page.scheme, ignoreCase = true) &&
                    requested.host.equals(page.host, ignoreCase = true) &&
                    requested.port == page.port
        }

        private fun appClient(): OkHttpClient = obtainAppKodeinAware().direct.instance()
    }
}
