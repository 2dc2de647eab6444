/*
 * Carries one small-video entry; the counts and flags are non-null Ints, while the other fields
 * may be null.
 */
package com.bribenex.ycdevcomponent.model.bean.smallvideo

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Generates the Parcelable code from the constructor properties, so any property added there is
 * parceled automatically.
 */
@Parcelize
data class SmallVideoHomeBean(
    var adder: String?,
    var bt: String?,
    var distance: Double?,
    var id: Int?,
    var img: String?,
    var imgTx: String?,
    var jianj: String?,
    var name: String?,
    var time: Long?,
    var url: String?,
    var dzNum: Int,
    var plNum: Int,
    var likeNum: Int,
    var zfNum: Int,
    var isgz: Int,
    var islike: Int,
    var uid: Int
) : Parcelable
