/*
 * Binds each tab item of one "me" page section to the item_home_me_tab layout and turns taps into
 * navigation. convert fills the binding's homeMeTabBean and icon, and onClick picks a screen by
 * the tapped position. Position 2 first requests READ_CONTACTS at runtime through RxPermissions,
 * and AddressBookActivity opens only when the permission is granted.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemHomeMeTabBinding
import com.quaribex.hotlook.ui.me.activity.AddressBookActivity
import com.quaribex.hotlook.ui.me.activity.DeliveryAddressActivity
import com.quaribex.hotlook.ui.me.activity.HelpCenterActivity
import com.quaribex.hotlook.ui.me.activity.JoinLookActivity
import com.quaribex.hotlook.ui.me.activity.ShareActivity

import io.reactivex.functions.Consumer

class HomeMeMoreTabProvider : BaseBindingItemProvider<HomeMeTabBean, ItemHomeMeTabBinding>() {
    /**
     * The layout resource id doubles as the view type key for this provider.
     */
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemHomeMeTabBinding>?,
        data: HomeMeTabBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            homeMeTabBean = data
            // Both the item and its icon must be non-null, because the !! throws
            // NullPointerException otherwise.
            mTabIv.setImageResource(data?.icon!!)
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemHomeMeTabBinding>?,
        data: HomeMeTabBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // Dispatch uses only the position argument and ignores the item's data, so reordering the
        // items changes which screen each one opens; positions above 5 do nothing.
        when (position) {
            0 -> {
                mContext.startActivity(
                    Intent(mContext, DeliveryAddressActivity::class.java))
            }
            1 -> {
                // Position 1 opens no screen and only shows a notice that the feature is not open
                // yet.
                toasty("该功能暂未开放")
            }
            2 -> {
                // The adapter context must be a FragmentActivity for RxPermissions; any other
                // context makes this cast throw ClassCastException.
                checkContactPermission(mContext as FragmentActivity)
            }
            3 -> {
                mContext.startActivity(
                    Intent(mContext, ShareActivity::class.java))
            }
            4 -> {
                mContext.startActivity(
                    Intent(mContext, JoinLookActivity::class.java))
            }
            5 -> {
                mContext.startActivity(
                    Intent(mContext, HelpCenterActivity::class.java))
            }
        }
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped, so the
     * subscription is never kept or cancelled here.
     */
    @SuppressLint("CheckResult")
    private fun checkContactPermission(context: FragmentActivity) {
        val rxPermissions = RxPermissions(context)
        // RxPermissions prompts the user when the permission is not already held and emits one
        // Boolean, which is true only if it is granted.
        rxPermissions
            .request("android.permission.READ_CONTACTS")
            .ioToUI()
            .subscribe(object : Consumer<Boolean> {
                override fun accept(isOk: Boolean?) {
                    if (isOk!!) {
                        //获取通讯录成功
                        mContext.startActivity(Intent(mContext, AddressBookActivity::class.java))
                    } else {
                        // A denial opens no screen and only asks the user to go to system
                        // Settings.
                        toasty("请进入系统 【设置】")
                    }
                }
            })
    }

    override fun layout(): Int = R.layout.item_home_me_tab
}
