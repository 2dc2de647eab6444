/*
 * Lists MeLikeBean items with MeLikeViewModel as the base class's view model type. Each row is
 * rendered by MeLikeProvider inside a BaseBindingAdapter.
 */
package com.quaribex.hotlook.ui.me.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.me.MeLikeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.MeLikeProvider
import com.quaribex.hotlook.viewmodel.me.MeLikeViewModel

/**
 * 点赞
 */
class MeLikeFragment : AppBaseRecyclerViewFragment<MeLikeBean, MeLikeViewModel>() {

    override fun provideAdapter(): BaseQuickAdapter<MeLikeBean, BaseViewHolder> {
        // The adapter starts with an empty list and registers a single MeLikeProvider for its
        // rows.
        return BaseBindingAdapter(arrayListOf()) {
            setProvider(MeLikeProvider())
        }
    }
}
