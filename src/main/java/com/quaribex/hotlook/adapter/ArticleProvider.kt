/*
 * Binds a plain article row. It fills the binding, builds a publisher line from name, plNum and a
 * time string, and sets the title as plain text or, when isGold is 2, with a leading gold icon.
 * Both the close icon and the row tap report back through the OnHomeHotClickListener.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemArticleListBinding
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import java.util.regex.Pattern

class ArticleProvider(val onHomeHotClickListener: OnHomeHotClickListener) :
        BaseBindingItemProvider<HotSpotsResp, ItemArticleListBinding>() {
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.item_article_list
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemArticleListBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.let {
            it.hotspots = data
            // A null time is passed as 0 to both TimeUtil calls. A null name or plNum appears as
            // the text null through string concatenation.
            it.mPublisherTv.text = data?.name + " " + data?.plNum + "评 " +
                    TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)
        }

        // Gold articles get a leading star that is rendered as the gold icon
        if (data?.isGold == 2) {
            val sp = "\u2605${data.bt}"
            val spannableString = SpannableStringBuilder(sp)
            // The matcher finds every star in the built string, including any already in the title
            // text, so each one is drawn as the gold image.
            val matcher = Pattern.compile("\u2605").matcher(sp)
            while (matcher.find()) {
                spannableString.setSpan(ImageSpan(mContext, R.mipmap.gold), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            helper?.binding?.mTitleTv?.text=spannableString
        }else{
            helper?.binding?.mTitleTv?.text = data?.bt
        }
        helper?.binding?.mCloseIv?.setOnClickListener{
            // The close callback also receives the tapped view and the bound position.
            onHomeHotClickListener.onCloseClick(data!!,it,position)
        }
    }

    override fun onClick(
            helper: BaseBindingViewHolder<ItemArticleListBinding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        super.onClick(helper, data, position)
        onHomeHotClickListener.onItemClick(data!!)
    }
}
