/*
 * Immutable triple of wid, state and type integers, compared field by field.
 */
package com.quaribex.hotlook.bean

data class SmallVideoLikeBean(
    val wid: Int,
    val state: Int,
    val type: Int
)
