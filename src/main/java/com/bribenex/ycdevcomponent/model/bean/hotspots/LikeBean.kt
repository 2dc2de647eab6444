/*
 * Immutable value holder that pairs an optional image string and name with a required integer uid,
 * compared by value.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

data class LikeBean(
    val imgTx:String?,
    val name:String?,
    val uid:Int
)
