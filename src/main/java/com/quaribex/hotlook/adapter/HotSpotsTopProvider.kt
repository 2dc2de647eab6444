/*
 * Draws pinned-top rows (viewType 6) in the home feed. convert binds the item and writes the
 * publisher line, and a tap forwards the item to onHomeHotClickListener.onItemClick.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemStickListBinding
import com.quaribex.hotlook.listener.OnHomeHotClickListener

/**
 * 置顶文章
 */
class HotSpotsTopProvider(val onHomeHotClickListener: OnHomeHotClickListener) :
    BaseBindingItemProvider<HotSpotsResp, ItemStickListBinding>() {

    override fun viewType(): Int {
        return 6
    }

    override fun layout(): Int {
        return R.layout.item_stick_list
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemStickListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.let { databinding ->
            databinding.hotspots = data
            // Joins name, a space, plNum and the 评 suffix, e.g. name "A" with plNum 12 gives "A
            // 12评". A null data prints "null null评", because string templates render null as text.
            databinding.mPublisherTv.text = "${data?.name} ${data?.plNum}评"
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemStickListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Throws if data is null, so a click must always come from a bound item.
        onHomeHotClickListener.onItemClick(data!!)
    }

}
