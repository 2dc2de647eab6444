package com.bribenex.ycdevcomponent.model.bean.store

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

//抽奖信息
@Parcelize
data class LotteryInfoBean(
    val imgTx: String,
    val img: String,
    val jpNmae: String,
    val name: String,
    val time: Long,
    @JvmField var isType: Int,
    val id: Int,
    val gid: Int,
    val type: Int
) : Parcelable
