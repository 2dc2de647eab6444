package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 热搜关键字数
 */
data class HotSearchBean(
    val createDate: String,
    val id: Int,
    val isDelete: Int,
    val name: String,
    val sort: String,
    val state: String
)
