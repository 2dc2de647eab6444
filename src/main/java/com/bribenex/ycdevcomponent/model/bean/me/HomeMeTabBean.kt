/*
 * Pairs an Int icon value with a name; both fields are mutable.
 */
package com.bribenex.ycdevcomponent.model.bean.me

data class HomeMeTabBean(
    var icon : Int,
    var name : String

)
