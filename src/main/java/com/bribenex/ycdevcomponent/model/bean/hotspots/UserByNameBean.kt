/*
 * Immutable record whose fields are all non-null, so constructing one requires every value.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

data class UserByNameBean(
    val fsNum:Int,
    val imgTx:String,
    val name:String,
    val state:Int,
    val uid:Int
)
