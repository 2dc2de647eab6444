/*
 * Acts as a function object that configures a comment list adapter: invoking it installs a
 * CommitChildProvider whose click listener reaches back to the owning dialog through this object's
 * dialog field.
 */
package com.quaribex.hotlook.widget.dialog

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.hotspots.CommitChildProvider

/**
 * 初始化评论的adapter
 */
class CommentAdapterSetup(val dialog: ReplyCommentDialog) :
    (BaseBindingAdapter<ArticleCommitResp.CommentBean>) -> Unit {
    override fun invoke(adapter: BaseBindingAdapter<ArticleCommitResp.CommentBean>) {
        adapter.setProvider(
            CommitChildProvider(
                CommentClickListener(
                    this
                )
            )
        )
    }
}
