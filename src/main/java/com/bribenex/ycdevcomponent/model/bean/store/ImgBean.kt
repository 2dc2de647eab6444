package com.bribenex.ycdevcomponent.model.bean.store

/**
 * Description 商品上的相关图标及对应位置（渲染时根据位置要将其覆盖在商店图片上展示在对应位置）
 */
data class ImgBean(
    val img: String = "",//	图标地址
    val type: Int = 0,//	位置1：左上角、2：右上角、3：右下角
)
