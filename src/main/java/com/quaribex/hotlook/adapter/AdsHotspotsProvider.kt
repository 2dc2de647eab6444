/*
 * Renders an ad entry in a multi-type list. It binds the HotSpotsResp to the row, loads the image
 * from the fm field as a bitmap and sizes the image view to fit, and wires two actions. The close
 * icon hands the row position and item to the DeleteAdsClickListener given at construction. A tap
 * on the row opens AdsWebViewActivity with the item's url and id as extras.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import androidx.constraintlayout.widget.ConstraintLayout
import code.shiming.com.imageloader471.GlideApp
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.widget.DisplayUtils
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAdsHotspotsBinding
import com.quaribex.hotlook.listener.DeleteAdsClickListener
import com.quaribex.hotlook.ui.home.AdsWebViewActivity

class AdsHotspotsProvider(val deleteAdsClickListener: DeleteAdsClickListener) :
        BaseBindingItemProvider<HotSpotsResp, ItemAdsHotspotsBinding>() {
    override fun viewType(): Int {
        // The view type this provider reports. The other providers here return 1, 5 and 15.
        return 13
    }

    override fun layout(): Int {
        return R.layout.item_ads_hotspots
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemAdsHotspotsBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.let {
            it.hotspots = data
            // The placeholder shows until the bitmap arrives. The view's size is set only once the
            // bitmap's real width and height are known.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(it.hotspots?.fm)
                    .placeholder(R.mipmap.icon_place_holder)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // Fit the image to the screen width minus side margins, keeping its aspect ratio
                            val bitmapWidth: Int = resource.width
                            val bitmapHeight: Int = resource.height
                            val layoutParams: ConstraintLayout.LayoutParams = it.mAdsSdv.layoutParams
                                    as ConstraintLayout.LayoutParams
                            // Worked example: with a 1080 px screen and 14.dp equal to 42 px,
                            // parentWidth is 1080 - 84 = 996. A 600x400 bitmap then gets 996 * 400
                            // / 600 = 664 px of height, and the integer division drops any
                            // fraction.
                            val parentWidth = DisplayUtils.getScreenWidth(mContext) - 14.dp * 2
                            val parentHeight = parentWidth * bitmapHeight / bitmapWidth
                            layoutParams.width = parentWidth
                            layoutParams.height = parentHeight
                            // Assigning layoutParams back makes the view lay out again at the
                            // computed size before the bitmap is set.
                            it.mAdsSdv.layoutParams= layoutParams
                            it.mAdsSdv.setImageBitmap(resource)
                        }
                    })
        }
        helper?.binding?.mAdsCloseIv?.setOnClickListener {
            // The position passed here is the one captured when the row was bound.
            deleteAdsClickListener.onDeleteAds(position, data!!)
        }
    }

    override fun onClick(
            helper: BaseBindingViewHolder<ItemAdsHotspotsBinding>?,
            data: HotSpotsResp?,
            position: Int
    ) {
        super.onClick(helper, data, position)
        val intent = Intent(mContext, AdsWebViewActivity::class.java)
        // The extras go under the keys url and gid. Each value is null when data is null.
        intent.putExtra("url", data?.url)
        intent.putExtra("gid", data?.id)
        mContext.startActivity(intent)
    }
}
