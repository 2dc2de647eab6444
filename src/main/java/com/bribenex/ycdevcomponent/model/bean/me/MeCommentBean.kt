/*
 * Immutable comment record that holds text fields, two ids, two flags and a list of nested image
 * entries.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class MeCommentBean(
    val eid: Int,
    val id: Int,
    val img: List<ImgBean>,
    val imgTx: String,
    val istype: Int,
    val iswzstate: Int,
    val mark: String,
    val name: String,
    val time: String
) {
    /**
     * Same fields as MeLikeBean.ImgBean, but a separate type, so one cannot be passed as the
     * other.
     */
    data class ImgBean(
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
