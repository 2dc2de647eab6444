/*
 * Binds one invite record to an item_invite_list row: the whole record goes into the binding's
 * variable, and its imgTx string is set on the image view as a URI.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint

import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemInviteListBinding

class InviteRecordProvider: BaseBindingItemProvider<InviteRecordBean, ItemInviteListBinding>() {

    /**
     * The layout resource id also serves as the view type, so this row type is keyed by its
     * layout.
     */
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemInviteListBinding>?, data: InviteRecordBean?, position: Int) {
        // With no holder or binding, nothing is bound.
        helper?.binding?.also {
            it.inviteRecordBean = data
            it.mStackIv.setImageURI(data?.imgTx)
        }
    }


    override fun layout(): Int = R.layout.item_invite_list
}
