/*
 * Shows one logistics entry of an order by handing an OrderLogisticBean.ListBean to the
 * materialFlowBean variable of the item_material_flow binding. The layout does all the rendering,
 * and this provider adds no click handling.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMaterialFlowBinding

class MaterialFlowProvider : BaseBindingItemProvider<OrderLogisticBean.ListBean,ItemMaterialFlowBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemMaterialFlowBinding>?,
        data: OrderLogisticBean.ListBean?,
        position: Int
    ) {
       helper?.binding?.apply {
           // A null item is passed to the binding unchanged.
           materialFlowBean=data
       }
    }



    override fun layout(): Int = R.layout.item_material_flow
}
