/*
 * Base activity for a search screen that shows results in a list: the IME search action sends the
 * typed key to the view model, and the view model's list events fill the adapter and drive the
 * refresh layout. Subclasses supply the adapter, and can swap the layout manager, empty view and
 * footer text. initView builds mAdapter, which is lateinit, so a list event that arrives before
 * initView would fail on first access. Each event either appends a page (load more) or replaces
 * the data. When fewer items than provideLimit() arrive, it marks the list as having no more data
 * and adds one footer.
 */
package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.BR
import com.bribenex.ycdevcomponent.R
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import kotlinx.android.synthetic.main.layout_search_toolbar.*

@DataBind
abstract class AppBaseSearchRecyclerViewActivity<T, VM : BaseSearchRecyclerViewModel<T>> : AppBaseActivity<VM>() {

    override fun layout(): Int {
        return R.layout.layout_search_toolbar
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val mRecyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter = provideAdapter()
        mRecyclerView.layoutManager = provideLinearLayoutManager()
        mRecyclerView.adapter = mAdapter
        // The listener returns true for every action, so the field consumes all editor actions and
        // not only search.
        mSearchEtn.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                val searchKey = mSearchEtn.text.toString()
                // postValue hands the key over asynchronously, so observers see it on a later
                // main-thread pass.
                mViewModel.onSearchKeyEvent.postValue(searchKey)
                hideSoftInput()
            }
            return@setOnEditorActionListener true
        }
    }

    fun setRightTextView(rightTitle: String) {
        mCancelTv.text = rightTitle
    }

    // GONE also frees the label's space in the toolbar instead of leaving a blank gap.
    fun setRightTextVisible(isVisible: Boolean) {
        if (isVisible) {
            mCancelTv.visibility = View.VISIBLE
        } else {
            mCancelTv.visibility = View.GONE
        }
    }

    fun setRightClickListener(clickListener: View.OnClickListener) {
        mCancelTv.setOnClickListener(clickListener)
    }

    fun setHintText(searchHint: String?) {
        mSearchEtn.hint = searchHint
    }

    // The body is empty, so calling it here does nothing until a subclass overrides it.
    open fun setSearchKey(searchKey: String) {

    }

    fun setText(searchKey: String?) {
        mSearchEtn.setText(searchKey)
    }

    override fun initViewObservable(viewModel: VM) {
        viewModel.dataListObservable.observe(this, Observer<DataToAdapterEvent<*>> {
            // A new finish listener replaces the old one on every event. The footer text is empty
            // while this event carries items and becomes textNothing when it has none.
            if (smartRefreshLayout1.refreshFooter != null && smartRefreshLayout1.refreshFooter is UniClassicsFooter) {
                (smartRefreshLayout1.refreshFooter as UniClassicsFooter).setOnFinishListener(object : UniClassicsFooter.OnFinishListener {
                    override fun getTextFinish(textFinish: String, textNothing: String): String {
                        return if (!(it.data as MutableCollection<*>?).isNullOrEmpty()) {
                            ""
                        } else {
                            textNothing
                        }
                    }
                })
            }
            val newData = it.data as MutableList<T>?
            if (newData != null) {
                // With a limit of 10, a page of 7 items ends paging; isLoadMore picks the
                // load-more or the refresh variant of the no-more-data finish.
                if (newData.size < viewModel.provideLimit()) {
                    if (it.isLoadMore) {
                        smartRefreshLayout1.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout1.finishRefreshWithNoMoreData()
                    }
                }
                // A refresh clears old footers, so the no-more-data footer is judged again from
                // the new first page.
                if (!it.isLoadMore) {
                    mAdapter.removeAllFooterView()
                }
                // The footerLayoutCount check keeps the no-more-data footer from being added again
                // on later pages. The threshold here is provideLimit().
                if (newData.size < viewModel.provideLimit() && mAdapter.footerLayoutCount == 0) {
                    // A fresh footer view is inflated each time, and its label takes
                    // notMoreDataText().
                    val notMoreDataView = provideNotMoreDataView()
                    val mNoMoreText = notMoreDataView.findViewById<TextView>(R.id.bga_bottom_text)
                    mNoMoreText.text = notMoreDataText()
                    mAdapter.addFooterView(notMoreDataView)
                }
            }
            // Load more appends the page; a null page appends nothing.
            if (it.isLoadMore) {
                (it.data as MutableList<T>?)?.let { data -> mAdapter.addData(data) }
            } else {
                // Only an empty, successful refresh installs the empty view, and it passes true on
                // this path. A failed or non-empty refresh just replaces the data.
                if ((it.data as MutableCollection<*>?)?.isNullOrEmpty() == true && it.success) {
                    mAdapter.setEmptyView(provideEmptyOrErrorView(it.success))
                    mAdapter.setNewData(it.data as MutableList<T>?)
                } else {
                    mAdapter.setNewData(it.data as MutableList<T>?)
                }
            }
        })
    }

    open fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    // Assigned in initView from provideAdapter() and read by the list observer.
    lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>

    abstract fun provideAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun provideEmptyOrErrorView(success: Boolean): View {
        val mEmptyTemp = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        return mEmptyTemp
    }

    private fun provideNotMoreDataView(): View {
        val notMoreView = LayoutInflater.from(this).inflate(R.layout.new_online_foolter, null)
        return notMoreView
    }

    // Looks the view up on each access instead of caching it.
    open val recyclerView: RecyclerView get() {
        return findViewById<RecyclerView>(R.id.recyclerView)
    }

    // Override to change the label shown in the no-more-data footer.
    open fun notMoreDataText(): String {
        return resources.getString(R.string.no_more_data)
    }
}
