/*
 * Binds one goods entry of an order into a row: the bean goes to the data binding, and its img URL
 * is loaded into mGoodsImageSdv.
 */
package com.quaribex.hotlook.adapter.me

import android.net.Uri
import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoodDetailListBinding

class GoodsDetailListProvider : BaseBindingItemProvider<OrderInfoBean.GoodsListBean, ItemGoodDetailListBinding>() {

    override fun layout(): Int = R.layout.item_good_detail_list

    /**
     * The layout id doubles as the view type, so it differs for each layout.
     */
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemGoodDetailListBinding>?,
        data: OrderInfoBean.GoodsListBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            goodsDetailListBean = data
            // A null bean throws here. With a null or empty img, the image view is cleared.
            if (!data!!.img.isNullOrEmpty()){
                mGoodsImageSdv.setImageURI(data.img)
            } else {
                // Rows are recycled, so the image is cleared explicitly; otherwise the previous
                // goods' picture would stay.
                mGoodsImageSdv.setImageURI(null as Uri?)
            }
        }
    }
}
