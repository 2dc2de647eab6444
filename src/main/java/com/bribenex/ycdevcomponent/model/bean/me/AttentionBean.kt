package com.bribenex.ycdevcomponent.model.bean.me

/**
 * @Description 关注 #Attention
 */
data class AttentionBean(
    val fsNum: Int,
    val imgTx: String,
    val name: String,
    var state: Int,
    val uid: Int
)
