/*
 * Lists the user's orders and turns actions on each row into navigation or view-model events. In
 * onLogisticChildClick the order state picks the action: state 1 opens a QR-code popup, state 3
 * posts a cancel event and state 4 posts a delivery confirmation. When the view model reports a
 * successful QR-code order result, the popup is closed. Clicking a row opens the order details.
 * The other child button cancels state-1 orders and opens the logistics screen for every other
 * state.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.OrderListProvider
import com.quaribex.hotlook.listener.OrderListClickListener
import com.quaribex.hotlook.viewmodel.me.OrderViewModel
import com.quaribex.hotlook.widget.dialog.QRCodePopupWindow

import java.util.Objects

/**
 * @term:订单
 */
class OrderActivity:AppBaseToolbarRecyclerViewActivity<OrderListBean,OrderViewModel>(),
    OrderListClickListener {

    /**
     * Created the first time it is accessed.
     */
    private val mQRCodePopupWindow:QRCodePopupWindow by lazy {
        QRCodePopupWindow(this)
    }

    /**
     * Holds the id of the order whose QR popup was shown most recently; it stays 0 until a state-1
     * action happens.
     */
    var oid:Int = 0

    override fun provideAdapter(): BaseQuickAdapter<OrderListBean, BaseViewHolder> {
        val list = ArrayList<OrderListBean>()
        return BaseBindingAdapter<OrderListBean>(list){
            // The activity is handed to the row provider as the OrderListClickListener.
            setProvider(OrderListProvider(this@OrderActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("订单")
    }

    override fun initViewObservable(viewModel: OrderViewModel) {
        super.initViewObservable(viewModel)

        viewModel.onQRCodeOrderResData.observe(this, object:Observer<Boolean>{
            override fun onChanged(isSuccess: Boolean?) {
                // The !! throws if null is posted; false leaves the popup open.
                if(isSuccess!!){
                    mQRCodePopupWindow.dismiss()
                }
            }
        })
    }

    override fun onLogisticChildClick(position: Int, orderListBean: OrderListBean) {
        when(orderListBean.state){
            1->{
                // The order id is forced non-null, so a null id throws before oid is assigned.
                mQRCodePopupWindow.showPopupWindow(this,window.decorView.findViewById(android.R.id.content), orderListBean.id!!)
                oid = orderListBean.id!!
            }

            // Other states, such as 2, fall through the when and do nothing.
            3->(getMViewModel() as OrderViewModel).onCancelOrderEvent.postValue(orderListBean.id)
            4->(getMViewModel() as OrderViewModel).onSureDeliveryGoodsEvent.postValue(orderListBean.id)
        }
    }

    override fun onItemClick(position: Int, orderListBean: OrderListBean) {
        val intent = Intent(this, OrderDetailActivity::class.java)
        intent.putExtra("id",orderListBean.id)
        startActivity(intent)
    }

    override fun onCheckLogisticChildClick(position: Int, orderListBean: OrderListBean) {

        // For state 1 this button cancels the order, posting the same event as state 3 on the
        // other button.
        if(orderListBean.state == 1){
            (getMViewModel() as OrderViewModel).onCancelOrderEvent.postValue(orderListBean.id)
        }else{
            // Any state other than 1 opens the logistics screen, with the order id passed under
            // "oid".
            val intent = Intent(this, MaterialFlowActivity::class.java)
            intent.putExtra("oid", orderListBean.id)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the popup if it is showing, so no window stays open after the activity is
        // destroyed.
        if(Objects.nonNull(mQRCodePopupWindow) && mQRCodePopupWindow.isShowing()){
            mQRCodePopupWindow.dismiss()
        }
    }
}
