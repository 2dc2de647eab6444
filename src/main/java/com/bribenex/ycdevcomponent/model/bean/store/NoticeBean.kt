package com.bribenex.ycdevcomponent.model.bean.store

/**
 * Both lists default to empty, not null; callers must handle empty lists.
 */
data class NoticeBean(
    val noticeList: List<String> = listOf(),//	热度最高公告语列表  为空时处理
    val searchList: List<String> = listOf(),//	热度最高搜搜词列表    为空时处理
)
