/*
 * Shows an article's comments as a list and forwards each user action to CommitViewModel by
 * posting values to its LiveData fields. Row clicks come in through the listener interfaces. A
 * reply click first reads the stored user on an IO coroutine, then opens ReplyCommentDialog on the
 * main thread. A shield click stores the row position, which a later delete callback uses to
 * remove that row and post a sticky event. The fragment also reloads the list on a matching
 * EventBus event and lowers the reply counter on the TextView from the latest reply click.
 */
package com.quaribex.hotlook.ui.hotspot.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.hotspots.CommitParentListProvider
import com.quaribex.hotlook.bean.AttentionReqEntity
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnAttentionClickListener
import com.quaribex.hotlook.listener.OnCommentClickListener
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.listener.OnReplyLikeClickListener
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel
import com.quaribex.hotlook.viewmodel.hotspots.CommitViewModel
import com.quaribex.hotlook.widget.dialog.ReplyCommentDialog
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow
import com.quaribex.hotlook.widget.dialog.ReportPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommitFragment :
    AppBaseRecyclerViewFragment<ArticleCommitResp, CommitViewModel>(),
    OnCommentClickListener,
    OnAttentionClickListener,
    OnReplyLikeClickListener,
    OnDeleteArticleListener,
    ReplyCommentDialog.OnDeleteReplyListener{
    /**
     * Keeps the adapter in mCommentAdapter so onReplyClick can look up rows. Every row is rendered
     * by CommitParentListProvider, with this fragment passed in as its listener.
     */
    override fun provideAdapter(): BaseQuickAdapter<ArticleCommitResp, BaseViewHolder> {
        mCommentAdapter = BaseBindingAdapter(ArrayList()) {
            setProvider(CommitParentListProvider(this@CommitFragment))
        }
        return mCommentAdapter!!
    }

    /**
     * Hands the refresh flag to the view model through postValue, so the call may come from any
     * thread.
     */
    fun getRefreshData(isRefresh:Boolean){
        mViewModel?.onRefreshData?.postValue(isRefresh)
    }

    private var mCommentAdapter: BaseQuickAdapter<ArticleCommitResp, BaseViewHolder>?= null
    /**
     * Row index saved by onShieldClick and read by onDeleteArticle, because the delete callback
     * does not carry a position.
     */
    private var position = 0

    companion object{
        const val WID = "wid"
        /**
         * Stores wid in the arguments bundle under WID, so the value is kept when the system
         * recreates the fragment.
         */
        fun getNewFragment(wid:Int): CommitFragment {
            val fragment = CommitFragment()
            val bundle = Bundle()
            bundle.putInt(WID, wid)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The popups and the dialog are created again on each click, so these fields hold only the
     * most recent instances.
     */
    lateinit var mReportPopupWindow : ReportPopupWindow
    lateinit var mReportListPopupWindow : ReportListPopupWindow
    lateinit var mReplyCommentDialog: ReplyCommentDialog
    /**
     * TextView from the most recent reply click; onDeleteReply rewrites its count.
     */
    var mReplyTv:TextView? = null
    /**
     * 帖子头部举报
     * @param id
     * @param buid
     * @param view
     * @param any
     */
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
        // Saved before the popups open, because a delete confirmed from either popup is later
        // applied at this index.
        this.position = position
        // The list popup is passed into the shield popup, and both report deletions back to this
        // fragment.
        mReportListPopupWindow = ReportListPopupWindow(requireContext(), 3,
            ReportListPopupWindow.Companion.ReportEntity(buid,id,type),1,lifecycle)
        mReportPopupWindow = ReportPopupWindow(requireContext(),
            ReportListPopupWindow.Companion.ShieldEntity(id,type,isShield),mReportListPopupWindow,lifecycle)
        mReportPopupWindow.setOnDeleteArticleListener(this@CommitFragment)
        mReportListPopupWindow.setOnDeleteArticleListener(this@CommitFragment)
        mReportPopupWindow.showPopupWindow(activity, view)
    }

    /**
     * 评论和回复的点赞
     * @param isLike
     */
    override fun onLikeClick(id: Int, isLike: Boolean, position: Int, type: Int) {
        // Sends the comment id, the new like state and the type to the view model, which performs
        // the like request.
        mViewModel?.onCommentLikeEvent?.postValue(ArticleDetailViewModel.Companion.CommentLikeEntity(id,isLike,type))
    }

    /**
     * 回复评论
     * @param eid
     * @param buid
     * @param isParent
     */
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
        // The user table is read off the main thread. The uid falls back to 0 when there is no
        // stored user or its id is null.
        Coroutines.io{
            val uid = AppDatabase(requireContext().applicationContext).getUserDao().queryUserInfo()?.id?:0
            withContext(Dispatchers.Main){
                // Looks up the tapped row by position in the list adapter; a null row id becomes 0
                // for the dialog.
                val data = mCommentAdapter!!.data[position]
                mReplyCommentDialog = ReplyCommentDialog.getNewInstance(uid,data.id?:0)
                mReplyCommentDialog.setAttentionClickListener(this@CommitFragment)
                mReplyCommentDialog.setOnCommentClickListener(this@CommitFragment)
                mReplyCommentDialog.show(childFragmentManager, "replayCommentPopupWindow")
                mReplyCommentDialog.setOnReplyLikeListener(this@CommitFragment)
                mReplyCommentDialog.setOnDeleteReplyListener(this@CommitFragment)
                // Kept so that deleting a reply inside the dialog can lower the count shown on
                // this row.
                mReplyTv = textView
            }
        }
    }

    /**
     *
     * @param buid
     * @param isAttention
     */
    override fun onAttentionClick(buid: Int, isAttention: Boolean) {
        // An already-followed user (isAttention true) is sent with type 2, and otherwise with type
        // 1.
        if (isAttention) {
            mViewModel?.onAttentionEvent?.postValue(AttentionReqEntity(buid, 2))
        } else {
            mViewModel?.onAttentionEvent?.postValue(AttentionReqEntity(buid, 1))
        }
    }

    /**
     * 收到刷新评论事件时刷新列表
     * @param configEventConfig
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommitEvent(configEventConfig: EventConfig){
        // Only events of type REFRESH_COMMENT_LIST_EVENT reload the comments, and all other events are ignored.
        if (configEventConfig.eventType == EventConfigEventType.REFRESH_COMMENT_LIST_EVENT){
            mViewModel?.onRefreshData?.postValue(true)
        }
    }

    /**
     * 刷新评论数据
     */
    override fun onCommentRefreshData() {
        // Same reload path as the EventBus refresh event.
        mViewModel?.onRefreshData?.postValue(true)
    }

    /**
     * 删除帖子，刷新列表
     */
    override fun onDeleteArticle(hotSpotsResp: HotSpotsResp?) {
        // The size check skips removal when the saved position no longer exists in the list. The
        // event is posted as sticky, so subscribers that register later still receive it.
        if (mAdapter.data.size>position){
            mAdapter.remove(position)
            EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_COMMENT_REDUCE_LIST_EVENT))
        }
    }

    /**
     * 删除回复，刷新回复数量
     */
    override fun onDeleteReply() {
        // 删除子评论，如果小于等于0显示回复两个字，否则显示数量
        if (mReplyTv != null){
            // Worked examples: "5回复" becomes "5", then 4, shown as "4回复"; "1回复" becomes 0, shown
            // as "回复". A bare "回复" leaves an empty string, and the text is not changed.
            val replyTv = mReplyTv!!.text.toString().replace("回复", "", false)
            if (replyTv.isNotEmpty()){
                val replyIndex = replyTv.toInt() - 1
                if (replyIndex <= 0){
                    mReplyTv!!.text = "回复"
                }else{
                    mReplyTv!!.text = "${replyIndex}回复"
                }
            }
        }
    }
}
