/*
 * Binds one row of a video list: a publisher line, a title, and a close button. Both the close tap
 * and the row tap go to the OnHomeHotClickListener passed in. Items with isGold 2 get an inline
 * gold image in front of the title.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemVideoListBinding
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmallVideoProvider(val onHomeHotClickListener: OnHomeHotClickListener) : BaseBindingItemProvider<HotSpotsResp, ItemVideoListBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemVideoListBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.apply {
            hotspots = data
            // The line joins name, comment count with "评", and the time formatted by TimeUtil. A
            // null time is formatted as 0L, and a null name or count prints as "null".
            mPublisherTv.text = "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time
                    ?: 0L),
                    data?.time
                            ?: 0L)}"
            if (data?.isGold == 2) {
                // The ★ prefix is the placeholder that the image span replaces.
                val title = "★${data.bt}"
                val builder = SpannableStringBuilder(title)
                val pattern: Pattern = Pattern.compile("★")
                val matcher: Matcher = pattern.matcher(title)
                // Every ★ in the title gets an image, including any inside bt itself. For example,
                // bt "A★B" produces two spans.
                while (matcher.find()) {
                    val span = ImageSpan(mContext, R.mipmap.gold)
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the
                    // span.
                    builder.setSpan(
                            span,
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mTitleTv.text = builder
            } else {
                mTitleTv.text = data?.bt
            }
            // The listener is set on each bind so it captures this row's data and position. data!!
            // throws if the item is null.
            mCloseIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onHomeHotClickListener.onCloseClick(data!!, view, position)
                }
            })
        }
    }

    override fun onClick(helper: BaseBindingViewHolder<ItemVideoListBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        // Null data throws here.
        onHomeHotClickListener.onItemClick(data!!)
    }

    override fun viewType(): Int {
        return 2
    }

    override fun layout(): Int {
        return R.layout.item_video_list
    }

}
