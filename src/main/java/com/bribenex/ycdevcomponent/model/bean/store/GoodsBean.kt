package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 *
 * @类名      GoodsBean
 * @功能      商品bean
 */
@Parcelize
data class GoodsBean(
    var gold: Double,
    val id: Int,
    val img: String,
    val name: String,
    var num: Int,
    val state: Int,
    var isSelect: Boolean,
    val productId: Int = 0,
    val type: Int = 0
) : Parcelable
