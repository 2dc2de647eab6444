/*
 * Shows a list of image URI strings, passing each item to the row's SimpleDraweeView through
 * setImageURI.
 */
package com.quaribex.hotlook.adapter.me

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.quaribex.hotlook.R

class FindPeopleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_find_people) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
        helper?.getView<SimpleDraweeView>(R.id.mImageView)?.setImageURI(item)
    }
}
