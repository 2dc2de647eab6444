/*
 * Binds a WaterRecodeBean into item_water_monitor_list through data binding only, with no click
 * handling. The view type is the layout id.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.WaterRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemWaterMonitorListBinding

class WaterMonitorProvider : BaseBindingItemProvider<WaterRecodeBean, ItemWaterMonitorListBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemWaterMonitorListBinding>?,
        data: WaterRecodeBean?,
        position: Int
    ) {
        var itemBinding = helper?.binding
        // If the helper or its binding is null, nothing is set; a null bean reaches the binding
        // unchanged.
        itemBinding?.waterRecodeBean = data
    }

    override fun layout(): Int {
        return R.layout.item_water_monitor_list
    }

}
