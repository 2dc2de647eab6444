/*
 * Binds the image slots of a publish form from a list of image strings. One of those strings can
 * be an add-image placeholder. Taps on a slot's delete icon reach the adapter's child-click
 * listener.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.widget.ImageView
import code.shiming.com.imageloader471.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaribex.hotlook.R

class PublishImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_image) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper ?: return
        // Rows at position 9 or later hide both views, so at most nine slots (positions 0 to 8)
        // are ever visible.
        if (helper.layoutPosition >= 9) {
            helper.setVisible(R.id.mCameraIv, false)
            helper.setVisible(R.id.mDeleteIv, false)
        } else {
            helper.setVisible(R.id.mCameraIv, true)
            // add_img_btn_icon is passed as the placeholder image for the load.
            ImageLoader.getInstance()
                .displayImage(
                    mContext,
                    item,
                    helper.getView<ImageView>(R.id.mCameraIv),
                    R.mipmap.add_img_btn_icon
                )
            // An item containing the plus-icon string is the add slot, so it gets no delete
            // button. A null item throws here.
            if (item!!.contains(
                    mContext.resources.getString(R.string.glide_plus_icon_string)
                )
            ) {
                helper.setVisible(R.id.mDeleteIv, false)
            } else {
                helper.setVisible(R.id.mDeleteIv, true)
            }
            // Registers mDeleteIv so its taps reach the adapter's item-child click listener.
            helper.addOnClickListener(R.id.mDeleteIv)
        }
    }
}
