/*
 * Binds one recharge record row by handing the RechargeRecodeBean to the layout's binding
 * variable, so item_recharge_recode does all field display, and viewType reuses that layout id.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemRechargeRecodeBinding

class RechargeRecodeProvider : BaseBindingItemProvider<RechargeRecodeBean, ItemRechargeRecodeBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemRechargeRecodeBinding>?, data: RechargeRecodeBean?, position: Int) {
        // Nothing is bound when the holder or binding is null, and a null bean is passed to the
        // layout as is.
        helper?.binding?.run {
            rechargeRecodeBean = data
        }
    }

    override fun layout(): Int {
        return R.layout.item_recharge_recode
    }

}
