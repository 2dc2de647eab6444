package com.bribenex.ycdevcomponent.model.bean.store

/**
 *
 * @类名      FreeTimeBean
 * @功能      免费次数
 */
data class FreeTimeBean(val num: Int)
