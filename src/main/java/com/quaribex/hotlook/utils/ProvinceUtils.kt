/*
 * Loads a province, city and area tree from the province.json asset on an IO coroutine at
 * construction. showPickerView displays a two-level wheel of provinces and their cities. It
 * reports the chosen names to the listener, with area passed as an empty string. The picker is
 * built once and reads whatever lists are current when it is shown or a choice is made.
 */
package com.quaribex.hotlook.utils

import android.content.Context
import android.graphics.Color
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.quaribex.hotlook.bean.JsonBean
import com.quaribex.hotlook.listener.ProvinceSelectListener
import org.json.JSONArray

class ProvinceUtils(context: Context) {
    private var mContext: Context

    @Volatile
    private var options1Items: MutableList<JsonBean> = ArrayList() // 省份集合
    private var options2Items: MutableList<MutableList<String>> = ArrayList() // 城市集合
    private var options3Items: MutableList<MutableList<MutableList<String>> /*区域集合*/ > = ArrayList()
    private var pvOptions: OptionsPickerView<Any>? = null
    private var mProvinceSelectListener: ProvinceSelectListener? = null
    fun showPickerView() { //弹出选择器
        // 选项选择器
        if (null == pvOptions) {
            // The picker is built only once, and this callback reads the option lists when a
            // choice is made, not when the picker is built.
            pvOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, options2, options3, v ->
                var province: String? = ""
                var city = ""
                var area = ""

                // These guards stop an empty list, as before the asset loads, from raising index
                // errors; province is then reported as an empty string.
                if (options1Items.isNotEmpty()) {
                    province = options1Items[options1].getPickerViewText()
                }
                // Only the chosen province's city list is checked, so a province with no cities
                // yields an empty city name.
                if (options2Items.size > 0 && options2Items[options1].size > 0) {
                    city = options2Items[options1][options2]
                }
                //返回的分别是三个级别的选中位置
                mProvinceSelectListener?.onSelectProvinceAndCityAndArea(province ?: "", city, area)
            })
                .setTitleText("城市选择")
                .setCancelText("取消")
                .setSubmitText("确认")
                .setSubCalSize(16)
                .setSubmitColor(Color.parseColor("#2679DB"))
                .setCancelColor(Color.parseColor("#333333"))
                .setContentTextSize(20)
                .isCenterLabel(false)
                .setTextColorOut(-0x444445)
                .setTextColorCenter(-0xcccccd)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(-0x272728)
                .build()
        }
        // The lists are set again on every show, so data that finished loading after the first
        // show still appears.
        pvOptions?.setPicker(options1Items as List<Any>, options2Items as List<List<Any>>)
        pvOptions?.show()
    }

    /**
     * 解析Assets中的省份数据
     */
    private fun initJsonData(context: Context) {
        //获取assets资源下的json文件
        val jsonStr = GetJsonDataUtil().getJson(context, "province.json")
        // parseData returns only the beans read before any error, so malformed JSON can leave all
        // three lists empty.
        val jsonBean = parseData(jsonStr)

        val cityItems: MutableList<MutableList<String>> = ArrayList()
        val areaItems: MutableList<MutableList<MutableList<String>>> = ArrayList()
        run {
            var i = 0
            val size = jsonBean.size
            while (i < size) { // 遍历省份
                val cityList: ArrayList<String> = ArrayList() // 该省的城市列表（第二级）
                val province_AreaList: ArrayList<MutableList<String>> =
                    ArrayList() // 该省的所有地区列表（第三极）
                // Each province needs a non-null city list, and each city a name and an area list,
                // or a !! throws inside the IO coroutine.
                for (c in jsonBean[i].city!!.indices) { // 遍历该省份的所有城市
                    val name = jsonBean[i].city!![c].name
                    cityList.add(name!!)
                    val city_AreaList: MutableList<String> =
                        ArrayList() //该城市的所有地区列表
                    city_AreaList.addAll(jsonBean[i].city!![c].area!!)
                    province_AreaList.add(city_AreaList) // 添加该城市所有地区数据
                }
                // Example: a province with cities A and B adds [A, B] here and [areas of A, areas
                // of B] below, both aligned with that province's index.
                cityItems.add(cityList)
                areaItems.add(province_AreaList)
                i++
            }
        }
        options2Items = cityItems
        options3Items = areaItems
        // Provinces are assigned last, after the city and area lists they index into.
        options1Items = jsonBean
    }

    private fun parseData(result: String): ArrayList<JsonBean> {
        val detail: ArrayList<JsonBean> = ArrayList()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            run {
                var i = 0
                val length = data.length()
                while (i < length) {
                    val jsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                    detail.add(jsonBean)
                    i++
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    fun setOnProvinceSelectListener(provinceSelectListener: ProvinceSelectListener) {
        mProvinceSelectListener = provinceSelectListener
    }

    init {
        mContext = context
        // Loading runs in the background, so the lists may still be empty when showPickerView is
        // first called.
        Coroutines.io { initJsonData(context) }
    }
}
