package com.bribenex.ycdevcore.integration.http

import okhttp3.HttpUrl

/**
 * Callers must handle a null HttpUrl; nothing here supplies a default.
 */
interface BaseUrl {
    /**
     * 返回当前的 baseurl，可能为 null
     */
    fun url() : HttpUrl?
}
