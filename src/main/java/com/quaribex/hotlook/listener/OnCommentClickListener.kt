/*
 * Covers three comment actions: reply, like and shield. Reply carries the comment's ids, its text,
 * its position, whether it is a parent comment, the author name, the list adapter and a TextView
 * to update. Shield also passes the anchor view and the raw item data.
 */
package com.quaribex.hotlook.listener

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp

interface OnCommentClickListener {

    /**
     * adapter is nullable, so implementers must check it before refreshing the list.
     */
    fun onReplyClick(buid: Int, eid: Int, did: Int, content: String, position: Int, isParent: Boolean, name:String, adapter: BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>?, textView: TextView)

    fun onLikeClick(id: Int, isLike: Boolean, position: Int, type: Int)

    fun onShieldClick(id: Int, position: Int, isParent: Boolean, isShield: Boolean, type: Int, buid: Int, view:View, data:Any)
}
