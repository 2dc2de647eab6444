/*
 * Mutable record of id, name, address and a Double jl; every property is var.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class RxchangePointBean (
    var id :Int,
    var jl :Double,
    var name :String,
    var address :String
)
