package com.bribenex.ycdevcomponent.model.bean.store

/**
 * Generated equality covers every field, including createTime, so categories differing only in
 * timestamp are unequal.
 */
data class GoodsCategoryBean(
    val createTime: String,
    val id: Int,
    val img: String,
    val isDelete: Int,
    val name: String,
    val sort: Int,
    val type: Int
)
