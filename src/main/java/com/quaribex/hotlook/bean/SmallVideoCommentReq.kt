/*
 * Groups a non-null View with plNum and wid integers into one immutable value.
 */
package com.quaribex.hotlook.bean

import android.view.View

data class SmallVideoCommentReq(
    val view: View,
    val plNum: Int,
    val wid: Int
)
