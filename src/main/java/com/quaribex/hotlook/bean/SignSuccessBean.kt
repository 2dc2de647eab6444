package com.quaribex.hotlook.bean

/**
 * description：SignSuccessBean
 */
data class SignSuccessBean(val isWater: Boolean, val gold: Int)
