/*
 * Binds one goods entry of the settle-account list to item_settle_account_goods by handing the
 * bean to the binding, which does all the display; the layout id also serves as the view type, and
 * no clicks are handled here.
 */
package com.quaribex.hotlook.adapter.store

import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemSettleAccountGoodsBinding

/**
 * 购物车列表-结算-商品列表适配器
 */
class GoodsCarSettingAccountProvider : BaseBindingItemProvider<GoodsCarSettieBean.GoodsListBean, ItemSettleAccountGoodsBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemSettleAccountGoodsBinding>?, data: GoodsCarSettieBean.GoodsListBean?, position: Int) {
        helper?.let { itemHelper ->
            itemHelper.binding?.let {
                it.goodsBean = data
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_settle_account_goods
    }

}
