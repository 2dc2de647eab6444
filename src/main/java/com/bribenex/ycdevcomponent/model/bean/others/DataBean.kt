/*
 * Immutable holder of an id, an integer type and two content strings.
 */
package com.bribenex.ycdevcomponent.model.bean.others

data class DataBean(
    val id: Int,
    val type: Int,
    val content: String,
    val content1: String
)
