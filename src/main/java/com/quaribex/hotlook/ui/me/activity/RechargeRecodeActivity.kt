/*
 * Shows the recharge records list. The toolbar-and-list base activity, typed with
 * RechargeRecodeViewModel, hosts the screen, while this class supplies the row adapter and sets
 * the centred title.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.RechargeRecodeProvider
import com.quaribex.hotlook.viewmodel.me.RechargeRecodeViewModel

/**
 * 充值记录
 */
class RechargeRecodeActivity : AppBaseToolbarRecyclerViewActivity<RechargeRecodeBean, RechargeRecodeViewModel>() {
    override fun provideAdapter(): BaseQuickAdapter<RechargeRecodeBean, BaseViewHolder> {
        // The adapter starts empty; each row is rendered by RechargeRecodeProvider.
        val data = mutableListOf<RechargeRecodeBean>()
        return BaseBindingAdapter<RechargeRecodeBean>(data){
            setProvider(RechargeRecodeProvider())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("充值记录")
    }
}
