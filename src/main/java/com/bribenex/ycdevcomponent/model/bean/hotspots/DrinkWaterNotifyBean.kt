package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 饮水提醒文字
 */
data class DrinkWaterNotifyBean(val id: Int, val text: String)
