/*
 * Renders a HotSpotsResp into the item_me_video_list layout and starts ArticleDetailActivity on a
 * tap. convert sets the binding's hotspots item and writes the publisher, comment count and
 * formatted time into mPublisherTv; onClick derives the type extra from istype and iswzstate
 * before launching the activity with the item id.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeVideoListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity

class MeSmallVideoProvider : BaseBindingItemProvider<HotSpotsResp, ItemMeVideoListBinding>() {
    /**
     * Code 2 is what getViewType must return for an item to reach this provider.
     */
    override fun viewType(): Int = 2
    override fun layout(): Int = R.layout.item_me_video_list

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeVideoListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        if (helper != null) {
            with(helper.binding) {
                this?.apply {
                    hotspots = data
                    // Example: name "Wang" and plNum 5 give "Wang 5评 " and then the TimeUtil time
                    // string, whose format depends on whether the time is in the current year.
                    mPublisherTv.text =
                        data?.name + " " + data?.plNum +
                                "评 " + TimeUtil.getChatTime(
                            TimeUtil.isCurrentYear(data?.time ?: 0),
                            data?.time ?: 0
                        )
                }
            }
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeVideoListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        if (data != null) {
            // Any istype not listed below leaves type at 0, the same value that 3 and 4 set.
            var type = 0
            when (data.istype) {
                // An article gives 1 only when iswzstate is 1 and 2 otherwise; dynamic posts give
                // 3 and istype 5 gives 4.
                1 -> type = if (data.iswzstate == 1) {
                    1
                } else {
                    2
                }
                2 -> type = 3
                3 -> type = 0
                4 -> type = 0
                5 -> type = 4
            }
            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            // The activity receives a wid of 0 when the id is null.
            intent.putExtra("wid", data.id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }
}
