/*
 * Pairs an integer id with an image string that may be null; both fields can be reassigned.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class LotteryImgBean(
    var id: Int,
    var img: String?
)
