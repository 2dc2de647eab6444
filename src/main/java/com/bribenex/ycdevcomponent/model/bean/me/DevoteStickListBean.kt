/*
 * Immutable list entry pairing an imgTx string and a name with a count.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class DevoteStickListBean(
    val imgTx: String,
    val name: String,
    val num: Int
)
