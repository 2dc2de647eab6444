package com.bribenex.ycdevcomponent.model.bean.me

/**
 * @Description alipay order bean
 */
data class AlipayOrderBean(
        val orderInfo: String
)
