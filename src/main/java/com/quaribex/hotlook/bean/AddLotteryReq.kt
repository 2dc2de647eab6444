package com.quaribex.hotlook.bean

/**
 * description：AddLotteryReq
 */
data class AddLotteryReq(val zgid: Int, val id: Int, val type: Int)
