/*
 * Read-only record holding a Double money amount, an Int gold count and ranks.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class RechargeListBean(
    val createTime: String,
    val gold: Int,
    val id: Int,
    val money: Double,
    val ranks: Int
)
