package com.bribenex.ycdevcomponent.model.bean.me

/**
 * Today's sign-in flag; only 0 and 1 are given meaning.
 */
data class CurrentDaySignBean(
    val state: Int//是否有签到 0无  1有
)
