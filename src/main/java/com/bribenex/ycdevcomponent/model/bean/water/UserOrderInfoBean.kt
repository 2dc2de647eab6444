/*
 * Every field is nullable, so each reader must handle null.
 */
package com.bribenex.ycdevcomponent.model.bean.water

data class UserOrderInfoBean(
    var amount: Double?,
    var balance: Double?,
    val controllerId: String?,
    val createDate: String?,
    val endDate: String?,
    val errorCode: String?,
    val id: Int?,
    val orderId: Int?,
    val price: Double?,
    val remark: String?,
    val state: Int?,
    val uid: Int?,
    val waterFountainId: String?,
    val waterYield: Int?,
    val ysuid: Int?
)
