/*
 * Holds one SKU's id, name, number and spec values.
 */
package com.bribenex.ycdevcomponent.model.bean.store

data class SkuBean(
    val id: Int = 0,
    val name: String = "",
    val number: Int = 0,
    val specsValueModelList: List<SpecsValueModel> = listOf()
)
