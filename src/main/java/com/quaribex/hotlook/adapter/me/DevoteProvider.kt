/*
 * Binds one contribution ranking row by setting the bean on the binding and showing its num with a
 * vote suffix.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemDevoteRankingBinding

class DevoteProvider : BaseBindingItemProvider<DevoteStickListBean, ItemDevoteRankingBinding>() {
    override fun viewType(): Int {
       return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemDevoteRankingBinding>?,
        data: DevoteStickListBean?,
        position: Int
    ) {
      helper?.binding?.apply {
          devoteStickListBean = data
          // This reads back the bean just set, so null data throws here. For num 12 the text is
          // 12票.
          mStickNumTv.text =   "${devoteStickListBean!!.num}票"
      }
    }
    override fun layout(): Int  = R.layout.item_devote_ranking
}
