/*
 * Shows a list of T in a RecyclerView through a multi-layout binding adapter, fed by the view
 * model's dataListObservable. initView builds the adapter and layout manager from the subclass
 * hooks. initViewObservable then handles each emission: it sets the footer's finish text, closes
 * refresh or load-more as having no more data, and appends or replaces the adapter's data.
 * initView must run before any emission arrives, because the observer uses the lateinit mAdapter.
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
import com.bribenex.ycdevvm.base.BaseFragment
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * @description:    带多布局的RecyclerView基类
 */
@DataBind
abstract class AppBaseMultipleRecyclerViewFragment<T, VM : BaseRecyclerViewModel<T>> :
    BaseFragment<VM>() {

    /**
     * Assigned in initView from provideAdapter(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: BaseBindingMultipleAdapter<T>

    override fun layout(): Int {
        return R.layout.layout_base_recyclerview
    }

    override fun initVariableId() = BR.viewModel

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // view!! requires the fragment's view to exist already, or this throws a
        // NullPointerException.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter = provideAdapter()
        recyclerView.layoutManager = provideLinearLayoutManager()
        recyclerView.adapter = mAdapter
    }

    override fun initViewObservable(viewModel: VM?) {
        viewModel?.run {
            // Each emission carries data, success, isLoadMore and isNoMoreData; the fragment is
            // the lifecycle owner.
            dataListObservable?.observe(this@AppBaseMultipleRecyclerViewFragment,
                Observer {
                    view!!.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)!!
                        .run {
                            val footer = refreshFooter
                            // Only a UniClassicsFooter gets the listener, and each emission
                            // replaces it with one that captures that emission's data.
                            if (footer != null && footer is UniClassicsFooter) {
                                footer.setOnFinishListener(object :
                                    UniClassicsFooter.OnFinishListener {
                                    override fun getTextFinish(
                                        textFinish: String,
                                        textNothing: String
                                    ): String {
                                        // Non-empty data yields textFinish; null or empty data
                                        // yields an empty string, and textNothing is not returned.
                                        return if (it.data != null && it.data?.isEmpty() == false) {
                                            textFinish
                                        } else {
                                            ""
                                        }
                                    }
                                })
                            }
                            // If data is null, the whole no-more-data block is skipped and neither
                            // finish call runs here.
                            val dataList = it.data as List<T>?
                            dataList?.apply {
                                // An explicit isNoMoreData flag wins; otherwise a short page also
                                // counts as the last. With provideLimit() at 20, a load-more of 7
                                // items calls finishLoadMoreWithNoMoreData, while exactly 20 items
                                // calls nothing here.
                                if (it.isNoMoreData != null && it.isNoMoreData == true) {
                                    if (it.isLoadMore) {
                                        finishLoadMoreWithNoMoreData()
                                    } else {
                                        finishRefreshWithNoMoreData()
                                    }
                                } else if (size < provideLimit()) {
                                    if (it.isLoadMore) {
                                        finishLoadMoreWithNoMoreData()
                                    } else {
                                        finishRefreshWithNoMoreData()
                                    }
                                }
                            }

                        }
                    // Load-more appends to the existing items; null data adds nothing.
                    if (it.isLoadMore) {
                        (it.data as List<T>?)?.let {
                            mAdapter.addData(it)
                        }
                    } else {
                        // Only a successful refresh with a non-null empty list installs the empty
                        // view before the data is set; other cases just replace the data.
                        if ((it.data as List<T>?) != null && ((it.data as List<T>?)?.isEmpty() == true) && it.success) {
                            mAdapter.setEmptyView(provideEmptyOrErrorView(it.success))
                            mAdapter.setNewData(it.data as List<T>?)
                        } else {
                            mAdapter.setNewData(it.data as List<T>?)
                        }
                    }
                })
        }
    }

    open fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    /**
     * Inflated with a null parent, so the returned view is not attached to any container.
     */
    open fun provideEmptyOrErrorView(success: Boolean): View {
        val emptyOrErrorView =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_list, null)
        return emptyOrErrorView
    }

    /**
     * Called on each initView, and each call replaces mAdapter.
     */
    abstract fun provideAdapter(): BaseBindingMultipleAdapter<T>
}
