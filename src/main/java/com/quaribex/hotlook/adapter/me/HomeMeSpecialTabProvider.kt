/*
 * Binds "me" tab items to item_home_me_tab and chooses the screen to open from the item's display
 * name rather than its position. Each tap runs the base onClick first, then matches data.name
 * against five fixed Chinese labels, each of which starts one activity.
 */
package com.quaribex.hotlook.adapter.me

import android.content.Intent

import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemHomeMeTabBinding
import com.quaribex.hotlook.ui.me.activity.AuthorCenterActivity
import com.quaribex.hotlook.ui.me.activity.BindingCardServiceActivity
import com.quaribex.hotlook.ui.me.activity.FindPeopleOrFindSomethingActivity
import com.quaribex.hotlook.ui.me.activity.SameCityActionActivity
import com.quaribex.hotlook.ui.me.activity.StoreCenterActivity

class HomeMeSpecialTabProvider : BaseBindingItemProvider<HomeMeTabBean, ItemHomeMeTabBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemHomeMeTabBinding>?,
        data: HomeMeTabBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            homeMeTabBean = data
            // A null item or a null icon makes the !! throw NullPointerException.
            mTabIv.setImageResource(data?.icon!!)
        }
    }

    /**
     * Here data is declared non-null, so data.name is read without a null check.
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemHomeMeTabBinding>?,
        data: HomeMeTabBean,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Matching is exact string equality, so any name outside the five labels opens nothing,
        // while moving the items around does not change where each one leads.
        when (data.name) {
            "作者中心" -> {
                mContext.startActivity(
                    Intent(mContext, AuthorCenterActivity::class.java))//作者中心
            }
            "同城活动" -> {
                mContext.startActivity(
                    Intent(mContext, SameCityActionActivity::class.java))//同城活动
            }
            "寻人寻物" -> {
                mContext.startActivity(
                    Intent(mContext, FindPeopleOrFindSomethingActivity::class.java))//寻人寻物
            }
            "绑卡服务" -> {
                mContext.startActivity(
                    Intent(mContext, BindingCardServiceActivity::class.java))//绑卡服务
            }
            "门店管理" -> {
                mContext.startActivity(
                    Intent(mContext, StoreCenterActivity::class.java))//门店中心
            }
        }
    }

    /**
     * Uses the same layout as the other HomeMe tab providers.
     */
    override fun layout(): Int = R.layout.item_home_me_tab
}
