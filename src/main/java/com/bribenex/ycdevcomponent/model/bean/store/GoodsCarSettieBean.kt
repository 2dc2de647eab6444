/*
 * Nests data classes: a record with two Double totals holds goods entries, and each entry holds
 * its image records.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class GoodsCarSettieBean(
    var gglod: Double,
    val goodsList: List<GoodsListBean>,
    val uglod: Double
) {
    /**
     * Only gold is a var here, yet generated equality and hashCode still cover all seven fields.
     */
    data class GoodsListBean(
        var gold: Int,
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
}
