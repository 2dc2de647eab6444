/*
 * Terminal interceptor: it never calls proceed, so placed last it ends the chain by passing both
 * Context and View requests to chain.loadImage.
 */
package com.bribenex.ycdevcore.integration.imageloader

import android.content.Context
import android.view.View

/**
 * 作用:这个拦截器是用来进行真正的图片请求操作的
 */
class ImageLoaderReallyInterceptor<T : ImageConfig> : ImageLoaderInterceptor<T> {

    override fun intercept(chain: ImageLoaderInterceptor.Chain<in T>, context: Context, config: T) {
        chain.loadImage(context, config)
    }

    override fun intercept(chain: ImageLoaderInterceptor.Chain<in T>, view: View, config: T) {
        chain.loadImage(view, config)
    }
}
