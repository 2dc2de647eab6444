package com.quaribex.hotlook.bean

/**
 * description：ArticleCollectReq
 */
data class ArticleCollectReq(val id: Int,val type: Int,val position : Int)
