/*
 * Immutable count string paired with wid and type integers, compared by value.
 */
package com.quaribex.hotlook.bean

data class TransmitCommitReq(
    val count: String,
    val wid: Int,
    val type: Int
)
