/*
 * Binds a recharge record into the row by handing the bean to the data binding, which does all the
 * display work; a null bean is passed through as is.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoldRecodeBinding

class GoldRecodeProvider : BaseBindingItemProvider<RechargeRecodeBean, ItemGoldRecodeBinding>() {

    override fun layout(): Int = R.layout.item_gold_recode

    /**
     * Using the layout id as the view type keeps it distinct for each layout.
     */
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemGoldRecodeBinding>?,
        data: RechargeRecodeBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            rechargeRecodeBean = data
        }
    }
}
