/*
 * Binds a single image bean to the image-and-text list layout by handing it to the data binding.
 */
package com.quaribex.hotlook.adapter.hotspots

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemImageTextListBinding

class ImageCollectProvider : BaseBindingItemProvider<ArticleDetailResp.ImgBean, ItemImageTextListBinding>(){
    /**
     * Returns the layout resource id as its view type, so it stays distinct from providers with
     * other layouts.
     */
    override fun viewType(): Int  = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemImageTextListBinding>?,
        data: ArticleDetailResp.ImgBean?,
        position: Int
    ) {
        helper?.binding?.let {
            it.imgBean = data

        }
    }


    override fun layout(): Int =R.layout.item_image_text_list
}
