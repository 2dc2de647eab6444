/*
 * Same shape as HomeDrinkWaterBean, but each field is mutable, so changing one alters hashCode.
 */
package com.bribenex.ycdevcomponent.model.bean.water

data class SearchDrinkWaterBean(
    var adder: String,
    var id: Int,
    var jl: Double,
    var lat: Double,
    var lon: Double,
    var name: String,
    var typs: Int
)
