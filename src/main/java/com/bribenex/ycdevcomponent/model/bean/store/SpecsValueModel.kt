/*
 * Pairs a spec value's id with its name, as listed in SkuBean.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class SpecsValueModel(
    val id: Int = 0,
    val name: String = ""
)
