package com.quaribex.hotlook.app

import android.content.Context
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcomponent.core.AdvanceConfigModule
import com.bribenex.ycdevcomponent.core.DefaultConfigModule
import com.bribenex.ycdevcore.integration.http.GlobalHttpHandler
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * The app's framework configuration: Retrofit's base URL, a response handler that logs each JSON answer
 * (the Timber tree of [AppLifecycleImpl] pretty-prints it), Glide for images, and no debug panel.
 */
class GlobalConfiguration : AdvanceConfigModule {

    override fun applyOptions(context: Context, builder: DefaultConfigModule.Builder) {
        builder.baseurl(Constants.ONLINE_APIS_URL)
            .globalHttpHandler(object : GlobalHttpHandler {
                override fun onHttpResultResponse(chain: Interceptor.Chain, response: Response): Response {
                    if (Timber.treeCount() > 0) Timber.d(response.peekBody(MAX_LOGGED_BYTES).string())
                    return response
                }
            })
            .imageLoaderStrategy(GlideImageLoaderStrategy())
            .enableDoraemonKit(false)
    }

    private companion object {
        const val MAX_LOGGED_BYTES = 64 * 1024L
    }
}
