/*
 * sign is typed Any, so readers must check or cast it before use.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class PayOrderResultBean(
    var sign : Any,
    var type : Int
)
