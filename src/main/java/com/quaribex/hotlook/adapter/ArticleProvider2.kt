/*
 * Binds an article row that shows up to three images in a nested three-column grid below the
 * title. The title and publisher line are built the same way as in ArticleProvider, including the
 * gold icon when isGold is 2. Each bind installs a fresh grid layout manager and ImageAdapter on
 * the inner RecyclerView and reuses the one item decoration held by the provider. Taps on an
 * image, on the row root or through onClick call onItemClick, and the close icon calls
 * onCloseClick, all through a listener that may be null.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemArticleList2Binding
import com.quaribex.hotlook.databinding.ItemImageBinding
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import java.util.regex.Pattern

class ArticleProvider2(val onHomeHotClickListener: OnHomeHotClickListener?) :
        BaseBindingItemProvider<HotSpotsResp, ItemArticleList2Binding>() {
    /**
     * The provider holds a single instance so that the same object can be removed and re-added on
     * every bind.
     */
    private val itemDecoration =
        CommonItemDecoration(10.dp, 10.dp, 0, 14.dp, 14.dp, 0.dp)

    override fun viewType(): Int {
        return 5
    }

    override fun layout(): Int {
        return R.layout.item_article_list2
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
            helper: BaseBindingViewHolder<ItemArticleList2Binding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        helper?.binding?.let {
            it.hotSpots = data
            it.mPublisherTv.text =
                data?.name + " " + data?.plNum + "评 " +
                        TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)
            // Gold articles get a leading star that is rendered as the gold icon
            if (data?.isGold == 2) {
                val sp = "\u2605${data.bt}"
                val spannableString = SpannableStringBuilder(sp)
                val matcher = Pattern.compile("\u2605").matcher(sp)
                while (matcher.find()) {
                    spannableString.setSpan(ImageSpan(
                        mContext,
                        R.mipmap.gold), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                it.mTitleTv.text = spannableString
            } else {
                it.mTitleTv.text = data?.bt
            }
            // The layout manager is replaced on every bind, giving a vertical grid of three
            // columns.
            it.mImageListRv.layoutManager = GridLayoutManager(mContext, 3,
                LinearLayoutManager.VERTICAL, false)
            // Removing the decoration first stops a recycled row from getting the same decoration
            // added again each time it is rebound.
            it.mImageListRv.removeItemDecoration(itemDecoration)
            it.mImageListRv.addItemDecoration(itemDecoration)
            // At most three images are shown
            if (data?.img.isNullOrEmpty() || data!!.img.size <= 3) {
                val imageAdapter = ImageAdapter(data!!.img)
                imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, postion: Int ->
                    onHomeHotClickListener?.onItemClick(data)
                }
                it.mImageListRv.adapter = imageAdapter
            } else {
                // subList returns a view over the first three entries of the item's list, not a
                // copy.
                val imageAdapter = ImageAdapter(data.img.subList(0, 3))
                imageAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, postion: Int ->
                    onHomeHotClickListener?.onItemClick(data)
                }
                it.mImageListRv.adapter = imageAdapter
            }
        }


        // The root view's own listener sends taps on the row body to onItemClick, alongside the
        // provider's onClick path.
        helper?.binding?.root?.setOnClickListener {
            onHomeHotClickListener?.onItemClick(data!!)
        }
        helper?.binding?.mCloseIv?.setOnClickListener{
            onHomeHotClickListener?.onCloseClick(data!!,it,position)
        }
    }

    override fun onClick(
            helper: BaseBindingViewHolder<ItemArticleList2Binding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        super.onClick(helper, data, position)
        onHomeHotClickListener?.onItemClick(data!!)
    }

    /**
     * Adapter for the nested grid. Its constructor block registers ImageProvider as its row
     * provider.
     */
    inner class ImageAdapter(datas: MutableList<HotSpotsResp.ImgBean>) :
            BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, { setProvider(ImageProvider()) })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        override fun viewType(): Int {
            // The layout resource id doubles as the view type.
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
            // Each image cell only hands its ImgBean to the binding; the outer adapter's click
            // listener handles taps.
            helper?.binding?.imgBean = data
        }
    }
}
