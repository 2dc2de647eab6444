package com.bribenex.ycdevcomponent.model.bean.hotspots

/**
 *
 * describe: 领取金币
 */
data class GoldBean(val gold: Int)
