package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * DESC    : sku价格模型
 */
@Parcelize
data class SkuPrice(
    val gid: Int = 0,
    val id: Int = 0,//sku id
    val salePrice: Int = 0,//用户购买价格
    val activityPrice: Int = 0,//sku划线价格
    val specsValueId: String = "",//规格模块id
    val specsValueName: String = "",//规格模块名称
    val stock: Int = 0//库存
) : Parcelable
