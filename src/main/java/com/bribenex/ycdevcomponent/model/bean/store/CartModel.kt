/*
 * Parcelable shopping-cart line item; every property has a default, so it can be built from
 * partial data and passed inside a Bundle.
 */
package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CartModel(
    val freight: Int = 0,//	是否包邮（1：包邮、0：不包邮）
    val gid: Int = 0,//	商品id
    val gold: Int = 0,//	商品单价
    val id: Int = 0,//	购物车id
    val img: String = "",//	商品图片
    val name: String = "",//	商品名称
    val num: Int = 0,//	商品数量
    val skuId: Int = 0,//	商品skuId（单品ID）
    val activityPrice: Int = 0,
    val skuName: String = "",
    val state: Int = 0,
) : Parcelable {
}
