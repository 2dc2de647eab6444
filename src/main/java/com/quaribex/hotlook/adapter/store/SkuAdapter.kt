/*
 * Lists spec values by name and marks one row as selected: the row whose adapter position equals
 * checkedIndex.
 */
package com.quaribex.hotlook.adapter.store

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.store.SpecsValueModel
import com.quaribex.hotlook.R

class SkuAdapter : BaseQuickAdapter<SpecsValueModel, BaseViewHolder>(R.layout.item_sku_choice) {
    override fun convert(helper: BaseViewHolder, item: SpecsValueModel) {
        helper.setText(R.id.tv_name, item.name)
        helper.getView<View>(R.id.tv_name).isSelected = helper.adapterPosition == checkedIndex
    }

    /**
     * Starts at 0, so the first row is selected; assigning it does not redraw rows by itself,
     * which takes a notify call on the adapter.
     */
    var checkedIndex = 0
}
