/*
 * Shows a two-column grid of report reasons supplied by the view model and lets the user pick one,
 * then shows a confirmation dialog when the view model asks for it. The grid is wired to the
 * adapter before the list observer is registered, so each list update goes straight to the
 * adapter. Each tap clears every item's selection, marks the tapped item and posts it to the view
 * model's selected-report event. Confirming the dialog closes the screen.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.HotArticleReportAdapter
import com.quaribex.hotlook.viewmodel.hotspots.HotReportViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog

/**
 * 举报页面
 */
@DataBind
class HotReportActivity : AppBaseActivity<HotReportViewModel>() {
    /**
     * adapter
     */
    private val mReportAdapter by lazy { HotArticleReportAdapter() }

    override fun layout() = R.layout.activity_hot_report

    override fun initVariableId() = 50

    override fun initViewObservable(viewModel: HotReportViewModel) {
        super.initViewObservable(viewModel)
        // The safe call skips all grid setup if the layout has no view with this id.
        findViewById<RecyclerView>(R.id.mReportListRv)?.run {
            layoutManager = GridLayoutManager(this@HotReportActivity, 2, RecyclerView.VERTICAL, false)
            addItemDecoration(CommonItemDecoration(0, 0, getDp(14), getDp(18), getDp(14), getDp(0)))
            adapter = mReportAdapter
        }

        /**
         * 举报列表数据更新
         */
        viewModel.onReportListEvent.observe(this, Observer { list ->
            mReportAdapter.setNewData(list)
        })
        /**
         * 举报item点击事件
         */
        mReportAdapter.setOnItemClickListener { adapter, view, position ->
            for ((index, any) in adapter.data.withIndex()) {
                (any as ReportListBean).apply {
                    // Every item is cleared first so that at most one reason stays selected after
                    // the tap.
                    this.isSelected = false
                    adapter.data[index] = this
                }
            }
            // The tapped position indexes the same data list that was just cleared, so this item
            // ends up as the only selected one.
            val any: ReportListBean = adapter.data[position] as ReportListBean
            any.apply {
                this.isSelected = true
                adapter.data[position] = this
                // postValue hands the chosen bean to the view model asynchronously on the main
                // thread, so observers see it after this listener returns.
                mViewModel.onSelectReportEvent.postValue(this)
            }
            // A full refresh is used because the previous selection may sit in any row, not only
            // the tapped one.
            mReportAdapter.notifyDataSetChanged()
        }

        /**
         * 显示确认弹框事件
         */
        viewModel.onShowDialogEvent.observe(this, Observer {
            // The dialog's confirm button finishes this activity, so a submitted report always
            // leaves the screen.
            CommonDialog.Builder(this@HotReportActivity)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("提交成功！")
                    .setConfirmClickListener { finish() }.build().showDialog()
        })
    }

}
