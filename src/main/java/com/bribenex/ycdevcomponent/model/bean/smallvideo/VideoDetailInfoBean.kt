/*
 * Carries one video's details; unlike SmallVideoHomeBean it is not Parcelable, and every field,
 * the counters included, may be null.
 */
package com.bribenex.ycdevcomponent.model.bean.smallvideo

data class VideoDetailInfoBean(
    var adder: String?,
    var bt: String?,
    var distance: Double?,
    var id: Int?,
    var img: String?,
    var imgTx: String?,
    var jianj: String?,
    var name: String?,
    var time: Long?,
    var url: String?,
    var zfNum: Int?,
    var islike: Int?,
    var isgz: Int?,
    var likeNum: Int?,
    var plNum: Int?
)
