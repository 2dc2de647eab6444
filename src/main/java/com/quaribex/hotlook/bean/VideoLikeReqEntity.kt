/*
 * Pairs an optional View with state, id and type integers as one immutable value.
 */
package com.quaribex.hotlook.bean

import android.view.View

data class VideoLikeReqEntity(
    val view: View?,
    val state: Int,
    val id: Int,
    val type: Int
)
