package com.bribenex.ycdevcomponent.model.bean.me

/**
 * 同城活动 参加人员列表
 */
data class CityActionJoinBean(
    val createTime: String,
    val huodid: Int,
    val id: Int,
    val img: String,
    val name: String,
    val nark: String,
    val num: String
) {
    /** Whether the candidate's activity has ended (set by the screen that lists them, not sent by the server). */
    var actionFinish: Boolean = false
}
