/*
 * Binds each StackGoldBean row into item_stack_list and sends taps on a row to another screen.
 * convert sets the bean on the binding, then writes the finish label's text and selected state.
 * The last row in mData shows a count built from state. Every other row shows one of two labels,
 * chosen by whether state equals 1. onClick chooses a destination by adapter position, and for
 * most positions only when state is 1.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint
import android.content.Intent
import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.MainActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemStackListBinding
import com.quaribex.hotlook.ui.hotspot.activity.PublishDynamicActivity
import com.quaribex.hotlook.ui.me.activity.AddressBookActivity
import com.quaribex.hotlook.ui.me.activity.EditProfileActivity

class StackGoldProvider : BaseBindingItemProvider<StackGoldBean, ItemStackListBinding>() {
    /**
     * Returning the layout id makes the layout resource this provider's view type, so providers
     * with different layouts get different types.
     */
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemStackListBinding>?,
        data: StackGoldBean?,
        position: Int
    ) {
        var itemBinding = helper?.binding
        if (itemBinding != null) {
            itemBinding?.stackGoldBean = data
            // The last row is found by comparing position with mData.size - 1. In a 10-item list,
            // position 9 gets the count label, where state is appended as a number: state 3 gives
            // text ending in "3个". All other rows use state only as a flag.
            if ((mData.size - 1) == position) {
                // data!! throws if the bean is null.
                itemBinding!!.mFinishTv.text = "已完成" + data!!.state + "个"
                itemBinding!!.mFinishTv.isSelected = true
            } else {
                // Only state 1 gives the 未完成 label with isSelected true; any other value, such as
                // 0 or 2, gives 已完成 with isSelected false.
                if (data!!.state == 1) {
                    itemBinding!!.mFinishTv.text = "未完成"
                    itemBinding!!.mFinishTv.isSelected = true
                } else {
                    itemBinding!!.mFinishTv.text = "已完成"
                    itemBinding!!.mFinishTv.isSelected = false
                }
            }
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemStackListBinding>?,
        data: StackGoldBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Destinations are tied to fixed positions, so reordering the list changes where a tap
        // leads. Position 0 and positions above 9 do nothing.
        when (position) {
            1 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, EditProfileActivity::class.java))
                }
            }
            2 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    // MainActivity is started before killAll is called with its class; positions
                    // 2–5, 7 and 8 all share this pair of steps.
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            3 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            4 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            5 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            6 -> {
                if (data!!.state == 1) {
                    // Position 6 opens PublishDynamicActivity instead, and only when state is 1.
                    mContext.startActivity(Intent(mContext, PublishDynamicActivity::class.java))
                }
            }
            7 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            8 -> {
                if (data!!.state == 1) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    AppManager.instance.killAll(MainActivity::class.java)
                }
            }
            9 -> {
                // Position 9 ignores state and opens AddressBookActivity on every tap.
                mContext.startActivity(Intent(mContext, AddressBookActivity::class.java))
            }
        }
    }


    override fun layout(): Int {
        return R.layout.item_stack_list
    }

}
