package com.quaribex.hotlook.ui.hotspot.activity

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter

/**
 * The set-up of the type-4 detail screen's image list adapter: its rows come from [imageCollectAdapterInit].
 */
class ArticleDetailMAdapter : (BaseBindingAdapter<ArticleDetailResp.ImgBean>) -> Unit {
    override fun invoke(adapter: BaseBindingAdapter<ArticleDetailResp.ImgBean>) = adapter.imageCollectAdapterInit()
}
