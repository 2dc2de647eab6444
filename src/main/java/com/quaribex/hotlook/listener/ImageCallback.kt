package com.quaribex.hotlook.listener

/**
 * One method takes a single URL and the other a list. The list may be empty, as its type allows.
 */
interface ImageCallback {
    /**
     * 单张图片
     *
     * @param url 网络图片地址
     */
    fun getImageHttpUrl(url: String)

    /**
     * 多张图片
     *
     * @param urls 网络图片地址
     */
    fun getImagesHttpUrls(urls: List<String>)
}
