package com.quaribex.hotlook.bean

/**
 * description：AttentionReqEntity
 */
data class AttentionReqEntity( val bid: Int,val type: Int)
