package com.bribenex.ycdevcomponent.model.bean.store

/**
 *
 * @类名      GoodsBannerBean
 * @功能      banner Bean
 */
data class GoodsBannerBean(
    val content: String,
    val createTime: String,
    val id: Int,
    val imgUrl: String,
    val isDelete: Int,
    val isSue: Int,
    val orderby: Int,
    val remark: String,
    val state: Int,
    val title: String,
    val urlHtml: String,
    val urlType: Int
)
