/*
 * Shows a banner of image URL strings: each page is a full-size, center-cropped ImageView built in
 * code, and the image loader fills it with that position's string. updateData swaps in a new list
 * and redraws every page.
 */
package com.quaribex.hotlook.adapter.me

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import code.shiming.com.imageloader471.ImageLoader

import com.youth.banner.adapter.BannerAdapter

class SameUserBannerAdapter(datas: ArrayList<String>) :
    BannerAdapter<String, SameUserBannerAdapter.BannerViewHolder>(datas) {

    override fun onBindView(holder: BannerViewHolder?, data: String, position: Int, size: Int) {
        ImageLoader.getInstance().displayImage(holder?.mImageView?.context, data, holder?.mImageView)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * This cast holds because onCreateHolder only ever passes in an ImageView.
         */
        var mImageView: ImageView? = view as ImageView
    }

    fun updateData(data: List<String>) {
        // Clearing first makes the new list replace the old one instead of adding to it.
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }
}
