/*
 * Binds an article row that has an image grid. The publisher line and the title are filled as in
 * MeCollectArticleProvider, and a three-column grid then shows up to three of the article's
 * images. Taps on the row and taps on an image both go through setItemClickListener, which turns
 * istype and iswzstate into a type extra and starts ArticleDetailActivity with the id as wid. The
 * nested ImageAdapter and ImageProvider show each ImgBean through the item_image binding.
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

class MeCollectArticleProvider2 :
        BaseBindingItemProvider<HotSpotsResp, ItemMeArticleList2Binding>() {

    /**
     * Built once for each provider instance from dp-converted spacing values, and shared by the
     * image grids of all rows.
     */
    val itemDecoration =
        CommonItemDecoration(10.getDp(), 10.getDp(), 0, 14.getDp(), 14.getDp(), 0.getDp())

    override fun layout(): Int {
        return R.layout.item_me_article_list2
    }

    override fun viewType(): Int {
        // This provider has the fixed view type 5, which is not the 1 used by
        // MeCollectArticleProvider.
        return 5
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
            helper: BaseBindingViewHolder<ItemMeArticleList2Binding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        helper?.binding?.run {
            hotSpots = data
            // The publisher line is built the same way as in MeCollectArticleProvider: a null time
            // becomes 0, and a null name or plNum prints as null.
            mPublisherTv.text = "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(
                    TimeUtil.isCurrentYear(data?.time ?: 0),
                    data?.time ?: 0
            )}"

            if (data?.isGold == 2) {
                // Every star in the text is covered by the gold image, both the prefix and any
                // star inside bt; for example, bt "X" gives one span at 0..1.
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


            // A new vertical grid manager with three columns is set on every bind.
            mImageListRv.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            // RecyclerView keeps every decoration added to it, so a recycled row would gain one
            // more copy on each bind. Removing it first, which does nothing when it is absent,
            // keeps exactly one copy.
            mImageListRv.removeItemDecoration(itemDecoration)
            mImageListRv.addItemDecoration(itemDecoration)
            // Show at most the first three images
            if (!data?.img.isNullOrEmpty() && data?.img!!.size > 3) {
                // For example, five images give a grid of the first three. subList returns a view
                // over img, not a new list.
                val imgList = data?.img?.subList(0, 3)
                ImageAdapter(imgList!!).apply {
                    // Tapping any image opens the same detail page as tapping the row.
                    setOnItemClickListener { _, _, _ -> setItemClickListener(data) }
                }.also {
                    mImageListRv.adapter = it
                }
            } else {
                // Three images or fewer are shown in full.
                ImageAdapter(data?.img!!).apply {
                    setOnItemClickListener { _, _, _ -> setItemClickListener(data) }
                }.also {
                    mImageListRv.adapter = it
                }
            }

        }
    }

    /**
     * Used by both row clicks and image clicks, and a null bean starts nothing.
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        data?.let {
            // Maps the article's istype to the detail page's type extra
            val type = when (it.istype) {
                // istype 1 gives 1 when iswzstate is 1 and 2 otherwise; 2 becomes 3 and 5 becomes
                // 4, while 3, 4 or any other value give 0.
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

    override fun onClick(
            helper: BaseBindingViewHolder<ItemMeArticleList2Binding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        super.onClick(helper, data, position)
        // After the base handling, opens the detail page the same way an image tap does.
        setItemClickListener(data)
    }

    /**
     * Each row's grid gets a fresh adapter over the given list every time convert runs.
     */
    inner class ImageAdapter(
            imgList: MutableList<HotSpotsResp.ImgBean>
    ) : BaseBindingAdapter<HotSpotsResp.ImgBean>(imgList, {
        /**
         * Registers ImageProvider as the only provider for this adapter.
         */
        setProvider(ImageProvider())
    })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        override fun viewType(): Int {
            // The layout resource id doubles as the view type, since this is the only type the
            // image adapter has.
            return layout()
        }

        override fun layout(): Int {
            return R.layout.item_image
        }

        override fun convert(
                helper: BaseBindingViewHolder<ItemImageBinding>?,
                data: HotSpotsResp.ImgBean?,
                position: Int
        ) {
            // Only assigns the bean to the binding variable, and the item_image layout's bindings
            // do the rest.
            helper?.binding?.imgBean = data
        }
    }
}
