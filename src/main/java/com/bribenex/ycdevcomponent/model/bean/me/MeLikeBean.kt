/*
 * Immutable liked-item record with id, name, time, imgTx and a list of images.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class MeLikeBean(
    val id: Int,
    val img: List<ImgBean>,
    val imgTx: String,
    val name: String,
    val time: String
) {
    /**
     * Separate from MeCommentBean.ImgBean despite the identical fields.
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
