/*
 * Holds one recharge record: an id, an order string and a Double pice.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class UserRechargeBean(
    val id: Int,
    val order: String,
    val pice: Double
)
