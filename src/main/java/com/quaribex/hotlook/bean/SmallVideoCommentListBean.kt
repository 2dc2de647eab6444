/*
 * Bundles an optional View with wid, plNum and a list of ArticleCommitResp items into one
 * read-only value.
 */
package com.quaribex.hotlook.bean

import android.view.View
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp

data class SmallVideoCommentListBean(
    val view: View?,
    val wid: Int,
    val plNum: Int,
    val articleCommitLists: List<ArticleCommitResp>
)
