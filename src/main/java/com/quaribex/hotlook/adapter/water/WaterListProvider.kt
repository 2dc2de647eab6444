/*
 * Binds one drink-water search result to a list row. The bean is handed to the row's data binding,
 * a button opens WaterActivity with the item's id and coordinates, and the distance text is built
 * in code.
 */
package com.quaribex.hotlook.adapter.water

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemWaterListBinding
import com.quaribex.hotlook.ui.water.activity.WaterActivity

class WaterListProvider(val context: Context) :
    BaseBindingItemProvider<SearchDrinkWaterBean, ItemWaterListBinding>() {

    override fun layout() = R.layout.item_water_list

    /**
     * Reuses the layout resource id as this provider's view type number.
     */
    override fun viewType() = layout()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemWaterListBinding>?,
        item: SearchDrinkWaterBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            searchDrinkWaterBean = item
            // The click listener captures this row's item, so each button opens the screen for its
            // own entry; when item is null every extra is put as null.
            mGoWaterBtn.setOnClickListener {
                context.startActivity(Intent(context, WaterActivity::class.java).apply {
                    this.putExtra("yid", item?.id)
                    this.putExtra("lat", item?.lat)
                    this.putExtra("lon", item?.lon)
                })
            }
            // jl is shown with two decimals plus a KM suffix, e.g. 3.14159 gives "3.14KM";
            // String.format uses the default locale, so some locales print a comma as the decimal
            // mark.
            mWaterDistanceTv.text = "${String.format("%.2f", item?.jl)}KM"
        }
    }
}
