package com.bribenex.ycdevcomponent.model.bean.me

/**
 * 饮水记录的bean
 */
data class WaterRecodeBean(
    val createDate: String,
    val id: Int,
    val ml: Int,
    val uid: Int,
    val yid: Int
)
