package com.quaribex.hotlook.bean

/**
 * 分享需要的参数
 */
data class ShareNeedReqEntity(var wzImg: String, var wzContent: String, var wid: Int,var buid :Int,var title : String,var reportType : Int,var isSC :Boolean)
