/*
 * Shows a paged list in a RecyclerView inside a SmartRefreshLayout. initView builds the adapter
 * and attaches it, and initViewObservable observes the view model's list events and routes each
 * one to the adapter and the refresh layout. Subclasses supply the adapter and may replace the
 * layout manager and the empty view.
 */
package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.BR
import com.bribenex.ycdevcomponent.R
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * A paged list fragment over a [BaseRecyclerViewModel], like [AppBaseMultipleRecyclerViewFragment]
 * but with any [BaseQuickAdapter]: a refresh replaces the items (an empty, successful refresh shows
 * the empty view), a load-more appends them, and a short page or the view model's no-more-data flag
 * ends loading.
 */
@DataBind
abstract class AppBaseRecyclerViewFragment<T, VM : BaseRecyclerViewModel<T>> : AppBaseFragment<VM>() {

    /**
     * Set in initView. Any list event that arrives before initView runs would throw, because this
     * property is lateinit.
     */
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Looked up again on each read. This throws if the fragment has no view yet.
     */
    val recyclerView: RecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    override fun layout(): Int = R.layout.layout_base_recyclerview

    override fun initVariableId() = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = provideAdapter()
        recyclerView.layoutManager = provideLinearLayoutManager()
        recyclerView.adapter = mAdapter
    }

    override fun initViewObservable(viewModel: VM?) {
        super.initViewObservable(viewModel)
        viewModel?.dataListObservable?.observe(this, Observer { event ->
            val refreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            val data = event.data
            (refreshLayout?.refreshFooter as? UniClassicsFooter)?.setOnFinishListener(object : UniClassicsFooter.OnFinishListener {
                override fun getTextFinish(textFinish: String, textNothing: String) =
                    if (data.isNullOrEmpty()) "" else textFinish
            })
            // For example, with a limit of 20, a page of 15 items ends paging. An empty refresh
            // also ends it, because 0 is less than 20. When data is null, this step is skipped.
            if (data != null && (event.isNoMoreData == true || data.size < viewModel.provideLimit())) {
                if (event.isLoadMore) refreshLayout?.finishLoadMoreWithNoMoreData()
                else refreshLayout?.finishRefreshWithNoMoreData()
            }
            if (event.isLoadMore) {
                data?.let { mAdapter.addData(it) }
            } else {
                // A failed refresh does not set the empty view, so any empty view set earlier
                // stays in place.
                if (data != null && data.isEmpty() && event.success) {
                    mAdapter.setEmptyView(provideEmptyOrErrorView(event.success))
                }
                mAdapter.setNewData(data)
            }
        })
    }

    open fun provideLinearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /**
     * The default ignores success, so the same layout serves both the empty and the error case.
     */
    open fun provideEmptyOrErrorView(success: Boolean): View =
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_list, null)

    abstract fun provideAdapter(): BaseQuickAdapter<T, BaseViewHolder>
}
