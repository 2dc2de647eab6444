/*
 * Shows a bottom sheet that lists an order's logistics entries, with the carrier name and order
 * number above them. initView binds the RecyclerView to a lazily built adapter over
 * mMaterialFlowLists and caches the two header TextViews. initData must be called after initView,
 * because it touches those lateinit views. initData applies its data 100 ms later through the name
 * view's message queue.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.store.OrderLogisticBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.MaterialFlowProvider

/**
 *物流信息
 */
class MaterialFlowWindow(context: Context) :
    BasePopWindow(context, R.layout.popupwindow_material_flow, R.style.bottom_translate_animation) {
    /**
     * Created on first access from initView. It wraps the mMaterialFlowLists instance itself, so
     * that list is changed in place rather than replaced.
     */
    private val mMaterialFlowAdapter: BaseQuickAdapter<OrderLogisticBean.ListBean, BaseViewHolder> by lazy {
        BaseBindingAdapter<OrderLogisticBean.ListBean>(mMaterialFlowLists) {
            setProvider(
                MaterialFlowProvider()
            )
        }
    }
    private lateinit var mMaterialFlowName: TextView
    private lateinit var mMaterialFlowNumTv: TextView

    /**
     * The adapter shares this instance; assigning a new list here would leave the adapter showing
     * the old one.
     */
    private var mMaterialFlowLists = mutableListOf<OrderLogisticBean.ListBean>()

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mMaterialRv = view.findViewById<RecyclerView>(R.id.mMaterialRv)
        mMaterialFlowName = view.findViewById<TextView>(R.id.mMaterialFlowName)
        mMaterialFlowNumTv = view.findViewById<TextView>(R.id.mMaterialFlowNumTv)

        val closeIv = view.findViewById<ImageView>(R.id.mCloseIv)
        closeIv.setOnClickListener { dismiss() }

        mMaterialRv.layoutManager = LinearLayoutManager(context)
        mMaterialRv.adapter = mMaterialFlowAdapter

    }

    @SuppressLint("SetTextI18n")
    fun initData(orderLogisticBean: OrderLogisticBean) {
        // The delayed post runs the update on the view's UI queue, after work that is already
        // pending there.
        mMaterialFlowName.postDelayed({
            orderLogisticBean.list?.let {
                // A null or empty list keeps the entries already shown; only the header texts are
                // updated.
                if (it.isNotEmpty()) {
                    mMaterialFlowLists.clear()
                    mMaterialFlowLists.addAll(orderLogisticBean.list!!)
                    mMaterialFlowAdapter.notifyDataSetChanged()
                }
            }
            mMaterialFlowName.text = orderLogisticBean.wlName
            // For example, an orderNum of 12345 is shown as "订单号:12345".
            mMaterialFlowNumTv.text = "订单号:${orderLogisticBean.orderNum}"
        }, 100)
    }

    fun showPopupWindow(activity: Activity, view: View) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
