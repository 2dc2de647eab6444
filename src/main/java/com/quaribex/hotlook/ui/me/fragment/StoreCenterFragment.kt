/*
 * Lists shopping-center orders, with each row drawn by a provider built for a type chosen when the
 * fragment is created. The factory stores the type, initParam reads it back, and provideAdapter
 * passes it on. refreshData lets outside code ask the view model to reload.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.StoreOrderGoodsProvider
import com.quaribex.hotlook.viewmodel.me.StoreCenterViewModel

/**
 * 购物中心首页列表
 */
class StoreCenterFragment : AppBaseRecyclerViewFragment<OrderListBean, StoreCenterViewModel>() {

    /**
     * Defaults to 1 until initParam copies the value from the arguments.
     */
    var type = 1

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // If there are no arguments, type becomes 1. If a bundle exists without the key,
        // Bundle.getInt returns 0 instead.
        type = arguments?.getInt("type") ?: 1
    }

    companion object {
        fun getNewInstance(type: Int): StoreCenterFragment {
            val fragment = StoreCenterFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideAdapter(): BaseQuickAdapter<OrderListBean, BaseViewHolder> {
        return BaseBindingAdapter<OrderListBean>(arrayListOf(), {
            // The type is read when the adapter is built, so later changes to it do not reach this
            // provider.
            setProvider(StoreOrderGoodsProvider(this@StoreCenterFragment.type))
        })
    }

    /**
     * Sends a refresh event with action 0 to the view model's refreshUIChange; nothing happens
     * while the view model is null.
     */
    fun refreshData() {
        mViewModel?.refreshUIChange?.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
    }


}
