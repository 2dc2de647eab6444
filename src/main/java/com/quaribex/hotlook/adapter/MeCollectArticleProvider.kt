/*
 * Binds one article row from a HotSpotsResp into the item_me_article_list layout, and opens
 * ArticleDetailActivity when the row is tapped. convert fills the publisher line and the title,
 * and puts a gold icon before the title when isGold is 2. onClick turns istype and iswzstate into
 * the detail page's type extra and passes id as wid.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeArticleListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import java.util.regex.Pattern

class MeCollectArticleProvider :
        BaseBindingItemProvider<HotSpotsResp, ItemMeArticleListBinding>() {

    override fun layout(): Int {
        return R.layout.item_me_article_list
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
            helper: BaseBindingViewHolder<ItemMeArticleListBinding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        helper?.binding?.run {
            // Hands the bean to the layout's data binding, but the two text views below are still
            // set by hand.
            hotspots = data
            // The publisher line holds name, then plNum with a fixed suffix, then the time run
            // through TimeUtil.getChatTime with a current-year flag. A null time is used as 0, and
            // a null name or plNum prints as the text null through Kotlin's string template.
            mPublisherTv.text = "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(
                    TimeUtil.isCurrentYear(data?.time ?: 0),
                    data?.time ?: 0
            )}"

            // Only isGold == 2 gets the icon, and a null bean falls through to the plain title.
            if (data?.isGold == 2) {
                // The star is only a placeholder: the loop puts the gold image over every star,
                // including any inside bt, so bt "A★B" gives "★A★B" with spans at 0..1 and 2..3.
                val originalText = "★${data?.bt}"
                val spannableStringBuilder = SpannableStringBuilder(originalText)
                val pat = Pattern.compile("★")
                val mc = pat.matcher(originalText)
                while (mc.find()) {
                    spannableStringBuilder.setSpan(
                            ImageSpan(mContext, R.mipmap.gold),
                            mc.start(),
                            mc.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mTitleTv.text = spannableStringBuilder
            } else {
                mTitleTv.text = data?.bt
            }
        }
    }

    override fun viewType(): Int {
        // This provider has the fixed view type 1, and MeCollectArticleProvider2 uses 5.
        return 1
    }

    override fun onClick(
            helper: BaseBindingViewHolder<ItemMeArticleListBinding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        super.onClick(helper, data, position)
        // A null bean opens nothing.
        data?.let {
            // Maps the article's istype to the detail page's type extra
            val type = when (it.istype) {
                // istype 1 gives type 1 when iswzstate is 1 and type 2 otherwise; 2 becomes 3 and
                // 5 becomes 4, while 3, 4 and any other value give 0.
                1 -> {
                    if (it.iswzstate == 1) 1 else 2
                }
                2 -> 3
                5 -> 4
                4 -> 0
                3 -> 0
                else -> 0
            }
            Intent(mContext, ArticleDetailActivity::class.java).apply {
                // A null id is sent as 0.
                putExtra("wid", it.id ?: 0)
                putExtra("type", type ?: 0)
            }.also { intent ->
                mContext.startActivity(intent)
            }
        }
    }
}
