/*
 * Immutable sign-in record; num holds the consecutive sign-in days for uid.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class ContinousSignBean(
    val addTime: String,
    val dayNum: Int,
    val gold: Int,
    val id: Int,
    val num: Int,//连续签到的天数
    val uid: Int//用户id
)
