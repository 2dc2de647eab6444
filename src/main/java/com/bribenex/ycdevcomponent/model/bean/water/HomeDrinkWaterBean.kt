/*
 * Immutable record of seven values; equality and hashCode compare all seven fields.
 */
package com.bribenex.ycdevcomponent.model.bean.water

data class HomeDrinkWaterBean(
    val adder: String,
    val id: Int,
    val jl: Double,
    val lat: Double,
    val lon: Double,
    val name: String,
    val typs: Int
)
