/*
 * Shows HotSpotsResp items in a multi-type list through AuthorCenterAdapter, with
 * AuthorCenterViewModel as the base class's view model type. getNewInstance stores the requested
 * type in the arguments.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle

import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.AuthorCenterAdapter
import com.quaribex.hotlook.viewmodel.me.AuthorCenterViewModel

/**
 * 作者文章详情-文章
 */
class AuthorArticleFragment :
    AppBaseMultipleRecyclerViewFragment<HotSpotsResp, AuthorCenterViewModel>() {

    companion object {
        /**
         * Stores the given type in the arguments under the key "type".
         */
        fun getNewInstance(type: Int): AuthorArticleFragment {
            val authorArticleFragment = AuthorArticleFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            authorArticleFragment.arguments = bundle
            return authorArticleFragment
        }
    }

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        // The adapter gets this fragment's lifecycle, an empty starting list and the literal 1.
        return AuthorCenterAdapter(lifecycle, arrayListOf(), 1)
    }

}
