/*
 * Binds one entry of an event ranking to a row. The first three positions get a medal image as
 * background and every later position shows a text rank. Each row also shows its vote count.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemActionRankingBinding

class ActionRankingProvider : BaseBindingItemProvider<CityActionJoinBean, ItemActionRankingBinding>() {

    override fun viewType(): Int = layout()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemActionRankingBinding>?,
        data: CityActionJoinBean?,
        position: Int
    ) {
        helper?.binding?.run {
            actionJoinBean = data
            // Text and background are cleared first because rows are recycled. Without this, a
            // reused row could keep an old medal image or an old rank text.
            mRankingTv.text = ""
            mRankingTv.setBackgroundResource(0)
            // Positions 0, 1 and 2 map to ranking1, ranking2 and ranking3, with no text. Position
            // 3 shows "NO.4".
            when(helper.layoutPosition) {
                0 -> {
                    // 第一
                    mRankingTv.setBackgroundResource(R.mipmap.ranking1)
                }
                1 -> {
                    // 第二
                    mRankingTv.setBackgroundResource(R.mipmap.ranking2)
                }
                2 -> {
                    // 第三
                    mRankingTv.setBackgroundResource(R.mipmap.ranking3)
                }
                else -> mRankingTv.text = "NO.${helper.layoutPosition + 1}"
            }
            // This reads the field that was just set to data, so a null data throws here. A num of
            // 12 shows "12票".
            mRankingVoteNumTv.text = "${actionJoinBean!!.num}票"
        }
    }

    override fun layout(): Int {
        return R.layout.item_action_ranking
    }
}
