/*
 * Draws row type 12 in the home feed. convert puts the item into the layout's
 * findPeopleOrSomethingBean variable, and a tap opens FindPeopleOrFindSomethingActivity.
 * HomeHotSpotsAdapter sends items with istype 12 here because FIND_PEOPLE_OR_SOMETHING_TYPE is
 * also 12.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemHomeFindOrSomethingBinding
import com.quaribex.hotlook.ui.me.activity.FindPeopleOrFindSomethingActivity

/**
 * 找人找事
 */
class HomeFindPeopleOrSomeProvider :
    BaseBindingItemProvider<HotSpotsResp, ItemHomeFindOrSomethingBinding>() {
    /**
     * Must equal HomeHotSpotsAdapter.FIND_PEOPLE_OR_SOMETHING_TYPE (12), since the adapter pairs
     * items to providers by this number.
     */
    override fun viewType(): Int {
        return 12
    }

    override fun layout(): Int {
        return R.layout.item_home_find_or_something
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemHomeFindOrSomethingBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.findPeopleOrSomethingBean = data

    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemHomeFindOrSomethingBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // The extra "type" is always 1, and nothing from the tapped item is passed to the
        // activity.
        val intent = Intent(mContext, FindPeopleOrFindSomethingActivity::class.java)
        intent.putExtra("type", 1)
        mContext.startActivity(intent)
    }
}
