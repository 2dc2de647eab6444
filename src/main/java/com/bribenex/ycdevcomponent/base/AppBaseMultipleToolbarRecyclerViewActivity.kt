/*
 * Builds a screen with a toolbar (back icon, center title, right text) over a RecyclerView inside
 * a SmartRefreshLayout, and feeds list pages from the view model into a multi-type binding
 * adapter. initView looks up the toolbar views, installs the subclass's adapter and layout
 * manager, and wires the back icon to close the screen. initViewObservable then reacts to each
 * list event. It sets the refresh footer's finish text, ends refresh or load-more with no more
 * data on a short page, and either appends the page or replaces the list. Subclasses supply the
 * adapter and may override the layout manager and the empty view.
 */
package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.BR
import com.bribenex.ycdevcomponent.R
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import com.scwang.smartrefresh.layout.SmartRefreshLayout

@DataBind
abstract class AppBaseMultipleToolbarRecyclerViewActivity<T, VM : BaseRecyclerViewModel<T>> : AppBaseActivity<VM>() {

    /**
     * The toolbar and container lookups in initView cast to nullable types, so every setter below
     * uses safe calls and does nothing when a view is absent from the layout.
     */
    @JvmField
    var mBackIcon: ImageView? = null
    @JvmField
    var mCenterTv: TextView? = null
    @JvmField
    var mRightTv: TextView? = null
    @JvmField
    var mContainerLl: LinearLayout? = null

    override fun layout(): Int {
        return R.layout.layout_base_toolbar_recyclerview
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Assigned once in initView from provideAdapter. The list observer reads it for every event,
     * so it must be set before the first event is handled.
     */
    lateinit var mAdapter: BaseBindingMultipleAdapter<T>

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBackIcon = findViewById<View>(R.id.mBackIv) as ImageView?
        mCenterTv = findViewById<View>(R.id.mCenterTitleTv) as TextView?
        mRightTv = findViewById<View>(R.id.mRightTitleTv) as TextView?
        mContainerLl = findViewById<View>(R.id.mContainerLl) as LinearLayout?

        mContainerLl?.setBackgroundResource(R.color.common_white)

        val recyclerView = findViewById<View>(R.id.recyclerView) as RecyclerView

        mAdapter = provideAdapter()
        recyclerView.layoutManager = provideLinearLayoutManager()
        recyclerView.adapter = mAdapter
        mBackIcon?.setOnClickListener {
            finish()
        }
    }

    /**
     * 设置中间标题
     * @param title
     */
    fun setAppCenterTitle(title: String) {
        mCenterTv?.visibility = View.VISIBLE
        mCenterTv?.text = title
    }

    /**
     * 显示并设置右边文字
     * @param title
     */
    fun setAppRightCenter(title: String) {
        mRightTv?.visibility = View.VISIBLE
        mRightTv?.text = title
    }

    /**
     * 更改内容展示区域背景颜色
     *
     * @param bgColor
     */
    fun setBackgroundColor(@DrawableRes bgColor: Int) {
        mContainerLl?.setBackgroundResource(bgColor)
    }

    /**
     * 监听文字点击事件
     */
    fun setOnRightClickListener(clickListener: View.OnClickListener) {
        mRightTv?.setOnClickListener(clickListener)
    }

    override fun initViewObservable(viewModel: VM) {
        viewModel.dataListObservable.observe(this, Observer<DataToAdapterEvent<List<T>>> { event ->
            val footer = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                .refreshFooter
            // The listener is registered again on every event, so it always sees the latest page.
            // The footer shows its finish text only when that page has items, and a blank text
            // otherwise.
            if (footer != null && footer is UniClassicsFooter) {
                footer.setOnFinishListener(object : UniClassicsFooter.OnFinishListener {
                    override fun getTextFinish(
                        textFinish: String,
                        textNothing: String
                    ): String {
                        return if (event.data != null && (event.data as Collection<T>?)!!.isNotEmpty()) {
                            textFinish
                        } else {
                            ""
                        }
                    }

                })
            }
            val data = event.data as List<T>?
            if (data != null) {
                // A page smaller than the view model's limit is treated as the last one. With a
                // limit of 10, a page of 7 ends load-more, or refresh for a first page, with no
                // more data.
                if (data.size < viewModel.provideLimit()) {
                    if (event.isLoadMore) {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                            .finishLoadMoreWithNoMoreData()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                            .finishRefreshWithNoMoreData()
                    }
                }
                if (data.size < 20) {
                    // Checking the footer count keeps later short pages from stacking extra
                    // footers. The footer's text is cleared before it is added.
                    if (mAdapter.footerLayoutCount == 0) {
                        val footerView = provideNotMoreDataView()
                        val textView = footerView.findViewById<View>(R.id.bga_bottom_text) as TextView
                        textView.setText("")
                        mAdapter.addFooterView(footerView)
                    }

                }
            }

            // Load-more pages are appended, and a null page leaves the list unchanged.
            if (event.isLoadMore) {
                if (event.data != null) {
                    mAdapter.addData(event.data as List<T>)
                }
            } else {
                // A successful empty first page clears the list and shows the empty view. Any
                // other first page, including a null one, replaces the list as it is.
                if (event.data != null && (event.data as Collection<T>?)!!.isEmpty() && event.success) {
                    mAdapter.setNewData(event.data as List<T>)
                    mAdapter.setEmptyView(provideEmptyOrErrorView(event.success))
                } else {
                    mAdapter.setNewData(event.data as List<T>?)
                }
            }
        })
    }

    /**
     * provide layout manager
     *
     * @return linear layout manager
     */
    open fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * provide adapter
     * @return
     */
    abstract fun provideAdapter(): BaseBindingMultipleAdapter<T>


    /**
     * empty view or error view
     * @return empty view or error view
     */
    open fun provideEmptyOrErrorView(success: Boolean): View {
        var tempView: View? = null
        // Returns a freshly inflated empty-list layout on each call, created without a parent.
        // Overrides receive the event's success flag.
        val customView =
            LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        tempView = customView
        return tempView
    }

    /*
     * @return not more data view
     */
    private fun provideNotMoreDataView(): View {
        val customView =
            LayoutInflater.from(this).inflate(R.layout.new_online_foolter, null)
        return customView
    }

    /**
     * 没有更多数据提示
     * @return
     */
    open fun notMoreDataText(): String {
        // Reads the no-more-data text from string resources. The method is open, so subclasses can
        // return their own text.
        return resources.getString(R.string.no_more_data)
    }

}
