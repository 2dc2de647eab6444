/*
 * Immutable data class holding one record's ids, state flags, kahao and password.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class BindingServiceBean(
    val id: Int,
    val isDelete: Int,
    val kahao: String,
    val password: String,
    val state: Int,
    val uid: Int,
    val yins: Int
)
