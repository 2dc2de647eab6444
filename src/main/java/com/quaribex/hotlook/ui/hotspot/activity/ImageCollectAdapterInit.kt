/*
 * Extension that makes an ImageCollectProvider the provider for an adapter of article image beans.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.hotspots.ImageCollectProvider

fun BaseBindingAdapter<ArticleDetailResp.ImgBean>.imageCollectAdapterInit() {
    setProvider(ImageCollectProvider())
}
