package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 商家广告栏
 */
data class BusinessAdsBean(val id: Int, val ggimg: String, val ggurl: String)
