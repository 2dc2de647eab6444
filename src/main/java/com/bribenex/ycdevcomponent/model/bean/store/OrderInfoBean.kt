/*
 * Order detail record with a nested goods list; every property is read-only except type, which can
 * be reassigned after construction.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class OrderInfoBean (
    val address: String,
    val consignee: String,
    val contactNumber: String,
    val createTime: String,
    val gold: Int,
    val goodList: List<GoodsListBean>,
    val id: Int ,
    val orderNum: String,
    val playTime: String,
    val state: Int,
    var type : Int
){
    data class GoodsListBean(
        val gold : Int,
        val img: String,
        val name: String,
        val num : Int
    )
}
