/*
 * Binds one candidate of a city event to a list row. Rows are numbered from 1 by their position in
 * the list. Taps on the vote button pass the row's data to the listener given at construction.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemActionCandicateBinding
import com.quaribex.hotlook.listener.OnVoteClickListener

class ActionListProvider(val onVoteClickListener: OnVoteClickListener) : BaseBindingItemProvider<CityActionJoinBean, ItemActionCandicateBinding>() {

    override fun viewType(): Int = layout()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemActionCandicateBinding>?,
        data: CityActionJoinBean?,
        position: Int
    ) {
        helper?.binding?.run {
            cityActionJoinBean = data
            // The number follows list order, not any field of the data: position 0 shows "1号" and
            // position 4 shows "5号".
            mNoTv.text = "${helper.layoutPosition + 1}号"
            mVoteTv.setOnClickListener {
                // The data captured at bind time is passed on as is, and it may be null.
                onVoteClickListener.onVoteClick(data)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_action_candicate
    }
}
