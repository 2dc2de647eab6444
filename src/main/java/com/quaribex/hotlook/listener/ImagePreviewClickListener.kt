package com.quaribex.hotlook.listener

import android.view.View

/**
 * The tapped View is passed along with the position and URL, and none of them is nullable.
 */
interface ImagePreviewClickListener {
    /**
     * 图片点击监听
     * @param position 图片position
     * @param imageUrl 图片url
     */
    fun onImageClick(position: Int, imageUrl: String, view:View)
}
