/*
 * Handles order list actions: item click, check logistics and logistics. Each passes the position
 * and the OrderListBean.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.store.OrderListBean

interface OrderListClickListener {

    fun onItemClick(position: Int, orderListBean: OrderListBean)

    fun onCheckLogisticChildClick(position: Int, orderListBean: OrderListBean)

    fun onLogisticChildClick(position: Int, orderListBean: OrderListBean)
}
