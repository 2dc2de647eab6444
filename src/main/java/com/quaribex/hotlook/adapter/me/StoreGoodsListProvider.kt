/*
 * Binds one GoodListBean of a store order into item_store_good_detail_list through data binding.
 * The layout reads the bean itself, so the provider adds no view code and no click handling. Its
 * view type equals its layout id.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemStoreGoodDetailListBinding

class StoreGoodsListProvider :
    BaseBindingItemProvider<StoreOrderInfoBean.GoodListBean, ItemStoreGoodDetailListBinding>() {

    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemStoreGoodDetailListBinding>?,
        data: StoreOrderInfoBean.GoodListBean?,
        position: Int
    ) {
        var itemBinding = helper?.binding
        // A null helper or binding makes this a no-op; a null bean is passed to the binding as it
        // is.
        itemBinding?.goodsDetailListBean = data
    }

    override fun layout(): Int {
        return R.layout.item_store_good_detail_list
    }

}
