/*
 * Holds profile counts and fields; only fbNum is a var, changeable after construction.
 */
package com.bribenex.ycdevcomponent.model.bean.others

data class OtherHomeBean(
    val fansNum: Int,
    val gzNum: Int,
    val id: Int,
    val imgTx: String,
    val isgz: Int,
    val likeNum: Int,
    val nickname: String,
    var fbNum: Int
)
