/*
 * One step of the interceptor walk: each proceed builds a chain at index + 1 and hands it to the
 * interceptor at index, so each call advances one element. loadImage skips any remaining
 * interceptors and calls the strategy directly.
 */
package com.bribenex.ycdevcore.integration.imageloader

import android.content.Context
import android.view.View

/**
 * 作用:真正的执行图片加载操作的拦截器链
 */
class ImageLoaderReallyInterceptorChain<T : ImageConfig>(
    var mStrategy: ImageLoaderStrategy<ImageConfig>,
    var interceptors: List<ImageLoaderInterceptor<ImageConfig>>,
    var index: Int = 0) : ImageLoaderInterceptor.Chain<T> {

    override fun loadImage(context: Context, config: T) {
        mStrategy.loadImage(context, config)
    }

    override fun loadImage(view: View, config: T) {
        mStrategy.loadImage(view, config)
    }

    override fun proceed(view: View, config: T) {
        // Running past the list throws, so the last interceptor must not proceed. With two
        // interceptors, only indexes 0 and 1 run.
        if (index >= interceptors.size) throw AssertionError()
        val chain = ImageLoaderReallyInterceptorChain<ImageConfig>(mStrategy, interceptors, index + 1)
        val interceptor = interceptors[index]
        interceptor.intercept(chain, view, config)
    }

    override fun proceed(context: Context, config: T) {
        if (index >= interceptors.size) throw AssertionError()
        val chain = ImageLoaderReallyInterceptorChain<ImageConfig>(mStrategy, interceptors, index + 1)
        val interceptor = interceptors[index]
        interceptor.intercept(chain, context, config)
    }

}
