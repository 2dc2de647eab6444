/*
 * Only createTime, a Long here, and isSelected can be reassigned after construction.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class SignDayBean(
    var createTime: Long,
    val day: Int,
    val gold: Int,
    val id: Int,
    val isDelete: Int,
    var isSelected: Boolean,
    val state: Int
)
