package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generated equality covers every field, including createTime, so categories differing only in
 * timestamp are unequal. Parcelable, as ShopTypeFragment reads a list of them from its arguments.
 */
@Parcelize
data class GoodsCategoryBean(
    val createTime: String,
    val id: Int,
    val img: String,
    val isDelete: Int,
    val name: String,
    val sort: Int,
    val type: Int
) : Parcelable
