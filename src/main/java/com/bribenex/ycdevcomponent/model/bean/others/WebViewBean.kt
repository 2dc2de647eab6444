/*
 * Bundles a msg string, an Int code and sys around one DataBean.
 */
package com.bribenex.ycdevcomponent.model.bean.others

data class WebViewBean(
    val msg: String,
    val code: Int,
    val data: DataBean,
    val sys: String
)
