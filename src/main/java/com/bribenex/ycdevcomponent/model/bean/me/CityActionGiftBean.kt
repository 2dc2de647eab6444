package com.bribenex.ycdevcomponent.model.bean.me

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 同城活动 礼品列表
 */
@Parcelize
data class CityActionGiftBean(
    val createTime: String,
    val gold: Int,
    val id: Int,
    val imgFm: String,
    val isDelete: Int,
    val isState: Int,
    val name: String,
    val sequence: Int,
    val state: Int,
    val pNum: Int,
    var isSelect: Boolean// 是否被选中
) : Parcelable
