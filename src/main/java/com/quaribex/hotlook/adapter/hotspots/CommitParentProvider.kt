/*
 * Binds one parent comment row of an ArticleCommitResp list into an ItemReplyListBinding and shows
 * its child comments in a nested RecyclerView. Each convert call fills the text views and wires
 * the close, like and reply controls to the supplied OnCommentClickListener. It also changes the
 * bound bean in place (isDelete, like, dzNum), so later binds show the new state. Child rows get a
 * fresh BaseBindingAdapter with a CommitChildProvider whose listener forwards to the same outer
 * listener.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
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

/**
 * 功能描述：父评论
 */
class CommitParentProvider(val onCommentClickListener: OnCommentClickListener) :
    BaseBindingItemProvider<ArticleCommitResp, ItemReplyListBinding>() {

    /**
     * Shared by every row this provider binds and replaced on each convert call, so it holds the
     * child adapter built by the latest bind.
     */
    private var mCommentAdapter: BaseBindingAdapter<ArticleCommitResp.CommentBean>? = null

    /**
     * The layout resource id doubles as the view type, so rows are matched to this provider by
     * R.layout.item_reply_list.
     */
    override fun viewType(): Int {
        return layout()
    }

    override fun layout(): Int {
        return R.layout.item_reply_list
    }

    override fun convert(helper: BaseBindingViewHolder<ItemReplyListBinding>?,data: ArticleCommitResp?,position: Int) {
        helper?.binding?.run {
            mNicknameTv.text = data?.nickname
            mLikeNumTv.text = data?.dzNum.toString()
            mContentTv.text = data?.content
            mTimeTv.text = TimeUtil.getChatTime(
                TimeUtil.isCurrentYear(data?.createTime?.toLong() ?: 0),
                data?.createTime?.toLong() ?: 0
            )
            // Reports isShow as whether isDelete was 2 before the click, with type 7, then flips
            // the flag. 2 becomes 1 and anything else becomes 2, so two taps starting from
            // isDelete 2 report true, then false.
            mCloseIv.setOnClickListener {
                onCommentClickListener.onShieldClick(
                    data?.id ?: 0,
                    helper.layoutPosition,
                    true,
                    data?.isDelete == 2,
                    7,
                    data?.uid ?: 0,
                    it,
                    data!!
                )
                if (data?.isDelete == 2) {
                    data.isDelete = 1
                } else {
                    data?.isDelete = 2
                }
            }
            // 设置点赞状态
            mLoveImageV.setHasLoved(data?.like == 2)

            // Runs when the like animation ends: sets like to 2 or 1 and moves dzNum by one,
            // refreshes the count, then passes the inverse of isLiked with type 1. For example,
            // dzNum 5 liked becomes 6 and sends false.
            mLoveImageV.onAnimatorEndListener = object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View?, isLiked: Boolean) {
                    if (isLiked) {
                        data?.like = 2
                        data?.dzNum = data?.dzNum!!.plus(1)
                    } else {
                        data?.like = 1
                        data?.dzNum = data?.dzNum!!.minus(1)
                    }
                    mLikeNumTv.text = data?.dzNum.toString()
                    onCommentClickListener.onLikeClick(data?.id ?: 0, !isLiked,helper.layoutPosition,1)
                }
            }

            // 子评论回复
            mReplyTv.setOnClickListener {
                // Passes the child list's adapter along with the event; the safe cast yields null
                // if the child RecyclerView holds no adapter of that type.
                onCommentClickListener.onReplyClick(data?.uid ?: 0,data?.id ?: 0,data?.did ?: 0, mContentTv.text.toString(), helper.layoutPosition,
                    true, data?.nickname ?: "",
                    @Suppress("UNCHECKED_CAST")
                    (mChildCommitRv.adapter as? BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>),
                    it as TextView)
            }

            // Copies the parent's content into every child bean before the child adapter is built,
            // so each child carries its parent's text.
            data?.comment?.forEach { it.parentContent = data.content }

            // 子评论列表
            mChildCommitRv.layoutManager = LinearLayoutManager(mContext)

            // Built anew on every bind from data.comment; each child event is forwarded to the
            // outer listener.
            mCommentAdapter = BaseBindingAdapter(data?.comment) {
                setProvider(CommitChildProvider(object : OnCommentClickListener {
                    override fun onShieldClick(
                        articleId: Int,
                        commentId: Int,
                        isShield: Boolean,
                        isShow: Boolean,
                        type: Int,
                        targetUid: Int,
                        view: View,
                        model: Any
                    ) {
                        // Replaces the child's isShow with the parent's isDelete == 2, read at
                        // click time.
                        onCommentClickListener.onShieldClick(
                            articleId,
                            commentId,
                            isShield,
                            data?.isDelete == 2,
                            type,
                            targetUid,
                            view,
                            model
                        )
                    }

                    override fun onLikeClick(id: Int, isLike: Boolean, position: Int,type:Int) {
                        onCommentClickListener.onLikeClick(id, isLike, position,type)
                        // After the outer listener is told, redraws the child row at position in
                        // the adapter currently held by mCommentAdapter.
                        mCommentAdapter?.notifyItemChanged(position)
                    }

                    override fun onReplyClick(
                        uid: Int,
                        id: Int,
                        did: Int,
                        mHintText: String,
                        position: Int,
                        isReply: Boolean,
                        username: String,
                        adapter: BaseQuickAdapter<ArticleCommitResp.CommentBean, BaseViewHolder>?,
                        view: TextView
                    ) {
                        onCommentClickListener.onReplyClick(uid,id,did,mHintText, position, isReply, username, adapter,view)
                    }
                }))
            }
            mChildCommitRv.adapter = mCommentAdapter

        }
    }
}
