package com.bribenex.ycdevcomponent.model.bean.me

/**
 * 系统消息的bean
 */
data class SystemNoticeBean(
    val content: String,
    val createTime: String,
    val id: Int,
    val synopsis: String,
    val title: String
)
