/*
 * Binds one HotSpotsResp into an article row that adds a three-column image grid, and opens
 * ArticleDetailActivity from either the row or any image. convert fills the publisher line and
 * title in the same way as MeArticleProvider, then rebuilds the grid's layout manager and adapter
 * on every bind. The nested ImageAdapter and ImageProvider bind each ImgBean into an item_image
 * cell. Row clicks and image clicks both go through setItemClickListener, which maps istype and
 * iswzstate to a type code and starts the activity with the id.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

import androidx.recyclerview.widget.GridLayoutManager

import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemImageBinding
import com.quaribex.hotlook.databinding.ItemMeArticleList2Binding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity

import java.util.regex.Pattern

class MeArticleProvider2 :
    BaseBindingItemProvider<HotSpotsResp, ItemMeArticleList2Binding>() {

    @JvmField
    val itemDecoration = CommonItemDecoration(
        getDp(10), getDp(10), getDp(0), getDp(14), getDp(14), getDp(0)
    )

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeArticleList2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.apply {
            hotSpots = data
            // A null data or field prints as the text null, and a missing time becomes 0.
            mPublisherTv.text =
                "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)}"

            if (data?.isGold == 2) {
                // Gold articles get a star placeholder that is replaced by the gold icon
                val content = "★${data.bt}"
                val builder = SpannableStringBuilder(content)
                val pattern = Pattern.compile("★")
                val matcher = pattern.matcher(content)
                // Every ★ in the text, including any already inside bt, is covered by a
                // one-character gold ImageSpan.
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

            mImageListRv.apply {
                // A new three-column vertical grid replaces the previous layout manager on each
                // bind.
                layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
                // Removing before adding keeps exactly one copy on a recycled view; without it
                // each rebind would stack another decoration and widen the spacing.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }

            if (data?.img.isNullOrEmpty()) {
                ImageAdapter(data?.img!!).apply {
                    // An image tap opens the same detail screen as a tap on the row.
                    setOnItemClickListener { _, _, _ ->
                        setItemClickListener(data)
                    }
                    mImageListRv.adapter = this
                }
            } else {
                // At most three images are shown
                if (data?.img!!.size > 3) {
                    // subList gives a view of the first three images, e.g. a list of five shows
                    // indices 0 to 2.
                    ImageAdapter(data.img!!.subList(0, 3)).apply {
                        setOnItemClickListener { _, _, _ ->
                            setItemClickListener(data)
                        }
                        mImageListRv.adapter = this
                    }
                } else {
                    ImageAdapter(data.img!!).apply {
                        setOnItemClickListener { _, _, _ ->
                            setItemClickListener(data)
                        }
                        mImageListRv.adapter = this
                    }
                }
            }

        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeArticleList2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // The row click shares its navigation with the image clicks.
        setItemClickListener(data)
    }

    override fun viewType() = 5

    override fun layout() = R.layout.item_me_article_list2

    /**
     * Wraps the image list in a BaseBindingAdapter whose only provider is ImageProvider.
     */
    inner class ImageAdapter(datas: MutableList<HotSpotsResp.ImgBean>) :
        BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, {
            provider = ImageProvider()
        })

    inner class ImageProvider :
        BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        // The layout resource ID doubles as the view type key.
        override fun viewType() = layout()

        override fun convert(
            helper: BaseBindingViewHolder<ItemImageBinding>?,
            data: HotSpotsResp.ImgBean?,
            position: Int
        ) {
            helper?.binding?.apply {
                imgBean = data
            }
        }

        override fun layout() = R.layout.item_image
    }

    /**
     * Maps istype to a type code: 1 gives 1 when iswzstate is 1, else 2; 2 gives 3; 5 gives 4; 3,
     * 4 and any other value give 0. For example istype 2 sends type 3. A null data does nothing,
     * and a null id is sent as 0 under "wid".
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        data?.let {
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
                putExtra("wid", it.id ?: 0)
                putExtra("type", articleType)
                mContext.startActivity(this)
            }
        }
    }
}
