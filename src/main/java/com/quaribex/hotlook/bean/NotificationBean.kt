package com.quaribex.hotlook.bean

/**
 * description：NotificationBean
 */
data class NotificationBean(val id: Int,val type: Int,val wid: Int)
