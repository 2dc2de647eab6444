/*
 * Read-only record whose money is an Int, unlike the Double money in RechargeListBean.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class RechargeRecodeBean(
    val createTime: String,
    val id: Int,
    val isDelet: Int,
    val mode: Int,
    val money: Int,
    val name: String,
    val nickname: String,
    val state: Int,
    val uid: Int
)
