/*
 * Wraps each OkHttp call: the request proceeds down the chain, any exception is logged and
 * rethrown, and a successful response goes through GlobalHttpHandler, whose result is returned.
 */
package com.bribenex.ycdevcore.integration.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * 网络请求拦截器，记录请求异常并将响应交给 GlobalHttpHandler 处理
 */
class RequestInterceptor(
    private val mHandler: GlobalHttpHandler) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // Logging only; rethrowing leaves the caller's failure handling unchanged.
            Timber.w("Http Error: $e")
            throw e
        }

        return mHandler.onHttpResultResponse(chain, response)
    }

}
