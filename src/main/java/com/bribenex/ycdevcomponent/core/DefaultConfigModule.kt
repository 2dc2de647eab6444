package com.bribenex.ycdevcomponent.core

import com.bribenex.ycdevcore.integration.http.GlobalHttpHandler
import com.bribenex.ycdevcore.integration.imageloader.ImageConfig
import com.bribenex.ycdevcore.integration.imageloader.ImageLoaderStrategy
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The app's framework configuration, made once by a [Builder] that the app's [AdvanceConfigModule] fills:
 * the API base URL, the handler that sees every HTTP response, the image-loading strategy, and whether the
 * debug panel (DoraemonKit) is installed.
 */
class DefaultConfigModule private constructor(builder: Builder) {

    val baseUrl: String = requireNotNull(builder.baseUrl) { "DefaultConfigModule needs a base URL" }
    val globalHttpHandler: GlobalHttpHandler = builder.globalHttpHandler ?: PASS_THROUGH
    val imageLoaderStrategy: ImageLoaderStrategy<ImageConfig>? = builder.imageLoaderStrategy
    private val doraemonKit: Boolean = builder.enableDoraemonKit

    fun enableDoraemonKit(): Boolean = doraemonKit

    class Builder {
        internal var baseUrl: String? = null
        internal var globalHttpHandler: GlobalHttpHandler? = null
        internal var imageLoaderStrategy: ImageLoaderStrategy<ImageConfig>? = null
        internal var enableDoraemonKit = false

        fun baseurl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun globalHttpHandler(handler: GlobalHttpHandler) = apply { this.globalHttpHandler = handler }

        fun imageLoaderStrategy(strategy: ImageLoaderStrategy<ImageConfig>) = apply { this.imageLoaderStrategy = strategy }

        fun enableDoraemonKit(enable: Boolean) = apply { this.enableDoraemonKit = enable }

        fun build() = DefaultConfigModule(this)
    }

    private companion object {
        val PASS_THROUGH = object : GlobalHttpHandler {
            override fun onHttpResultResponse(chain: Interceptor.Chain, response: Response) = response
        }
    }
}
