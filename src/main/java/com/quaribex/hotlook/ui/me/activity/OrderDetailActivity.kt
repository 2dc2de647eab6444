/*
 * Shows a store order's details. The view model's onOrderDetailData delivers an order bean to the
 * observer. The observer refills the shared goods list behind the recycler adapter, switches
 * between the address and exchange-point panels by order type, and sets the state label. For state
 * 1 it also shows a QR code. initView attaches the adapter before any data arrives, and the bean
 * is then passed to refreshUI for data binding.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.store.OrderInfoBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.GoodsDetailListProvider
import com.quaribex.hotlook.utils.QRCodeUtil
import com.quaribex.hotlook.viewmodel.me.OrderDetailViewModel
import kotlinx.android.synthetic.main.activity_order_detail.*

/**商城订单详情**/
@DataBind
class OrderDetailActivity : AppBaseActivity<OrderDetailViewModel>() {

    override fun layout(): Int = R.layout.activity_order_detail

    // data binding variable id of the view model
    override fun initVariableId(): Int = 50


    // Set to the order id only when a state-1 order is shown; otherwise it stays 0.
    var oid = 0
    // The adapter holds this same list, so it is cleared and refilled in place rather than
    // replaced.
    val mOrderGoodLists = mutableListOf<OrderInfoBean.GoodsListBean>()

    // Created lazily on first access in initView, wrapping mOrderGoodLists.
    private val mOrderGoodAdapter: BaseBindingAdapter<OrderInfoBean.GoodsListBean> by lazy {
        BaseBindingAdapter(mOrderGoodLists) {
            setProvider(GoodsDetailListProvider())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The safe call skips setup if the view reference is null.
        mGoodsListRv?.apply {
            layoutManager = LinearLayoutManager(this@OrderDetailActivity)
            adapter = mOrderGoodAdapter
        }
    }

    override fun initViewObservable(viewModel: OrderDetailViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onOrderDetailData.observe(
            this
        ) { bean ->
            mOrderGoodLists.clear()
            mOrderGoodLists.addAll(bean.goodList)
            // Full refresh, since every item may have changed.
            mOrderGoodAdapter.notifyDataSetChanged()

            // Hidden first so that only the state-1 branch below shows the QR section again.
            mGroupRecodeRp.visibility = View.GONE
            // Type 1 shows the address panel; any other type, such as 2, shows the exchange-point
            // panel.
            if (bean.type==1){
                mAddressContainerCl.visibility=View.VISIBLE
                mRxchangePointCl.visibility=View.GONE
            }else{
                mAddressContainerCl.visibility=View.GONE
                mRxchangePointCl.visibility=View.VISIBLE
            }
            when (bean!!.state) {
                1 -> {//待提货
                    mLogisticStateTv.text = "待领取"
                    mGroupRecodeRp.visibility=View.VISIBLE
                    // Encodes the order id as text, e.g. id 42 becomes "42", into a 150dp-square
                    // bitmap.
                    mRxchangeQRCodeIv.setImageBitmap(QRCodeUtil.createQRCodeBitmap(bean.id.toString(),getDp(150),getDp(150)))
                    oid=bean.id

                }
                2 -> {//已提货
                    mLogisticStateTv.text = "已领取"
                }
                3 -> {//待发货
                    mLogisticStateTv.text = "待发货"
                }
                4 -> {//已发货
                    mLogisticStateTv.text = "已发货"
                }
                5 -> {//运输中
                    mLogisticStateTv.text = "运输中"
                }
                6 -> {//已签收
                    mLogisticStateTv.text = "已签收"
                }
                else -> {
                    mLogisticStateTv.text = "已取消"
                }
            }
            // data binding variable id of the order detail data
            refreshUI(34, bean)
        }
    }

}
