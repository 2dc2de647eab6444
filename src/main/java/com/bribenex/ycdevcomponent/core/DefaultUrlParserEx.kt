package com.bribenex.ycdevcomponent.core

import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import me.jessyan.retrofiturlmanager.parser.UrlParser
import okhttp3.HttpUrl

/**
 * Moves a request onto its registered domain URL: scheme, host and port come from the domain URL, and the
 * path prefix of the Retrofit base URL (the manager's base URL) is replaced by the domain URL's path, so
 * `http://base/rest/home/gg` on domain `http://host:port/rest/` becomes `http://host:port/rest/home/gg`
 * (the library's plain domain parser would append, giving `/rest/rest/home/gg`).
 */
class DefaultUrlParserEx : UrlParser {

    private var mRetrofitUrlManager: RetrofitUrlManager? = null

    override fun init(retrofitUrlManager: RetrofitUrlManager) {
        mRetrofitUrlManager = retrofitUrlManager
    }

    override fun parseUrl(domainUrl: HttpUrl?, url: HttpUrl): HttpUrl {
        if (domainUrl == null) return url
        val baseSegments = mRetrofitUrlManager?.baseUrl?.encodedPathSegments()?.filter { it.isNotEmpty() }.orEmpty()
        val urlSegments = url.encodedPathSegments()
        // Only a URL that really lies under the base URL loses the base path.
        val rest = if (urlSegments.size >= baseSegments.size && urlSegments.subList(0, baseSegments.size) == baseSegments) {
            urlSegments.drop(baseSegments.size)
        } else {
            urlSegments
        }
        val builder = url.newBuilder()
            .scheme(domainUrl.scheme())
            .host(domainUrl.host())
            .port(domainUrl.port())
            .encodedPath("/")
        domainUrl.encodedPathSegments().filter { it.isNotEmpty() }.forEach { builder.addEncodedPathSegment(it) }
        rest.forEach { builder.addEncodedPathSegment(it) }
        return builder.build()
    }
}
