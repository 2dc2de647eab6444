/*
 * Renders one received like. The MeLikeBean goes to the binding, and convert turns its time into
 * the same relative label that MeCommentProvider builds, shown on mCommentTimeTv. By whole elapsed
 * days, 0 or less shows HH:mm or 昨天 HH:mm, 1 shows 昨天, 2 shows 前天, 3 to 7 show N天前 and 8 to 30
 * show 一周前. Beyond that, the label is MM-dd HH:mm within the current year or the full stored
 * string otherwise.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint

import com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMessgaeLikeBinding

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 我收到的点赞
 */
class MeLikeProvider : BaseBindingItemProvider<MeLikeBean, ItemMessgaeLikeBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    /**
     * Suppresses the lint warning about building a SimpleDateFormat without an explicit Locale.
     */
    @SuppressLint("SimpleDateFormat")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMessgaeLikeBinding>?,
        data: MeLikeBean,
        position: Int
    ) {
        helper?.binding?.apply {
            meLikeBean = data

            val curYear = Calendar.getInstance().get(Calendar.YEAR)
            // curYear and curDay come from the device's current calendar in its default time zone.
            val curDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val time2 = System.currentTimeMillis()
            var timeStr: String
            if (data.time.contains("-")) {
                // A dated time must be yyyy-MM-dd HH:mm:ss; one with no date shows as it is.
                val date = format.parse(data.time)
                // A dashed value that does not match the pattern makes format.parse throw
                // ParseException, and nothing here catches it.
                val time1 = date.time
                val dataStr = data.time.split(" ")[0]
                val timeStr1 = data.time.split(" ")[1]
                // For example, a like stored at 10:00 and seen at 10:00 eight days later gives 8,
                // so the label is 一周前 rather than 8天前.
                val between = (((time2 - time1) / (24 * 60 * 60 * 1000)).toInt())
                timeStr = if (between <= 0) {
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

    override fun layout(): Int = R.layout.item_messgae_like
}
