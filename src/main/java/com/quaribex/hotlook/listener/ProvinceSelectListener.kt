/*
 * Returns the chosen province, city and area as three strings.
 */
package com.quaribex.hotlook.listener

interface ProvinceSelectListener {

    fun onSelectProvinceAndCityAndArea(province: String, city: String, area: String)
}
