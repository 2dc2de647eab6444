/*
 * Binds one same-city activity row. The bean goes to the layout's binding variable, the state code
 * sets the status label, and the info text is shown in the content view through RichTextUtils.
 */
package com.quaribex.hotlook.adapter.me

import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemSameCityActionBinding
import com.quaribex.hotlook.utils.RichTextUtils

class SameCityActionProvider : BaseBindingItemProvider<CityActionBean, ItemSameCityActionBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemSameCityActionBinding>?, data: CityActionBean?, position: Int) {
        helper?.binding?.run {
            // The bean must be non-null, because data!! on the next line throws on null.
            cityActionBean = data
            //判断活动状态
            when (data!!.state) {
                //未开始
                1 -> mActionStateTv.text = "未开始"
                //进行中
                2 -> mActionStateTv.text = "进行中"
                //已结束
                3 -> mActionStateTv.text = "已结束"
            }

            //初始化富文本文字
            RichTextUtils.initRichText(mContext, data.info, mActionContentTV)

        }
    }

    override fun layout(): Int {
        return R.layout.item_same_city_action
    }
}
