/*
 * Does the actual image loading for Context or View targets; clear accepts a null config.
 */
package com.bribenex.ycdevcore.integration.imageloader

import android.content.Context
import android.view.View

/**
 * 作用:图片请求策略接口
 */
interface ImageLoaderStrategy<K : ImageConfig> {

    fun loadImage(context: Context, config: K)

    fun loadImage(view: View, config: K)

    fun clear(view: View, config: K?)

}
