/*
 * Sets up a toolbar list screen of RechargeRecodeBean rows backed by GoldRecodeViewModel; this
 * class only sets the centered title and supplies the adapter, and leaves the rest to the base
 * class.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.GoldRecodeProvider
import com.quaribex.hotlook.viewmodel.me.GoldRecodeViewModel

/**
 * 金币记录界面
 */
class GoldRecodeActivity :
    AppBaseToolbarRecyclerViewActivity<RechargeRecodeBean, GoldRecodeViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("金币记录")
    }


    /**
     * Starts the adapter with an empty mutable list, which this class never fills, and registers
     * GoldRecodeProvider inside the setup lambda to draw each row.
     */
    override fun provideAdapter(): BaseQuickAdapter<RechargeRecodeBean, BaseViewHolder> {
        return BaseBindingAdapter<RechargeRecodeBean>(
            mutableListOf<RechargeRecodeBean>()
        ) {
            setProvider(GoldRecodeProvider())
        }
    }
}
