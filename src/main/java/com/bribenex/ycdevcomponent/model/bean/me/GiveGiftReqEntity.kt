/*
 * Mutable gift request; all four fields default to null, allowing empty construction.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class GiveGiftReqEntity(
    var uid: Int? = null, //用户id
    var xid:Int? = null,//商品id（例如某个友链的id或者对某个二手商品的id）
    var num: Int? = null,//任意数量
    var gid: Int? = null//礼物id
)
