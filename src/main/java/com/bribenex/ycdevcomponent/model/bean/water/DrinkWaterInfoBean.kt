/*
 * Immutable holder of four values whose equality, hashing and copy come from the data class.
 */
package com.bribenex.ycdevcomponent.model.bean.water

data class DrinkWaterInfoBean(
    val adder: String,
    val gold: Int,
    val name: String,
    val ysb: Int
)
