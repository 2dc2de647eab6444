package com.bribenex.ycdevcore.integration.imageloader

import android.content.Context
import android.view.View

/**
 * Loads images through the interceptors, in order, and then the strategy: the last interceptor is always
 * [ImageLoaderReallyInterceptor], which hands the load to the strategy.
 */
class ImageLoader(
    private val mStrategy: ImageLoaderStrategy<ImageConfig>,
    interceptors: List<ImageLoaderInterceptor<ImageConfig>> = emptyList()
) {
    private val mInterceptors: List<ImageLoaderInterceptor<ImageConfig>> =
        interceptors + ImageLoaderReallyInterceptor<ImageConfig>()

    fun loadImage(view: View, config: ImageConfig) {
        ImageLoaderReallyInterceptorChain<ImageConfig>(mStrategy, mInterceptors).proceed(view, config)
    }

    fun loadImage(context: Context, config: ImageConfig) {
        ImageLoaderReallyInterceptorChain<ImageConfig>(mStrategy, mInterceptors).proceed(context, config)
    }

    fun clear(view: View, config: ImageConfig?) {
        mStrategy.clear(view, config)
    }
}
