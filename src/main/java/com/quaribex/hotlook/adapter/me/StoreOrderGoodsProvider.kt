/*
 * Renders one OrderListBean as an order card whose goods are listed in a nested RecyclerView, with
 * GoodsListProvider drawing each goods item. The constructor's type is fixed for each provider
 * instance, so every row takes the same status branch. Only type 2 overrides the state text and
 * colour that the binding set.
 */
package com.quaribex.hotlook.adapter.me

import androidx.recyclerview.widget.LinearLayoutManager
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemStoreGoodsBindingImpl

class StoreOrderGoodsProvider(val type:Int) : BaseBindingItemProvider<OrderListBean, ItemStoreGoodsBindingImpl>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemStoreGoodsBindingImpl>?,
        data: OrderListBean?,
        position: Int
    ) {
        var itemBinding = helper?.binding
        if (itemBinding != null) {
            itemBinding?.storeCenterBean = data
            // A new LinearLayoutManager and adapter are created on every bind, so a recycled
            // holder shows the new order's goods rather than the previous ones.
            itemBinding?.mGoodsListRv?.layoutManager = LinearLayoutManager(mContext)
            // data!! throws if the bean is null; goodList is handed to BaseBindingAdapter
            // directly.
            var goodsAdapter = BaseBindingAdapter(data!!.goodList) {
                setProvider(GoodsListProvider())
            }
            itemBinding?.mGoodsListRv?.adapter = goodsAdapter

            if(type == 2){//已领取
                itemBinding?.mOrderStateTv?.text ="已领取"
                itemBinding?.mOrderStateTv?.setTextColor(mContext.resources.getColor(R.color.common_text_color_40))
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_store_goods
    }

}
