/*
 * Mutable per-request image settings handed through interceptors to the loading strategy.
 */
package com.bribenex.ycdevcore.integration.imageloader

open class ImageConfig {
    var url: String = ""
    var placeholder = 0 //占位图
    var errorPic = 0 //错误图片
    var loaderCallBack: ImageLoaderCallBack? = null
}
