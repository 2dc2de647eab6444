/*
 * Binds one top-level comment, an ArticleCommitResp, into item_reply_list and sends its close,
 * like and whole-row taps to OnCommentClickListener. convert sets the data-binding variable and
 * the text views, and sets handlers that flip like and isDelete on the bean and adjust its dzNum.
 * It also labels the reply count and copies the comment's content into each reply's parentContent
 * so reply rows can quote it. onClick starts a reply to this comment and hands over
 * mCommentAdapter and the reply label view. As in the child provider, the layout id is the view
 * type.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemReplyListBinding
import com.quaribex.hotlook.listener.OnCommentClickListener

class CommitParentListProvider(val onCommentClickListener: OnCommentClickListener) :
    BaseBindingItemProvider<ArticleCommitResp,ItemReplyListBinding>() {

    /**
     * Public and nullable; onClick casts it to BaseQuickAdapter and passes it on, so a null value
     * reaches onReplyClick as null.
     */
    var mCommentAdapter: BaseBindingAdapter<ArticleCommitResp.CommentBean>? = null

    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemReplyListBinding>?,
       data: ArticleCommitResp?,
        position: Int
    ) {
        helper?.binding?.run {
            // Sets the binding variable so layout expressions can read the whole bean alongside
            // the views set by hand below.
            this.articleCommitResp = data
            mNicknameTv.text = data?.nickname
            mLikeNumTv.text = "${data?.dzNum}"
            mContentTv.text = data?.content
            mTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.createTime?.toLong() ?: 0L), data?.createTime?.toLong()?:0.toLong())

            mCloseIv.setOnClickListener {
               // The listener gets isDelete == 2 as it was before the toggle, true for a top-level
               // comment and uid where the reply row uses buid; data!! throws if the row was bound
               // with null data.
               onCommentClickListener.onShieldClick(data?.id?:0, helper.layoutPosition, true, data?.isDelete== 2, 7,data?.uid?: 0,it,data!!)
                if (data?.isDelete== 2) {
                    data?.isDelete=1
                } else {
                    data?.isDelete=2
                }
            }

            mLoveImageV.setHasLoved(data?.like == 2)
            mLoveImageV.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(v: View?, isLike: Boolean) {
                    if (isLike) {
                        data?.like= 2
                        data?.run { dzNum = dzNum!! + 1 }
                    } else {
                        data?.like= 1
                        data?.run { dzNum = dzNum!! - 1 }
                    }
                    // data!! throws on null data, and the smart cast that follows lets the next
                    // line use data.id directly; the trailing 1 marks a top-level like.
                    mLikeNumTv.text = "${data!!.dzNum}"
                   onCommentClickListener.onLikeClick( data.id?:0, !isLike, helper.layoutPosition, 1)
                }
            })
            // With no replies the label reads "回复". For example, 3 replies shows "3回复".
            if (data?.comment?.isNotEmpty() == true) {
                mReplyTv.text = "${data?.comment?.size}回复"
            } else {
                mReplyTv.text = "回复"
            }
            // Runs on every bind, so each reply's parentContent matches the current content, which
            // the reply provider shows after the @bname: part.
            data?.comment?.forEach {
                it.parentContent = data?.content
            }

        }

    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemReplyListBinding>?,
        data: ArticleCommitResp?,
        position: Int
    ) {
        // After the base handling, a row tap starts a reply to this comment with its uid, id, did,
        // content and nickname; layoutPosition falls back to 0 when helper is null, but
        // helper!!.binding throws in that case.
        super.onClick(helper, data, position)
        onCommentClickListener.onReplyClick(
            data?.uid ?: 0,
            data?.id ?: 0, data?.did ?: 0,
            data?.content ?: "",
            helper?.layoutPosition ?: 0,
            true,
            data?.nickname ?: "",
            mCommentAdapter as BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>?,
            helper?.binding!!.mReplyTv
        )
    }


    override fun layout(): Int {
        return R.layout.item_reply_list
    }


}
