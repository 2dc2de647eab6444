/*
 * Fetches a rich-text document by POSTing an empty form to the given address, parses the JSON
 * reply into a WebViewBean and renders its data.content1 HTML into a TextView through
 * RichTextUtils.initRichText. The request is enqueued from a newly started thread, the reply
 * arrives on an OkHttp callback thread, and only the final rendering step is wrapped in
 * Coroutines.main.
 */
package com.quaribex.hotlook.utils

import android.content.Context
import android.widget.TextView
import com.bribenex.ycdevcomponent.model.bean.others.WebViewBean
import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object RichTextUrlUtils {

    /**
     * post异步请求
     */
    @Throws(Exception::class)
    fun postAsync(httpUrl: String, context: Context, textView: TextView) {
        Thread(object : Runnable {
            override fun run() {
                // 自定义Builder超时时间
                val client = OkHttpClient().newBuilder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build()

                // 空的表单请求体
                val body = FormBody.Builder()
                        .build()
                //创建一个请求
                val builder = Request.Builder()
                // The empty FormBody still makes this a POST, and the Accept header asks for the
                // JSON reply that onResponse parses.
                val request = builder.url(httpUrl).addHeader("Accept", "application/json; charset=utf-8").post(body).build()
                //创建一个Call
                client.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {

                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Only successful replies are parsed. Other replies are closed here so the
                        // connection is released, while body.string() on the success path reads
                        // the body to its end and closes it.
                        if (response.isSuccessful) {
                            val body = response.body()
                            val string = body?.string()
                            val bean: WebViewBean = Gson().fromJson(string, WebViewBean::class.java)
                            // onResponse runs on an OkHttp worker thread, so textView is touched
                            // only inside this block.
                            Coroutines.main {
                                RichTextUtils.initRichText(context, bean.data.content1, textView)
                            }
                        } else {
                            response.close()
                        }
                    }
                })
            }
        }).start()
    }
}
