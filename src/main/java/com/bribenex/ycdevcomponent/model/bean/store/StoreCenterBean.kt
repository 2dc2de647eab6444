/*
 * Holds one read-only store center entry; count and time stay strings.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class StoreCenterBean(
    val count: String,
    val img: String,
    val name: String,
    val time: String,
    val gold: Int,
    val uid: Int
)
