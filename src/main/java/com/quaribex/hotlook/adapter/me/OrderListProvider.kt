/*
 * Binds one order row in a list. It fills a nested vertical list with the order's goods and shows
 * the creation date and the summed gold cost. It then picks the status label and up to two action
 * buttons from the order's numeric state. Taps on the first button, the second button and the
 * whole row go to the constructor's OrderListClickListener, each with the holder's position at tap
 * time and the bound order. viewType returns the layout id, so the row layout also serves as the
 * view type key.
 */
package com.quaribex.hotlook.adapter.me

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemOrderListBinding
import com.quaribex.hotlook.listener.OrderListClickListener

/**
 * orderListClickListener receives every click raised from a bound row, and the provider keeps no
 * other state.
 */
class OrderListProvider(val orderListClickListener: OrderListClickListener) : BaseBindingItemProvider<OrderListBean, ItemOrderListBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemOrderListBinding>?, data: OrderListBean?, position: Int) {
        // Nothing is bound when the holder or its binding is null.
        helper?.binding?.run {
            //初始化兑换商品适配器
            mGoodsListRv.apply {
                // A new layout manager and goods adapter are set on every bind, so a recycled row
                // never shows the previous order's goods.
                layoutManager = LinearLayoutManager(mContext)
                // The order must be non-null here, because data!! throws on null.
                adapter = BaseBindingAdapter(data!!.goodList) {
                    setProvider(GoodsListProvider())
                }
            }
            //时间格式化
            mTimeTv.text = TimeUtil.formatDate(data!!.createTime, "yyyy.MM.dd")
            //计算总金币
            var mTotalGold = 0
            // The total is the sum of gold times num over all goods. For example, goods (gold 100,
            // num 2) and (gold 50, num 1) give 250, and an empty goods list gives 0.
            data.goodList.forEach {
                mTotalGold += it.gold * it.num
            }

            mTotalGoldTv.text = "合计：${mTotalGold}金币"
            //物流状态
            when (data.state) {
                1 -> {
                    mLogisticStateTv.text = "待领取"
                    mOrderStateTv.visibility = View.VISIBLE
                    mOrderStateTv.text = "查看取货码"
                    mOrderStateTv.setTextColor(mContext.resources.getColor(R.color.common_red_text_color))
                    // isSelected pairs with the red text to give the primary-action look, and
                    // state 3 clears it for its grey cancel text.
                    mOrderStateTv.isSelected = true

                    mOrderState1Tv.visibility = View.VISIBLE
                    mOrderState1Tv.setTextColor(mContext.resources.getColor(R.color.common_text_color_40))
                    mOrderState1Tv.setBackgroundResource(R.drawable.shape_flow_unselected)
                    mOrderState1Tv.text = "取消订单"
                    mOrderState1Tv.visibility = View.GONE
                }
                2 -> {
                    mLogisticStateTv.text = "已领取"
                    mOrderStateTv.visibility = View.GONE
                    mOrderState1Tv.visibility = View.GONE
                }
                3 -> {
                    mLogisticStateTv.text = "待发货"
                    mOrderStateTv.visibility = View.VISIBLE
                    mOrderStateTv.text = "取消订单"
                    mOrderStateTv.setTextColor(mContext.resources.getColor(R.color.common_text_color_40))
                    mOrderStateTv.isSelected = false

                    mOrderStateTv.visibility = View.GONE
                    mOrderState1Tv.visibility = View.GONE
                }
                4 -> {
                    mLogisticStateTv.text = "已发货"
                    mOrderStateTv.visibility = View.VISIBLE
                    mOrderStateTv.text = "确认收货"
                    mOrderStateTv.setTextColor(mContext.resources.getColor(R.color.common_red_text_color))
                    mOrderStateTv.isSelected = true

                    // State 4 is the only state that leaves the second button showing, labelled
                    // view logistics.
                    mOrderState1Tv.visibility = View.VISIBLE
                    mOrderState1Tv.setTextColor(mContext.resources.getColor(R.color.common_text_color_40))
                    mOrderState1Tv.setBackgroundResource(R.drawable.shape_flow_unselected)
                    mOrderState1Tv.text = "查看物流"
                }
                5 -> {
                    mLogisticStateTv.text = "运输中"
                    mOrderStateTv.visibility = View.VISIBLE
                    mOrderStateTv.text = "查看物流"
                    mOrderStateTv.setTextColor(mContext.resources.getColor(R.color.common_red_text_color))
                    mOrderStateTv.isSelected = true

                    mOrderState1Tv.visibility = View.GONE
                }
                6 -> {
                    mLogisticStateTv.text = "已签收"
                    mOrderStateTv.visibility = View.GONE
                    mOrderState1Tv.visibility = View.GONE
                }
                else -> {
                    mLogisticStateTv.text = "已取消"
                    mOrderStateTv.visibility = View.GONE
                    mOrderState1Tv.visibility = View.GONE
                }
            }


            // Listeners are replaced on every bind, and helper.layoutPosition is read when the tap
            // happens, so the reported position is the row's place at that moment.
            mOrderStateTv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The first button reports through onLogisticChildClick whatever its label, so
                    // telling pickup code, cancel, confirm receipt and tracking apart rests on
                    // data.state.
                    orderListClickListener.onLogisticChildClick(helper.layoutPosition, data)
                }
            })

            mOrderState1Tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The second button goes to onCheckLogisticChildClick.
                    orderListClickListener.onCheckLogisticChildClick(helper.layoutPosition, data)
                }
            })

            mRootView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A tap anywhere else on the row goes to onItemClick.
                    orderListClickListener.onItemClick(helper.layoutPosition, data)
                }
            })
        }

    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemOrderListBinding>?,
        data: OrderListBean?,
        position: Int
    ) {
        // This only delegates to the base class, since row clicks come from the listeners set in
        // convert.
        super.onClick(helper, data, position)
    }

    override fun layout(): Int {
        return R.layout.item_order_list
    }

}
