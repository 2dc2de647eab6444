package com.quaribex.hotlook.adapter.hotspots

/**
 * @Description: 分享的Entity
 */
data class HotShareEntity(
    var icon:Int,
    var shareName:String,
    var isSelect:Boolean? =false
)
