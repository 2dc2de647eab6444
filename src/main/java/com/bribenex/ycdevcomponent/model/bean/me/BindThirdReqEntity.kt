package com.bribenex.ycdevcomponent.model.bean.me

/**
 * @Description 绑定第三方账号请求数据类
 */
data class BindThirdReqEntity(
        val state: Int,
        val sid: String
)
