/*
 * Read-only order summary with nested goods entries; it has no address, consignee or orderNum
 * fields.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class OrderListBean (
    val createTime: String,
    val gold: Int,
    val goodList: List<GoodListBean>,
    val id: Int ,
    val state: Int
){
    data class GoodListBean(
        val gold : Int,
        val img: String,
        val name: String,
        val num : Int
    )
}
