/*
 * Binds each GoodsCategoryBean to the item_goods_category layout by setting it on the generated
 * binding, leaving all display to the layout's data binding.
 */
package com.quaribex.hotlook.adapter.store

import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoodsCategoryBindingImpl

class GoodsCategoryProvider : BaseBindingItemProvider<GoodsCategoryBean, ItemGoodsCategoryBindingImpl>() {

    override fun viewType(): Int {
        return layout()
    }

    /**
     * Nothing happens when the holder or its binding is null; a null bean is passed to the binding
     * as is.
     */
    override fun convert(helper: BaseBindingViewHolder<ItemGoodsCategoryBindingImpl>?, data: GoodsCategoryBean?, position: Int) {
        helper?.let { itemHelper ->
            itemHelper.binding?.let {binding ->
                binding.goodsCategoryBean = data
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_goods_category
    }
}
