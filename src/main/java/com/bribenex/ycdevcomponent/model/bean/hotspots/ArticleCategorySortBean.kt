package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 分类排序类
 */
data class ArticleCategorySortBean(
    val id: Int,
    val name: String,
    val uid: Int,
    val wid: Int
)
