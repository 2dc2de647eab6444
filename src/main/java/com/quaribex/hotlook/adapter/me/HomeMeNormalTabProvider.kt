/*
 * Binds a grid of "me" tab items to the item_home_me_tab layout and opens one fixed screen for
 * each tapped position. convert sets the binding's homeMeTabBean and icon image. onClick maps
 * positions 0 to 8 onto nine activities and starts each one with a plain explicit Intent on the
 * adapter's context.
 */
package com.quaribex.hotlook.adapter.me

import android.content.Intent

import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemHomeMeTabBinding
import com.quaribex.hotlook.ui.me.activity.HistoryRecodeActivity
import com.quaribex.hotlook.ui.me.activity.MessageActivity
import com.quaribex.hotlook.ui.me.activity.MyCollectActivity
import com.quaribex.hotlook.ui.me.activity.MyPublishActivity
import com.quaribex.hotlook.ui.me.activity.MyTransmitActivity
import com.quaribex.hotlook.ui.me.activity.MyWalletActivity
import com.quaribex.hotlook.ui.me.activity.OrderActivity
import com.quaribex.hotlook.ui.me.activity.SettingActivity
import com.quaribex.hotlook.ui.me.activity.StackActivity

class HomeMeNormalTabProvider : BaseBindingItemProvider<HomeMeTabBean, ItemHomeMeTabBinding>() {
    /**
     * Returns the layout id as the view type, which is the same id that HomeMeMoreTabProvider and
     * HomeMeSpecialTabProvider return.
     */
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
            // Throws NullPointerException when the item or its icon is null, so every item must
            // carry an icon resource.
            mTabIv.setImageResource(data?.icon!!)
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemHomeMeTabBinding>?,
        data: HomeMeTabBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Only the position argument decides which screen opens, so the order of the bound items
        // must match this table, from 0 MessageActivity through 8 SettingActivity; no Intent
        // carries extras.
        when (position) {
            0 -> {
                mContext.startActivity(
                    Intent(mContext, MessageActivity::class.java))
            }
            1 -> {
                mContext.startActivity(
                    Intent(mContext, MyPublishActivity::class.java))
            }
            2 -> {
                mContext.startActivity(
                    Intent(mContext, MyCollectActivity::class.java))
            }
            3 -> {
                mContext.startActivity(
                    Intent(mContext, HistoryRecodeActivity::class.java))
            }
            4 -> {
                    mContext.startActivity(
                        Intent(mContext, MyTransmitActivity::class.java))
            }
            5 -> {
                mContext.startActivity(
                    Intent(mContext, MyWalletActivity::class.java))
            }
            6 -> {
                mContext.startActivity(
                    Intent(mContext, StackActivity::class.java))
            }
            7->{
                    mContext.startActivity(
                        Intent(mContext, OrderActivity::class.java))
            }
            // Positions above 8, and negative ones, fall through and nothing happens.
            8->{
                mContext.startActivity(
                    Intent(mContext, SettingActivity::class.java))
            }
 
        }
    }

    override fun layout(): Int = R.layout.item_home_me_tab
}
