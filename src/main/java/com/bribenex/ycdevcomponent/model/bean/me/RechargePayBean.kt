/*
 * Mutable id and type pair; both properties can be reassigned after construction.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class RechargePayBean(
        var id: Int,
        var type: Int
)
