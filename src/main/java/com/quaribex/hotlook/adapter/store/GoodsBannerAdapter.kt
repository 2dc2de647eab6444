/*
 * Feeds a banner carousel: each GoodsBannerBean becomes a full-size, center-cropped ImageView that
 * loads the bean's imgUrl through the shared ImageLoader. updateData swaps the whole backing list
 * in place and then redraws every page.
 */
package com.quaribex.hotlook.adapter.store

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import code.shiming.com.imageloader471.ImageLoader

import com.bribenex.ycdevcomponent.model.bean.store.GoodsBannerBean
import com.youth.banner.adapter.BannerAdapter

class GoodsBannerAdapter(datas: List<GoodsBannerBean>) : BannerAdapter<GoodsBannerBean, GoodsBannerAdapter.BannerViewHolder>(datas) {

    fun updateData(data: List<GoodsBannerBean>?) {
        this.mDatas.clear();
        // A null list throws here, after the old entries have already been cleared.
        this.mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onBindView(holder: BannerViewHolder?, data: GoodsBannerBean?, position: Int, size: Int) {
        ImageLoader.getInstance().displayImage(holder?.mImageView?.context, data?.imgUrl, holder?.mImageView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = ImageView(parent?.context)
        // Filling the parent lets each image cover the whole banner page.
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(view)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImageView: ImageView? = null

        init {
            // The cast holds because onCreateHolder always builds a plain ImageView.
            this.mImageView = view as ImageView
        }
    }
}
