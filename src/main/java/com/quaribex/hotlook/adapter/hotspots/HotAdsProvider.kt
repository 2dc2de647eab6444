/*
 * Binds one ad row of an article list into ItemAdsListBinding and sends its taps to the injected
 * OnArticleDetailClickListener. convert turns the bean's name into a label with the comment count
 * and time. It sets the title, with a gold icon for gold entries, hands the bean to the layout and
 * wires the close button. onClick reports row taps. An identity map keeps each bean's first name,
 * so repeated binds rebuild the label from it.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAdsListBinding
import com.quaribex.hotlook.listener.OnArticleDetailClickListener
import java.util.IdentityHashMap
import java.util.regex.Pattern

class HotAdsProvider(val onArticleDetailClickListener: OnArticleDetailClickListener) :
    BaseBindingItemProvider<ArticleDetailResp.M2Bean, ItemAdsListBinding>() {
    override fun viewType(): Int = 1

    /**
     * Keys by object identity, so two equal beans still keep separate names. In this code, entries
     * are only added and never removed.
     */
    private val baseNames = IdentityHashMap<ArticleDetailResp.M2Bean, String?>()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemAdsListBinding>?,
        data: ArticleDetailResp.M2Bean?,
        position: Int
    ) {
        helper?.binding?.let {
            if (null != data) {
                // Adds the comment count and formatted time to the bean's original name. A null time is
                // read as 0.
                if (!baseNames.containsKey(data)) baseNames[data] = data.name
                data.name="${baseNames[data]} ${data.plNum}评 ${
                    TimeUtil.getChatTime(
                        TimeUtil.isCurrentYear(
                            data.time ?: 0L
                        ), data.time ?: 0L
                    )
                }"
            }

            if (data?.isGold == 2) {
                val mBtStr="★${data?.bt}"
                val ss = SpannableStringBuilder(mBtStr)
                val p = Pattern.compile("★")
                val m = p.matcher(mBtStr)
                // Each ★ found is covered by a gold ImageSpan, both the prefixed one and any
                // inside bt itself.
                while (m.find()) {
                    ss.setSpan(
                        ImageSpan(mContext, R.mipmap.gold),
                         m.start(),  m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                it.mTitleTv.text = ss
            } else {
                it.mTitleTv.text = data?.bt
            }

            it.adsDetail=data

            it.mCloseIv.setOnClickListener{
                onArticleDetailClickListener.onCloseClick(data?.uid ?:0 ,data?.id ?:0 ,1 , data?.iswzstate==2,it,position)
            }
        }
    }


    override fun layout(): Int = R.layout.item_ads_list

    override fun onClick(
        helper: BaseBindingViewHolder<ItemAdsListBinding>?,
        data: ArticleDetailResp.M2Bean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        onArticleDetailClickListener.onItemClick(data?.id ?: 0, 1)
    }
}
