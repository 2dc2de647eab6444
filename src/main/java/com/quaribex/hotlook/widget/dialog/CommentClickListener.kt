/*
 * Routes comment item actions into the owning ReplyCommentDialog, reached through the setup
 * object. Shield clicks store the chosen item and position on the dialog and build two linked
 * popups. Like clicks are passed on to the dialog's own listener. Reply clicks record the reply
 * target and prefill the input with an "@name:" prefix that publishComment later strips.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.quaribex.hotlook.listener.OnCommentClickListener

/**
 * 评论相关操作
 */
class CommentClickListener(private val setup: CommentAdapterSetup) :
    OnCommentClickListener {
    override fun onShieldClick(
        id: Int,
        position: Int,
        isParent: Boolean,
        isShield: Boolean,
        type: Int,
        buid: Int,
        view: View,
        any: Any
    ) {
        setup.dialog.commentBean = any
        setup.dialog.position = position
        // The list popup has to be built first, because the shield popup below takes it through !!
        // and would throw if it were null.
        setup.dialog.mReportListPopupWindow = ReportListPopupWindow(
            setup.dialog.requireContext(),
            3,
            ReportListPopupWindow.Companion.ReportEntity(
                buid,
                id,
                type
            ),
            2,
            setup.dialog.lifecycle
        )
        //屏蔽/删除
        setup.dialog.mReportPopupWindow = ReportPopupWindow(
            setup.dialog.requireContext(),
            ReportListPopupWindow.Companion.ShieldEntity(id, type, isShield),
            setup.dialog.mReportListPopupWindow!!,
            setup.dialog.lifecycle
        )
        // The dialog is registered on both popups, so a delete or block chosen in either one
        // reports back to the same dialog.
        setup.dialog.mReportPopupWindow?.setOnDeleteArticleListener(setup.dialog)
        //举报/拉黑
        setup.dialog.mReportListPopupWindow?.setOnDeleteArticleListener(setup.dialog)
        setup.dialog.mReportPopupWindow?.showPopupWindow(setup.dialog.activity, view)
    }

    override fun onLikeClick(id: Int, isLike: Boolean, position: Int, type: Int) {
        // If the dialog has no listener set, the like click is dropped.
        setup.dialog.onCommentClickListener?.onLikeClick(id, isLike, position, type)
    }

    @SuppressLint("SetTextI18n")
    override fun onReplyClick(
        buid: Int,
        eid: Int,
        did: Int,
        content: String,
        position: Int,
        isParent: Boolean,
        name: String,
        adapter: BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>?,
        textView: TextView
    ) {
        setup.dialog.buid = buid
        setup.dialog.eid = eid
        setup.dialog.content = content
        setup.dialog.mChildPosition = position
        setup.dialog.bname = name
        // publishComment splits at the first colon, so "@Tom:hi" is posted as "hi".
        setup.dialog.mCommitEtn.setText("@$name:")
        // With five loaded replies the list scrolls to index 4; with a null or empty adapter it
        // scrolls to 0.
        if (setup.dialog.mReplyAdapter != null && !setup.dialog.mReplyAdapter?.data.isNullOrEmpty()) {
            //滑到底部
            setup.dialog.mReplyListRv.scrollToPosition(setup.dialog.mReplyAdapter!!.data.size - 1)
        } else {
            setup.dialog.mReplyListRv.scrollToPosition(0)
        }
    }
}
