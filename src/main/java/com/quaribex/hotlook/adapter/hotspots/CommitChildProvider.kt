/*
 * Binds one reply row, an ArticleCommitResp.CommentBean, into item_reply_children_list and sends
 * its like, close and reply taps to the shared OnCommentClickListener. convert fills the avatar,
 * name, like count, time and a composed HTML body. It then sets click handlers that change the
 * bean in place and notify the listener, so a later rebind shows the changed state. The body shows
 * parentContent, which this provider only reads; CommitParentListProvider copies it onto each
 * reply. The layout resource id also serves as the view type.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.utils.StringUtils
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemReplyChildrenListBinding
import com.quaribex.hotlook.listener.OnCommentClickListener

class CommitChildProvider(val onCommentClickListener: OnCommentClickListener) :
    BaseBindingItemProvider<ArticleCommitResp.CommentBean,ItemReplyChildrenListBinding>() {
    /**
     * Using the layout id as the view type keeps it distinct from providers that use other
     * layouts.
     */
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemReplyChildrenListBinding>?,
        data: ArticleCommitResp.CommentBean?,
        position: Int
    ) {
        helper?.binding?.run {

            mAvatarSdv.setImageURI(data?.img)
            mNicknameTv.text = data?.name
            mLikeNumTv.text = "${data?.dzNum}"
            // Joins count, a "//" separator, "@bname:" in a second colour and the parent's text; a
            // null field shows as the text null through the string template.
            mContentTv.text = StringUtils.fromHtml("<font color=#CC000000>${data?.count}//</font>" + "<font color=#2073EA>@${data?.bname}:</font>" + "<font color=#CC000000>${data?.parentContent}</font>")
            // A null createTime becomes 0L for both the current-year check and the formatted time.
            mTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.createTime?.toLong() ?: 0L), data?.createTime?.toLong()?:0.toLong())
            mLoveImageV.setHasLoved(data?.like == 2)
            mLoveImageV.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(v: View?, isLike: Boolean) {
                    if (isLike) {
                        data?.like = 2
                        // dzNum must be non-null here or !! throws; for example, dzNum 5 with a
                        // like becomes 6.
                        data?.run { dzNum = dzNum!! + 1 }
                    } else {
                        data?.like = 1
                        data?.run { dzNum = dzNum!! - 1 }
                    }
                    mLikeNumTv.text = "${data?.dzNum}"
                    // Passes the negation of isLike and a trailing 2, where the parent row passes
                    // 1; layoutPosition is read at tap time, so it follows moves made after
                    // binding.
                    onCommentClickListener.onLikeClick( data?.id?:0, !isLike, helper.layoutPosition, 2)
                }
            })

            mCloseIv.setOnClickListener {
                // The listener gets the state before the toggle below: isDelete 2 passes true and
                // then flips to 1, and any other value flips to 2; data!! throws if the row was
                // bound with null data.
                onCommentClickListener.onShieldClick(data?.id?:0, helper.layoutPosition, false, data?.isDelete== 2, 7, data?.buid?: 0,it,data!!)
                if (data?.isDelete== 2) {
                    data?.isDelete=1
                } else {
                    data?.isDelete=2
                }
            }

            mReplyTv.setOnClickListener {
                onCommentClickListener.onReplyClick(data?.buid ?: 0, data?.id ?: 0, data?.did ?: 0, mContentTv.text.toString(), helper.layoutPosition, false, data?.name ?: "",
                    null , it as TextView)
            }

        }

    }

    override fun layout(): Int {
        return R.layout.item_reply_children_list
    }
}
