/*
 * Binds one goods entry of an order list into a row and loads its image; unlike the order-detail
 * row it accepts a null entry.
 */
package com.quaribex.hotlook.adapter.me

import android.net.Uri
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoodListBinding

class GoodsListProvider : BaseBindingItemProvider<OrderListBean.GoodListBean, ItemGoodListBinding>() {

    override fun layout(): Int = R.layout.item_good_list

    /**
     * The layout id doubles as the view type.
     */
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemGoodListBinding>?,
        data: OrderListBean.GoodListBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            goodsListBean = data
            // Null-safe: a null bean or an empty img skips loading and clears the image view.
            if (!data?.img.isNullOrEmpty()){
                mGoodsImageSdv.setImageURI(data?.img)
            } else {
                // The explicit Uri? cast selects the Uri overload of setImageURI for the null
                // argument, and clearing keeps a recycled row from showing an old picture.
                mGoodsImageSdv.setImageURI(null as Uri?)
            }
        }
    }
}
