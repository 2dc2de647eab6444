/*
 * Lists MeCommentBean items with MeCommentViewModel as the base class's view model type. Each row
 * is rendered by MeCommentProvider inside a BaseBindingAdapter.
 */
package com.quaribex.hotlook.ui.me.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.me.MeCommentBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.MeCommentProvider
import com.quaribex.hotlook.viewmodel.me.MeCommentViewModel

/**
 * 评论
 */
class MeCommentFragment : AppBaseRecyclerViewFragment<MeCommentBean, MeCommentViewModel>() {

    override fun provideAdapter(): BaseQuickAdapter<MeCommentBean, BaseViewHolder> {
        // The adapter starts with an empty list and registers a single MeCommentProvider for its
        // rows.
        return BaseBindingAdapter(arrayListOf()) {
            setProvider(MeCommentProvider())
        }
    }
}
