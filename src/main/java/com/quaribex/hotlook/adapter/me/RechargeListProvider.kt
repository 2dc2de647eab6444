/*
 * Binds one recharge option row by handing the RechargeListBean to the layout's binding variable,
 * so item_recharge_list does all field display, and viewType reuses that layout id.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemRechargeListBinding

class RechargeListProvider : BaseBindingItemProvider<RechargeListBean, ItemRechargeListBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemRechargeListBinding>?, data: RechargeListBean?, position: Int) {
        // Nothing is bound when the holder or binding is null, and a null bean is passed to the
        // layout as is.
        helper?.binding?.run {
            rechargeListBean = data
        }
    }

    override fun layout(): Int {
        return R.layout.item_recharge_list
    }
}
