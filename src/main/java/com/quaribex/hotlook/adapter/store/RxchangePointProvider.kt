/*
 * Binds an exchange point row, and a click returns its id and name to the host activity as a
 * RESULT_OK result before closing that activity.
 */
package com.quaribex.hotlook.adapter.store

import android.app.Activity
import android.content.Intent
import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemExchangePointBinding

/**
 * 兑换点
 */
class RxchangePointProvider(val activity: Activity) :
    BaseBindingItemProvider<RxchangePointBean, ItemExchangePointBinding>() {
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemExchangePointBinding>?,
        data: RxchangePointBean?,
        position: Int
    ) {
        // The binding layout reads all fields from the bean, so nothing else is set here.
        helper?.binding?.let { binding ->
            binding.exchangePointBean = data
        }
    }


    /**
     * 兑换点点击
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemExchangePointBinding>?,
        data: RxchangePointBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        val intent = Intent()
        // When data is null, both extras are stored as null rather than being left out.
        intent.putExtra("id", data?.id)
        intent.putExtra("addressPoint", data?.name)
        // The result must be set before finish so that it is delivered with the closing activity.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }


    override fun layout(): Int = R.layout.item_exchange_point
}
