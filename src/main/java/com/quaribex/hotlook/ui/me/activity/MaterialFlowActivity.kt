/*
 * Shows an order's shipping record: the order number, the carrier name and a list of tracking
 * entries. The view model emits one logistics object through onLogisticData. The observer writes
 * the two header fields, then appends the entries to mMaterialFlowLists, which the adapter reads
 * directly.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.MaterialFlowProvider
import com.quaribex.hotlook.viewmodel.me.MaterialViewModel
import kotlinx.android.synthetic.main.activity_material_flow.*

class MaterialFlowActivity : AppBaseActivity<MaterialViewModel>() {

    // The adapter holds this same list by reference, so changes here appear only after a notify
    // call.
    private var mMaterialFlowLists = mutableListOf<OrderLogisticBean.ListBean>()

    private val mMaterialFlowAdapter: BaseQuickAdapter<OrderLogisticBean.ListBean, BaseViewHolder> by lazy {
        BaseBindingAdapter(mMaterialFlowLists) {
            setProvider(MaterialFlowProvider())
        }
    }

    override fun layout(): Int {
        return R.layout.activity_material_flow
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mMaterialFlowListRv.layoutManager = LinearLayoutManager(mMaterialFlowListRv.context)
        mMaterialFlowListRv.adapter = mMaterialFlowAdapter
    }

    override fun initViewObservable(viewModel: MaterialViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onLogisticData.observe(this, Observer {
            if (it != null) {
                mOrderNoNumTv.text = it.orderNum
                mCompanyNameTv.text = it.wlName
                // New entries are added after any rows the list already holds. A null or empty
                // list leaves the current rows in place and skips the redraw.
                if (it.list != null && !it.list.isNullOrEmpty()) {
                    mMaterialFlowLists.addAll(it.list)
                    mMaterialFlowAdapter.notifyDataSetChanged()
                }
            }
        })
    }
}
