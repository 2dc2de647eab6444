/*
 * Binds one small-video item for the home list: the bean goes to the data-binding layout, distance
 * shows in KM with two decimals, Glide loads the cover rounded and center-cropped, and a second
 * image view gets the bean's imgTx URI.
 */
package com.quaribex.hotlook.adapter.smallvideo

import android.annotation.SuppressLint

import code.shiming.com.imageloader471.GlideApp
import code.shiming.com.imageloader471.tranform.RoundBitmapTranformation

import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemHomeSmallVideoBinding

class HomeSmallVideoProvider : BaseBindingItemProvider<SmallVideoHomeBean, ItemHomeSmallVideoBinding>() {

    /**
     * The layout id is reused as the view type.
     */
    override fun viewType(): Int = layout()

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemHomeSmallVideoBinding>?, data: SmallVideoHomeBean?, position: Int) {
        helper?.binding?.apply {
            smallVideoData = data
            // For example, a distance of 3.456 shows as 3.46KM, and a null distance shows as
            // 0.00KM.
            mVideoDistanceTv.text = StringBuilder().append(String.format("%.2f", data?.distance ?: 0.0)).append("KM").toString()
            GlideApp.with(mContext).load(data?.img).transform(RoundBitmapTranformation(10.dp)).centerCrop().into(mVideoCoverSdv)
            mSimpleDraweeView.setImageURI(data?.imgTx)
        }
    }

    override fun layout(): Int = R.layout.item_home_small_video
}
