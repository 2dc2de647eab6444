package com.bribenex.ycdevcomponent.model.bean.me

/**
 * 同城活动 活动详情信息
 */
data class CityActionBean(
    val bt: String,
    val createTime: String,
    val endTime: String,
    val id: Int,
    val img: String,
    val info: String,
    val isDelete: Int,
    val manNum: Int,
    val staTime: String,
    val state: Int,
    val type: Int,
    val mfNum: Int,// 男
    val tpNum: Int, // 女
    val accessNum: Int = 0, // views of the activity's page
    val applyState: Int = 0 // 1: the user has signed up
)
