/*
 * Shows the system notice list by giving the recycler fragment base an adapter typed to
 * SystemNoticeBean and SystemNoticeViewModel.
 */
package com.quaribex.hotlook.ui.me.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.SysNoticeProvider
import com.quaribex.hotlook.viewmodel.me.SystemNoticeViewModel

/**
 * desc ：系统通知
 */
class SystemNoticeFragment : AppBaseRecyclerViewFragment<SystemNoticeBean, SystemNoticeViewModel>() {

    /**
     * The adapter starts with an empty list, and each SystemNoticeBean row is rendered by the
     * SysNoticeProvider set in the builder block.
     */
    override fun provideAdapter(): BaseQuickAdapter<SystemNoticeBean, BaseViewHolder> =
        BaseBindingAdapter(ArrayList<SystemNoticeBean>()) {
            setProvider(SysNoticeProvider())
        }
}
