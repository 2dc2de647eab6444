/*
 * Binds one delivery address row and forwards its taps to the listener passed in. Delete, edit and
 * a tap on the container each go to their own callback, and a whole-item click arrives through the
 * base provider's onClick. Every callback gets the address id and the holder's layout position.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAddressListBinding

class DeliveryAddressProvider (val onDeleteOrEditClickListener:OnDeleteOrEditClickListener) :
    BaseBindingItemProvider<AddressBean, ItemAddressListBinding>() {


    /**
     * viewType
     */
    override fun viewType(): Int {
      return  layout()
    }
    /**
     * 绑定数据
     */
    override fun convert(helper: BaseBindingViewHolder<ItemAddressListBinding>?, data: AddressBean?, position: Int) {
        helper?.binding?.apply {
            addressBean = data
            // data and its isSelected must be non-null here, or this throws. After this line data
            // is known non-null, which the click lambdas below rely on.
            mIconCheckIv.isSelected = data?.isSelected!!
            mDeleteTv.setOnClickListener {//删除
                // layoutPosition is read when the tap happens, not at bind time, so it follows the
                // row if items shift.
                onDeleteOrEditClickListener.onDelete(data.id,helper.layoutPosition)
            }

            mEditTv.setOnClickListener {//编辑
                onDeleteOrEditClickListener.onEdit(data.id,helper.layoutPosition)
            }

            clAddressContainer.setOnClickListener {//选择地址
                onDeleteOrEditClickListener.onSelectAddress(data.id,helper.layoutPosition)
            }
        }
    }

    /**
     * onItemClick is fed from onClick below, and the other three from the row's own views.
     */
    interface OnDeleteOrEditClickListener{
        fun onDelete(id:Int,position: Int)
        fun onEdit(id:Int,position: Int)
        fun onItemClick(id:Int,position: Int)
        fun onSelectAddress(id:Int,position: Int)
    }


    /**
     * 点击事件
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemAddressListBinding>?,
        data: AddressBean?,
        position: Int
    ) {
      super.onClick(helper, data, position)
      // Falls back to id 0 when data is null.
      onDeleteOrEditClickListener?.onItemClick(data?.id ?:0,helper!!.layoutPosition)
    }


    override fun layout(): Int  = R.layout.item_address_list
}
