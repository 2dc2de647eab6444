/*
 * Renders one received comment. The whole MeCommentBean goes to the binding, and convert then
 * rewrites its time as a relative label on mCommentTimeTv. The label depends on the whole days
 * elapsed since the stored timestamp, and the current day-of-month and year from Calendar split
 * the zero-day and oldest cases.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint

import com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMessgaeCommentBinding

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 我收到的评论
 */
class MeCommentProvider : BaseBindingItemProvider<MeCommentBean, ItemMessgaeCommentBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SimpleDateFormat")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMessgaeCommentBinding>?,
        data: MeCommentBean,
        position: Int
    ) {
        helper?.binding?.apply {
            meCommentBean = data

            var timeStr: String
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // Elapsed time is measured against the device clock, and the stored time is parsed in
            // the device's default time zone.
            val time2 = System.currentTimeMillis()
            val curYear = Calendar.getInstance().get(Calendar.YEAR)
            val curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
            if (data.time.contains("-")) {
                // A dated time must match yyyy-MM-dd HH:mm:ss; one with no date shows as it is.
                val date = format.parse(data.time)
                val time1 = date.time
                // The time is split on a space, so splitting on " " gives the date at index 0 and
                // the clock time at index 1.
                val dataStr = data.time.split(" ")[0]
                val timeStr1 = data.time.split(" ")[1]
                // Integer division truncates. A comment 50 hours old gives 2 and shows 前天 with its
                // HH:mm. Anything less than 24 hours old, or dated in the future, gives 0 or less.
                val between = (((time2 - time1) / (24 * 60 * 60 * 1000)).toInt())
                timeStr = if (between <= 0) {
                    // Only the day-of-month is compared. A comment at 23:10 that is seen at 01:00
                    // is 0 days old but falls on another day, so it shows 昨天 23:10.
                    if (curDay == dataStr.split("-")[2].toInt()) {
                        "${timeStr1.split(":")[0]}:${timeStr1.split(":")[1]}"
                    } else {
                        "昨天 ${timeStr1.split(":")[0]}:${timeStr1.split(":")[1]}"
                    }
                } else if (between == 1) {
                    "昨天 ${timeStr1.split(":")[0]}:${timeStr1.split(":")[1]}"
                } else if (between == 2) {
                    "前天 ${timeStr1.split(":")[0]}:${timeStr1.split(":")[1]}"
                } else if (between <= 7) {
                    "${between}天前"
                } else if (between <= 30) {
                    "一周前"
                } else {
                    // Past 30 days, a comment from the current year shows MM-dd HH:mm, and an
                    // older one shows the stored string with its seconds.
                    if (curYear == dataStr.split("-")[0].toInt()) {
                        "${dataStr.split("-")[1]}-${dataStr.split("-")[2]} ${timeStr1.split(":")[0]}:${timeStr1.split(
                            ":")[1]}"
                    } else {
                        data.time
                    }
                }
            } else {
                timeStr = data.time
            }

            mCommentTimeTv.text = timeStr
        }
    }

    override fun layout(): Int = R.layout.item_messgae_comment
}
