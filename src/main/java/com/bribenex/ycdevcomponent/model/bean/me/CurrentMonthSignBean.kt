/*
 * Immutable sign-in entry with the same fields as ContinousSignBean, minus dayNum.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class CurrentMonthSignBean(
    val addTime: String,
    val gold: Int,
    val id: Int,
    val num: Int,
    val uid: Int
)
