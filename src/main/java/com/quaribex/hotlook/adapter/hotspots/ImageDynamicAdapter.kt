package com.quaribex.hotlook.adapter.hotspots

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaribex.hotlook.R

/**
 * The picture grid of an image post: one [ImageDynamicProvider] cell per picture, whose picture reports its click as
 * an item-child click (so the caller learns the cell's view and position).
 */
class ImageDynamicAdapter(data: MutableList<ArticleDetailResp.ImgBean>) :
    BaseBindingAdapter<ArticleDetailResp.ImgBean>(data, { setProvider(ImageDynamicProvider()) }) {

    override fun convert(helper: BaseViewHolder, item: ArticleDetailResp.ImgBean?) {
        super.convert(helper, item)
        // After the provider has bound the cell, so this click replaces the provider's own.
        helper.addOnClickListener(R.id.mImageIv)
    }
}
