/*
 * Renders one image of an article's detail as a list row and forwards taps on that image to a
 * listener set from outside. The listener lives in a nullable field, so taps that happen before
 * setOnImageClickListener is called do nothing.
 */
package com.quaribex.hotlook.adapter.hotspots

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemImageDynamicListBinding
import com.quaribex.hotlook.listener.ImagePreviewClickListener

class ImageDynamicProvider : BaseBindingItemProvider<ArticleDetailResp.ImgBean, ItemImageDynamicListBinding>() {

    private var mImagePreviewClickListener: ImagePreviewClickListener? = null

    fun setOnImageClickListener(imagePreviewClickListener: ImagePreviewClickListener) {
        mImagePreviewClickListener = imagePreviewClickListener
    }

    /**
     * The layout resource ID also serves as the view type, so rows from this provider are told
     * apart from other providers' rows by their layout.
     */
    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemImageDynamicListBinding>?,
        data: ArticleDetailResp.ImgBean?,
        position: Int
    ) {
        helper?.binding?.run {
            imgBean = data
            mImageIv.setOnClickListener {
                // layoutPosition is read when the tap happens, not when the row is bound, so it
                // stays correct after items shift. A missing url is passed as an empty string.
                mImagePreviewClickListener?.onImageClick(helper.layoutPosition, data?.url ?: "", it)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_image_dynamic_list
    }
}
