/*
 * Binds one day cell of a sign-in calendar. A state of 1 shows the gold icon, and any other state
 * or a null bean shows the drop icon. isSelected switches the background, the text colour and a
 * marker image together.
 */
package com.quaribex.hotlook.adapter.me

import android.view.View

import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemSignCalendarBinding

class SignCalendarProvider : BaseBindingItemProvider<SignDayBean, ItemSignCalendarBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemSignCalendarBinding>?, data: SignDayBean?, position: Int) {
        helper?.binding?.run {
            // The bean also goes to the layout's binding variable for the fields not set here.
            signDayBean = data
            // A null bean falls to the drop icon instead of throwing.
            if (data != null && data.state == 1){
                mGoldIv.setImageResource(R.mipmap.signin_gold)
            }else{
                mGoldIv.setImageResource(R.mipmap.signin_drop)
            }
            // isSelected is read through data!!, so this line needs a non-null bean.
            if (data!!.isSelected) {
                // Each branch sets all three views, so a recycled cell never mixes the selected
                // and unselected looks.
                mSignContainerLl.setBackgroundResource(R.drawable.shape_signed_red_backrground)
                mSignCordTv.setTextColor(mContext.resources.getColor(R.color.color_F7FF00))
                mSignDrawIv.visibility = View.VISIBLE
            } else {
                mSignContainerLl.setBackgroundResource(R.drawable.shape_signed_gray_backrground)
                mSignCordTv.setTextColor(mContext.resources.getColor(R.color.common_text_color_60))
                mSignDrawIv.visibility = View.GONE
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_sign_calendar
    }

}
