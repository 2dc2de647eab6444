/*
 * Binds a multi-image ad row into ItemAdsList2Binding. The bean's name becomes a label with the
 * comment count and time, and the title gets a gold icon for gold entries. Up to three images
 * appear in a three-column grid through the inner ImageAdapter and ImageProvider. A tap on an
 * image or on the row calls onItemClick with the bean's id, and the close button calls
 * onCloseClick, all on the injected listener. Label bases sit in a map keyed by the built label,
 * so a rebound row does not stack suffixes.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAdsImageBinding
import com.quaribex.hotlook.databinding.ItemAdsList2Binding
import com.quaribex.hotlook.listener.OnArticleDetailClickListener
import java.util.regex.Pattern

/**
 * @Description: 多图广告
 */
class HotAdsProvider2(val onArticleDetailClickListener: OnArticleDetailClickListener) :
    BaseBindingItemProvider<ArticleDetailResp.M2Bean, ItemAdsList2Binding>() {
    override fun viewType(): Int = 2

    /**
     * Holds the image adapter of the row bound most recently, because convert replaces it on each
     * bind.
     */
    var mImageAdapter: ImageAdapter? = null
    private val itemDecoration: CommonItemDecoration =
        CommonItemDecoration(10.dp, 10.dp, 0, 14.dp, 0, 0.dp)

    /**
     * Maps each label built in convert back to the name it was built from, so a row bound again
     * starts from its plain name.
     */
    private val baseNames = HashMap<String?, String?>()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemAdsList2Binding>?,
        data: ArticleDetailResp.M2Bean?,
        position: Int
    ) {
        helper?.binding?.let {
            if (null != data) {
                // If name is a label built earlier, the map gives back its base; otherwise the
                // name itself is the base. Example: "Foo" with plNum 2 becomes "Foo 2评 t". A later
                // bind looks up "Foo 2评 t", gets "Foo" and builds the label from it again.
                val baseName = baseNames[data.name] ?: data.name
                val label = "${baseName} ${data.plNum}评 ${
                    TimeUtil.getChatTime(
                        TimeUtil.isCurrentYear(
                            data.time ?: 0L
                        ), data.time ?: 0L
                    )
                }"
                baseNames[label] = baseName
                data.name = label
            }

            if (data?.isGold == 2) {
                val mBtStr="★${data?.bt}"
                val ss = SpannableStringBuilder(mBtStr)
                val p = Pattern.compile("★")
                val m = p.matcher(mBtStr)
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

            it.detailAds = data
            it.mImageListRv.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
            // Removing the shared decoration before adding it keeps a recycled row from stacking
            // the same spacing twice.
            it.mImageListRv.removeItemDecoration(itemDecoration)
            it.mImageListRv.addItemDecoration(itemDecoration)

            // Show at most the first three images
            if (data?.img.isNullOrEmpty() || data?.img!!.size <= 3) {
                mImageAdapter = ImageAdapter(data?.img!!)
                it.mImageListRv.adapter = mImageAdapter
            } else {
                // subList(0, 3) keeps indices 0 to 2, so a list of five images shows its first
                // three.
                mImageAdapter = ImageAdapter(data?.img!!.subList(0, 3))
                it.mImageListRv.adapter = mImageAdapter
            }

            // The listener is set right after the new adapter is made, so each row's images report
            // that row's bean id.
            mImageAdapter?.setOnItemClickListener { _, _, _ ->
                onArticleDetailClickListener.onItemClick(data?.id ?: 0, 1)
            }

            it.mCloseIv.setOnClickListener{
                onArticleDetailClickListener.onCloseClick(data?.uid ?:0 ,data?.id ?:0 ,1 , data?.iswzstate==2,it,position)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_ads_list2
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemAdsList2Binding>?,
        data: ArticleDetailResp.M2Bean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Row taps and image taps report the same id and the same constant 1.
        onArticleDetailClickListener.onItemClick(data?.id ?: 0, 1)
    }

    inner class ImageAdapter(datas: MutableList<ArticleDetailResp.ImgBean>) :
        BaseBindingAdapter<ArticleDetailResp.ImgBean>(
            datas,
            {  setProvider( ImageProvider()) }
        )

    inner class ImageProvider :
        BaseBindingItemProvider<ArticleDetailResp.ImgBean, ItemAdsImageBinding>() {
        // Uses the layout id as the view type, since ImageAdapter registers only this provider.
        override fun viewType(): Int {
            return layout()
        }

        override fun convert(
            helper: BaseBindingViewHolder<ItemAdsImageBinding>?,
            data: ArticleDetailResp.ImgBean?,
            position: Int
        ) {
            helper?.binding?.let {
                it.imgBean = data
            }
        }

        override fun layout(): Int = R.layout.item_ads_image

    }

}
