/*
 * Throttles clicks through one timestamp shared by every caller of this object.
 */
package com.quaribex.hotlook.utils

object ClickUtils {
    /**
     * 上次点击的时间
     */
    var lastClickTime: Long = 0

    /**
     * 判断两次点击的间隔，如果小于1秒，则认为是快速操作。
     * @return true:是；false:不是
     */
    val isFastDoubleClick: Boolean
        get() {
            val time = System.currentTimeMillis()
            val timeInterval = time - lastClickTime
            // A gap of 1 to 1000 ms is fast and keeps the old timestamp; 0 ms or over 1000 ms is
            // stored.
            return if (timeInterval in 1..1000) {
                true
            } else {
                lastClickTime = time
                false
            }
        }
}
