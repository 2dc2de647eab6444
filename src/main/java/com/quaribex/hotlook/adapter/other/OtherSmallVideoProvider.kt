/*
 * Binds one small-video list item: the bean goes to the data-binding layout, distance shows in KM,
 * Glide loads a rounded cover, and taps on the more icon go to a single delete listener that is
 * read at tap time.
 */
package com.quaribex.hotlook.adapter.other

import android.annotation.SuppressLint

import code.shiming.com.imageloader471.GlideApp
import code.shiming.com.imageloader471.tranform.RoundBitmapTranformation

import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemOtherSmallVideoBinding
import com.quaribex.hotlook.listener.OnSmallVideoDeleteListener

class OtherSmallVideoProvider : BaseBindingItemProvider<SmallVideoHomeBean, ItemOtherSmallVideoBinding>() {
    private var mSmallVideoDeleteListener: OnSmallVideoDeleteListener? = null
    /**
     * The layout resource id doubles as the view type, so it differs from that of any provider
     * with another layout.
     */
    override fun viewType(): Int = layout()

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemOtherSmallVideoBinding>?,
        data: SmallVideoHomeBean?, position: Int
    ) {
        helper?.binding?.apply {
            smallVideoData = data
            // Two decimals in the default locale: 1.234 gives 1.23KM, and a missing bean or
            // distance gives 0.00KM.
            mVideoDistanceTv.text = StringBuilder().append(String.format("%.2f", data?.distance ?: 0.0)).append("KM").toString()
            GlideApp.with(mContext).load(data?.img).transform(RoundBitmapTranformation(10.dp)).centerCrop().into(mVideoCoverSdv)
            mImageView.setImageResource(R.mipmap.bar_more2)
            mImageView.setOnClickListener {
                // Does nothing until a listener is set; the data and position passed are the ones
                // captured at bind time.
                mSmallVideoDeleteListener?.onSmallVideoDelete(it, data, position)
            }
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setOnSmallVideoDeleteListener(smallVideoDeleteListener: OnSmallVideoDeleteListener) {
        mSmallVideoDeleteListener = smallVideoDeleteListener
    }

    override fun layout(): Int = R.layout.item_other_small_video
}
