/*
 * Mutable holder of status bar settings; open, so subclasses may extend it.
 */
package com.bribenex.ycdevcomponent.base.statusbar

open class StatusBarConfigBean {
    /** 状态栏背景 */
    var backgroundResId:Int = 0
    /** 状态栏是否为深色字体 */
    var isDarkFont = true
    /** 状态栏背景透明度 */
    var alpha:Float = 1f
}
