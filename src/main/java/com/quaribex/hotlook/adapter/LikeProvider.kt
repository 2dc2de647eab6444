/*
 * Binds each LikeBean into item_like_list through the likeBean data-binding variable, one row per
 * liker's avatar.
 */
package com.quaribex.hotlook.adapter

import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemLikeListBinding

/**
 * 点赞头像列表
 */
class LikeProvider :
    BaseBindingItemProvider<LikeBean, ItemLikeListBinding>() {

    /**
     * Uses the layout resource id as the view type. That id is a large generated int, so it does
     * not clash with small constants such as 6 or 12 used elsewhere.
     */
    override fun viewType(): Int {
        return layout()
    }

    override fun layout(): Int {
        return R.layout.item_like_list
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemLikeListBinding>?,
        data: LikeBean?,
        position: Int
    ) {
        helper?.binding?.likeBean = data
    }

}
