/*
 * Read-only record whose generated equality and hashCode cover all nine constructor properties.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class SongGiftBean(
    val createTime: String,
    val gold: Int,
    val id: Int,
    val imgFm: String,
    val isDelete: Int,
    val isState: Int,
    val name: String,
    val sequence: Int,
    val state: Int
)
