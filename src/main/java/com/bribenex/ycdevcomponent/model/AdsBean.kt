package com.bribenex.ycdevcomponent.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * An advert shown in a dialog: type 1 is a video, 2 an image, anything else text. jumpWay says
 * where a click leads (jumpUrl or the item jumpId of kind articleType).
 */
@Parcelize
data class AdsBean(
    val type: Int,
    val imgUrl: String?,
    val jumpWay: Int,
    val jumpUrl: String?,
    val jumpId: Int,
    var articleType: Int
) : Parcelable
