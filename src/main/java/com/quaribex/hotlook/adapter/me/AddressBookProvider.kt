/*
 * Binds one contact to an address-book row and labels its action button according to the contact's
 * state.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.CommunicationBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAddressBookBinding

class AddressBookProvider : BaseBindingItemProvider<CommunicationBean, ItemAddressBookBinding>() {

    override fun viewType(): Int = layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemAddressBookBinding>?,
        data: CommunicationBean?,
        position: Int
    ) {
        helper?.binding?.run {
            communicationBean = data
            data?.let {
                // State 1 shows "邀请" (invite), and any other value, 0 included, shows "召回"
                // (recall). A null contact leaves the label with whatever text the recycled row
                // already had.
                if (it.state == 1) {
                    // 邀请
                    mStateTv.text = "邀请"
                } else {
                    // 召回
                    mStateTv.text = "召回"
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_address_book
    }
}
