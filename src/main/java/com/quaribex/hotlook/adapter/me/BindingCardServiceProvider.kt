/*
 * Binds one bound-card row. State 1 selects the card container and shows the in-use label. Any
 * other state, or null data, deselects it and shows the report-loss label.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemBindCardBinding

class BindingCardServiceProvider : BaseBindingItemProvider<BindingServiceBean, ItemBindCardBinding>() {
    override fun viewType(): Int {
       return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemBindCardBinding>?,
        data: BindingServiceBean?,
        position: Int
    ) {
      helper?.binding?.apply {
          bindServiceBean = data
          // Null data takes the else branch, because null == 1 is false.
          if (data?.state == 1){//已使用
              mBindingCardCl.isSelected = true
              mUseStateTv.text = "使用"
          }else{//挂失
              mBindingCardCl.isSelected = false
              mUseStateTv.text = "挂失"
          }
      }
    }

    override fun layout(): Int  = R.layout.item_bind_card

}
