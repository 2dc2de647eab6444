package com.bribenex.ycdevcore.integration.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sees every HTTP response before the caller does (through [RequestInterceptor]); what it returns replaces
 * the response.
 */
interface GlobalHttpHandler {
    fun onHttpResultResponse(chain: Interceptor.Chain, response: Response): Response
}
