/*
 * Turns a request URL and a nullable domain URL into a nullable URL.
 */
package com.bribenex.ycdevcomponent.core

import okhttp3.HttpUrl

interface OnUrlParserListener {

    fun parseUrl(domainUrl: HttpUrl?, url: HttpUrl): HttpUrl?
}
