/*
 * Carries one lottery entry's fields, with only createDate and img reassignable after
 * construction.
 */
package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code for every constructor property.
 */
@Parcelize
data class LotteryBean(
    /** 创建日期, */
    var createDate: String,
    val gid: Int,
    val gl: Int,
    /** 编号 */
    val id: Int,
    /** 图片, */
    var img: String,
    val isDelete: Int,
    val num: Int,
    val sort: Int,
    val state: Int,
    val type: Int,
    /** 名字 */
    val name: String,
    val zjNum: Int,
    val zjid: Int
) : Parcelable
