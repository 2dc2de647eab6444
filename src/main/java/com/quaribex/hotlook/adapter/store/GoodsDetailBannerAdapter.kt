/*
 * Supplies the image pages of the goods-detail banner: each page is a full-size, center-cropped
 * ImageView, and the ImgsBean url is loaded into it through ImageLoader on bind. updateData swaps
 * the list contents and redraws all pages.
 */
package com.quaribex.hotlook.adapter.store

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import code.shiming.com.imageloader471.ImageLoader

import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean
import com.youth.banner.adapter.BannerAdapter

import java.util.LinkedList

/**
 * 商品详情-商品图片列表
 * @constructor
 */
class GoodsDetailBannerAdapter(datas: LinkedList<GoodsDetailBean.ImgsBean>) :
    BannerAdapter<GoodsDetailBean.ImgsBean, GoodsDetailBannerAdapter.BannerViewHolder>(datas) {

    /**
     * 更新数据
     * @param data List<GoodsDetailBean.ImgsBean>?
     */
    fun updateData(data: List<GoodsDetailBean.ImgsBean>?) {
        // Clearing before adding replaces the pages instead of appending to them, and
        // notifyDataSetChanged then redraws every page.
        mDatas.clear()
        mDatas.addAll(data!!)
        notifyDataSetChanged()
    }

    override fun onBindView(holder: BannerViewHolder?, data: GoodsDetailBean.ImgsBean?, position: Int, size: Int) {
        ImageLoader.getInstance().displayImage(holder?.mImageView?.context, data?.url, holder?.mImageView)
    }

    /**
     * No layout is inflated; the ImageView itself is the page view.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(imageView)
    }


    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImageView: ImageView? = null

        init {
            // The cast holds because onCreateHolder only ever passes an ImageView.
            mImageView = view as ImageView
        }
    }
}
