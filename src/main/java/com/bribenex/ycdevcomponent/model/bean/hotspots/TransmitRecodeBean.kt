/*
 * Immutable record in which every field is nullable, including the numeric time and uid.
 */
package com.bribenex.ycdevcomponent.model.bean.hotspots

data class TransmitRecodeBean(
    val count:String?,
    val img:String?,
    val name:String?,
    val time:Long?,
    val uid:Int?
)
