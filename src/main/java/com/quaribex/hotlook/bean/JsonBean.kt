package com.quaribex.hotlook.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * description：JsonBean
 */

class JsonBean : IPickerViewData{
    /**
     * Returns null when the JSON has no name, unlike the non-null name in AccountTypeBean and
     * SexBean.
     */
    override fun getPickerViewText(): String? {
        return name
    }
    /**
     * name : 省份
     * city : [{"name":"北京市","area":["东城区","西城区","崇文区","宣武区","朝阳区"]}]
     */

    var name: String? = null
    // The backing field keeps the JSON key "city"; the accessors are exposed as cityList.
    @get:JvmName("getCityList")
    @set:JvmName("setCityList")
    var city: List<CityBean>? = null

    class CityBean {
        /**
         * name : 城市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区"]
         */

        var name: String? = null
        /**
         * District names are plain strings, not picker items; null when the JSON omits area.
         */
        var area: List<String>? = null
    }
}
