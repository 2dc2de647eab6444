/*
 * Carries a content string and wid alongside an optional View, all read-only.
 */
package com.quaribex.hotlook.bean

import android.view.View

data class SmallVideoEvaluateBean(
    val view: View?,
    val content: String,
    val wid: Int
)
