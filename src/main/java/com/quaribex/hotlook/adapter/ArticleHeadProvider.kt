/*
 * Binds a HotSpotsResp to the item_article_head layout for rows of view type 15. The whole object
 * goes to the binding's hotspots variable, so the layout decides what is shown, and this provider
 * adds no click handling of its own.
 */
package com.quaribex.hotlook.adapter

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemArticleHeadBinding

class ArticleHeadProvider : BaseBindingItemProvider<HotSpotsResp, ItemArticleHeadBinding>() {
    override fun viewType(): Int {
        return 15
    }

    override fun layout(): Int {
        return R.layout.item_article_head
    }

    override fun convert(
            helper: BaseBindingViewHolder<ItemArticleHeadBinding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        helper?.binding?.hotspots = data
    }
}
