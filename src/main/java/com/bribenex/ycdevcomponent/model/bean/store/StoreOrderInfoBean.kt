/*
 * Holds one order's details as read-only values, nesting each goods line as a GoodListBean.
 */
package com.bribenex.ycdevcomponent.model.bean.store

//订单详情信息
data class StoreOrderInfoBean(
    val address: String,
    val consignee: String,
    val contactNumber: String,
    val createTime: String,
    val gold: Int,
    val goodList: List<GoodListBean>,
    val id: Int,
    val orderNum: String,
    val playTime: String,
    val state: Int
) {
    /**
     * Equality and hashCode compare all four fields, so identical goods lines are equal.
     */
    data class GoodListBean(
        val gold: Int,
        val img: String,
        val name: String,
        val num: Int
    )
}
