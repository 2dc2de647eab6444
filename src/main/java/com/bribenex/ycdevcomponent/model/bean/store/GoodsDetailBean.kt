/*
 * Describes one goods item: its gold, name, url and image records.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class GoodsDetailBean(
    val gold: Int,
    val id: Int,
    val imgs: List<ImgsBean>,
    val name: String,
    val url: String
) {
    /**
     * Has the same fields as GoodsCarSettieBean.GoodsListBean.ImgsBean, but is a separate type.
     */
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
