package com.quaribex.hotlook.bean

import android.view.View

/**
 * description：CommentEntity
 */
data class CommentEntity(val view: View?, val buid: Int, val eid: Int, val content: String, val wid: Int,var position : Int)
