/*
 * Binds one HotSpotsResp into an article list row and opens ArticleDetailActivity when the row is
 * clicked. convert sets the binding's hotspots variable, writes a publisher line and sets the
 * title, prefixing it with a gold icon when isGold is 2. onClick turns istype and iswzstate into a
 * numeric article type and sends it with the article id.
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

class MeArticleProvider : BaseBindingItemProvider<HotSpotsResp, ItemMeArticleListBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.apply {
            hotspots = data

            // Produces "name count评 time"; a null data or null field is printed as the text null,
            // and a missing time falls back to 0 for both the current-year check and the
            // formatting call.
            mPublisherTv.text =
                "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)}"

            if (data?.isGold == 2) {
                // Gold articles get a star placeholder that is replaced by the gold icon
                val content = "★${data.bt}"
                val builder = SpannableStringBuilder(content)
                val pattern = Pattern.compile("★")
                val matcher = pattern.matcher(content)
                // Each ★ in content gets its own one-character ImageSpan, so a ★ already present
                // in bt is drawn as the icon too; the added prefix always spans 0 to 1.
                while (matcher.find()) {
                    builder.setSpan(
                        ImageSpan(mContext, R.mipmap.gold),
                        matcher.start(),
                        matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mTitleTv.text = builder
            } else {
                mTitleTv.text = data?.bt
            }
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        data?.let {
            // istype 1 gives 1 when iswzstate is 1 and 2 otherwise, 2 gives 3, 5 gives 4, and 3, 4
            // or any other value gives 0; for example istype 1 with iswzstate 0 sends type 2.
            val articleType = when (it.istype) {
                1 -> {
                    if (it.iswzstate == 1) {
                        1
                    } else {
                        2
                    }
                }
                2 -> {
                    3
                }
                3, 4 -> {
                    0
                }

                5 -> {
                    4
                }

                else -> 0
            }

            Intent(mContext, ArticleDetailActivity::class.java).apply {
                // A null id is sent as 0 under the "wid" key.
                putExtra("wid", it.id ?: 0)
                putExtra("type", articleType)
                mContext.startActivity(this)
            }
        }
    }

    /**
     * View type key 1 for this row; MeArticleProvider2 returns 5.
     */
    override fun viewType() = 1

    override fun layout() = R.layout.item_me_article_list
}
