/*
 * Holds one store goods item as read-only values, with a single img string plus a nested list of
 * image records.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class ShoppingGoodsBean(
    val gold: Int,
    val id: Int,
    val img: String,
    val imgs: List<ImgsBean>,
    val name: String,
    val num: Int,
    val state: Int
) {
    data class ImgsBean(
        val createTime: String,
        val id: Int,
        val orderID: Int,
        val relevanceId: Int,
        val state: Int,
        val str: String,
        val type: Int,
        val url: String
    )
}
