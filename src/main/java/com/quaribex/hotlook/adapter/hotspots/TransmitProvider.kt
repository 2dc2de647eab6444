/*
 * Binds one forward record to a list row. The row shows the record's count text, or a default
 * label when that text is missing.
 */
package com.quaribex.hotlook.adapter.hotspots

import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemTransmitListBinding

class TransmitProvider : BaseBindingItemProvider<TransmitRecodeBean, ItemTransmitListBinding>() {

    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemTransmitListBinding>?,
        data: TransmitRecodeBean?,
        position: Int
    ) {
        helper?.binding?.run {
            transmitData = data
            // 如果内容为空，则默认显示为转发了
            if (data?.count.isNullOrEmpty()) {
                mContentTv.text = "转发了"
            } else {
                mContentTv.text = data?.count
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_transmit_list
    }
}
