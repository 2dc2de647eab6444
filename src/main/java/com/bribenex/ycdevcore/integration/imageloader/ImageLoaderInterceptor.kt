/*
 * Chain of responsibility for image loads, with Context and View overloads. An interceptor may
 * read or change the config, then call chain.proceed for the next interceptor or chain.loadImage
 * to load.
 */
package com.bribenex.ycdevcore.integration.imageloader

import android.content.Context
import android.view.View

/**
 * 作用:图片加载的拦截器
 * 可以做图片加载全局拦截，监听到图片加载，然后做处理
 */
interface ImageLoaderInterceptor<K : ImageConfig> {

    fun intercept(chain: Chain<in K>, context: Context, config: K)

    fun intercept(chain: Chain<in K>, view: View, config: K)

    interface Chain<T : ImageConfig> {

        fun loadImage(context: Context, config: T)

        fun loadImage(view: View, config: T)

        fun proceed(context: Context, config: T)

        fun proceed(view: View, config: T)
    }

}
