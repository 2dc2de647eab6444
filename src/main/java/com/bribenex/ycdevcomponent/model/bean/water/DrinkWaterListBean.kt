/*
 * Same four fields as DrinkWaterInfoBean, but a separate type, so the two are never equal.
 */
package com.bribenex.ycdevcomponent.model.bean.water

data class DrinkWaterListBean(
    val adder: String,
    val gold: Int,
    val name: String,
    val ysb: Int
)
