/*
 * Immutable pair of buid and type integers, compared field by field.
 */
package com.quaribex.hotlook.bean

data class SmallVideoAttentionBean(
    val buid: Int,
    val type: Int
)
