package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 热点文章分类
 */
data class ArticleCategoryBean(
    var id: Int?,
    var wid: Int?,
    var createDate:Long?,
    var name: String?,
    var sort: Int?,
    var num:Int?,
    var isDelete: Int?,
    var isSort: Boolean,
    var isSelected: Boolean,
    var type: Int
)
