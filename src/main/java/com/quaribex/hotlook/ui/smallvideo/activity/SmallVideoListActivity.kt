/*
 * Shows small videos as a full-screen vertical pager, one item per page, and starts playback in
 * whichever page the list settles on. Taps from the adapter (follow, like, comment, share) and
 * from the comment dialog (comment like, post, reply) become postValue calls on view model
 * LiveData fields. The activity observes view model streams to open the comment dialog, bump a
 * comment count or jump to an item. currentPosition is shared state: provideAdapter seeds it, and
 * the scroll listener and scrollPositionEvent update it. The EventBus handler reads it to pick the
 * list item whose count to raise. The bus registration made in initView is removed in onDestroy.
 */
package com.quaribex.hotlook.ui.smallvideo.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarVideoRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevvm.base.DataBind
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.smallvideo.SmallVideoAdapter
import com.quaribex.hotlook.bean.CommentEntity
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.bean.SmallVideoAttentionBean
import com.quaribex.hotlook.bean.SmallVideoCommentListBean
import com.quaribex.hotlook.bean.SmallVideoCommentReq
import com.quaribex.hotlook.bean.SmallVideoEvaluateBean
import com.quaribex.hotlook.bean.SmallVideoLikeBean
import com.quaribex.hotlook.bean.VideoLikeReqEntity
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnSmallVideoClickListener
import com.quaribex.hotlook.listener.SmallVideoCommentListener
import com.quaribex.hotlook.ui.smallvideo.fragment.SmallVideoCommentFragment
import com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoListViewModel
import com.quaribex.hotlook.widget.dialog.ShareVideoPopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the click listener for both the adapter and the comment dialog, so every user action
 * here ends up as a value posted to the view model.
 */
@DataBind
class SmallVideoListActivity : AppBaseToolbarVideoRecyclerViewActivity<SmallVideoHomeBean, SmallVideoListViewModel>(),
    OnSmallVideoClickListener, SmallVideoCommentListener {

    /**
     * 评论dialog
     */
    private var mCommentDialog: SmallVideoCommentFragment? = null

    /**
     * 当前播放条目的位置
     */
    private var currentPosition: Int = 0

    /**
     * 点击转发条目上的控件
     */
    private var mTransmitTextView: TextView? = null

    /**
     * 点击评论条目上的控件
     */
    private var mEvaluateCountTextView: TextView? = null

    /**
     * 分享弹窗
     */
    private val mSharePopupWindow: ShareVideoPopupWindow by lazy {
        // Lazily built the first time it is accessed, and given the activity lifecycle.
        ShareVideoPopupWindow(this, lifecycle)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        // Hides the status bar and lets the layout fill the whole screen behind the video pages.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        // Leaves the orientation to the system instead of fixing it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        setBackIconRes(R.mipmap.bar_back2)
        val recyclerView = provideRecyclerView()
        // Makes each fling settle on exactly one item, so findSnapView below returns the page now
        // in view.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling stops, so pages passed through mid-fling never start
                // playing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Returns without touching currentPosition when no snap view can be found.
                        val view: View = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                        // Adapter index of the settled page. For example, swiping from the first
                        // page to the second gives 1, which differs from currentPosition 0 and so
                        // restarts playback.
                        val layoutPosition: Int = recyclerView.getChildAdapterPosition(view)
                        if (currentPosition != layoutPosition) {
                            // Stops every player, including the one on the page just left, before
                            // the new page's player starts, so only one video plays.
                            GSYVideoManager.releaseAllVideos()
                            val holder: RecyclerView.ViewHolder? = recyclerView.getChildViewHolder(view)
                            // Only BaseViewHolder items are searched for the player view; others
                            // skip playback, but currentPosition still updates.
                            if (holder is BaseViewHolder) {
                                val smallVideoPlayer =
                                    holder.getView<SampleCoverVideo>(com.mzsoft.hotspots.R.id.mSmallVideo)
                                smallVideoPlayer.startPlayLogic()
                            }
                        }
                        // Event REFRESH_SMALL_VIDEO_COMMENT_EVENT and REFRESH_SMALL_VIDEO_TRANSMIT_EVENT handlers index the data list with this value, so it must
                        // follow the snapped page.
                        currentPosition = layoutPosition
                    } catch (e: Exception) {
                        // Any exception in lookup or start-up is printed and swallowed; if it is
                        // thrown before the assignment, currentPosition keeps its old value.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    override fun initViewObservable(viewModel: SmallVideoListViewModel) {
        super.initViewObservable(viewModel)
        // Creates the dialog only once; every later comment-list emission reuses the same
        // instance.
        if (mCommentDialog == null) {
            mCommentDialog = SmallVideoCommentFragment()
        }
        // Each emission reopens the dialog with the view, wid and plNum from the bean, and resets
        // its listener every time.
        viewModel.mCommentList.observe(this, Observer<SmallVideoCommentListBean> { bean ->
            mCommentDialog?.setOnSmallVideoClickListener(this)
            mCommentDialog?.showDialog(
                bean.view,
                bean.wid,
                bean.plNum,
                supportFragmentManager,
                "commentDialogFragment"
            )
        })

        viewModel.onRefreshEvaluateCountEvent.observe(this, Observer<View> { view ->
            if (view is TextView) {
                // Parses the count shown on the view and adds one, so "7" becomes "8"; text that
                // is not an integer makes toInt throw.
                val comment = view.text.toString().toInt() + 1
                view.text = comment.toString()
            }
        })

        // Updates currentPosition before scrolling, so a later comment or share event changes the
        // counts of the item jumped to.
        viewModel.scrollPositionEvent.observe(this, Observer<Int> { position ->
            currentPosition = position
            val linearLayoutManager: LinearLayoutManager =
                provideRecyclerView().layoutManager as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(currentPosition, 0)
        })
    }

    override fun onResume() {
        super.onResume()
        // Passes the activity's resume on to the shared video manager so the current video
        // continues.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared player while the activity is not in the foreground.
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        if (mSharePopupWindow != null && mSharePopupWindow.isShowing) {
            mSharePopupWindow.dismiss()
        }
    }

    override fun provideAdapter(): BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder> {
        // Reads the "position" extra, defaulting to 0; the adapter is given the same index.
        currentPosition = intent.getIntExtra("position", 0)
        val smallVideoAdapter = SmallVideoAdapter(this, currentPosition)
        smallVideoAdapter.setOnSmallVideoClickListener(this)
        return smallVideoAdapter
    }

    /**
     * 数据绑定中 viewModel 的变量 id
     */
    override fun initVariableId(): Int {
        return 50
    }


    override fun onAttention(view: View, buid: Int, type: Int, position: Int) {
        // The view and position arguments are not used; only buid and type are posted.
        mViewModel.onAttentionEvent.postValue(
            SmallVideoAttentionBean(
                buid,
                type
            )
        )
    }

    override fun onLike(view: View, id: Int, state: Int, type: Int, position: Int) {
        // Posts the liked id, the like state and type; the view and position are not forwarded.
        mViewModel.onLikeEvent.postValue(
            SmallVideoLikeBean(
                id,
                state,
                type
            )
        )
    }

    override fun onComment(textView: TextView, wid: Int, plNum: Int, position: Int) {
        // Kept so the event REFRESH_SMALL_VIDEO_COMMENT_EVENT handler can show the new comment count on this view.
        mEvaluateCountTextView = textView
        // The request gets the view, then plNum, then wid, in that order.
        mViewModel.mClickCommentEvent.postValue(SmallVideoCommentReq(textView, plNum, wid))
    }

    override fun onTransmit(
        textView: TextView,
        img: String,
        title: String,
        id: Int,
        uid: Int,
        type: Int

    ) {
        // Kept so the event REFRESH_SMALL_VIDEO_TRANSMIT_EVENT handler can show the new share count on this view.
        mTransmitTextView = textView
        // Taps while the popup is already open are ignored. The title is passed for two of the
        // entity's fields, with false as the last argument.
        if (!mSharePopupWindow.isShowing) {
            val shareEntity: ShareNeedReqEntity = ShareNeedReqEntity(
                img, title, id, uid, title, type, false
            )
            // Anchors the popup on the content view and passes the view model's uid with the share
            // data.
            mSharePopupWindow.showPopupWindow(shareEntity, contentView(), this, mViewModel.uid)
        }
    }

    /**
     * 评论点赞
     * @param view View
     * @param state Int
     * @param uid Int
     * @param id Int
     * @param type Int
     * @param wid Int
     */
    override fun videoCommentLike(
        view: View?,
        state: Int,
        uid: Int,
        id: Int,
        type: Int,
        wid: Int
    ) {
        // uid and wid are received but are not part of the posted request.
        mViewModel.onCommentLikeEvent.postValue(
            VideoLikeReqEntity(
                view,
                state,
                id,
                type
            )
        )
    }

    /**
     * 发表 小视频 评论
     */
    override fun evaluateComment(view: View?, comment: String, wid: Int) {
        // Posts the comment text together with its video id and the view it came from.
        mViewModel.onEvaluateEvent.postValue(
            SmallVideoEvaluateBean(
                view,
                comment,
                wid
            )
        )
    }

    /**
     * 回复 小视频 评论
     * @param view View
     * @param buid Int
     * @param did Int
     * @param replyContent String
     * @param id Int
     * @param wid Int
     * @param position Int
     */
    override fun replyComment(
        view: View?,
        buid: Int,
        did: Int,
        replyContent: String,
        id: Int,
        wid: Int,
        position: Int
    ) {
        // The reply carries wid and position, but the id argument is not included.
        mViewModel.onCommentEvent.postValue(
            CommentEntity(
                view,
                buid,
                did,
                replyContent,
                wid,
                position
            )
        )
    }

    /**
     * 评论(REFRESH_SMALL_VIDEO_COMMENT_EVENT)或转发(REFRESH_SMALL_VIDEO_TRANSMIT_EVENT)成功后更新当前条目的数量
     * @param eventConfig EventConfig
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmallVideoListEvent(eventConfig: EventConfig) {
        // Runs on the main thread. It takes the item at currentPosition, raises plNum by one (3
        // becomes 4), writes the item back and shows the new value on the last view tapped for
        // comments; a currentPosition outside the list throws.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_SMALL_VIDEO_COMMENT_EVENT) {
            val item =
                mViewModel.mSmallVideoDataLists[currentPosition] as SmallVideoHomeBean
            val plNum = item.plNum + 1
            item.plNum = plNum
            mViewModel.mSmallVideoDataLists[currentPosition] = item
            mEvaluateCountTextView?.text = plNum.toString()
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_SMALL_VIDEO_TRANSMIT_EVENT) {
            val item =
                mViewModel.mSmallVideoDataLists[currentPosition] as SmallVideoHomeBean
            // Same steps as the comment branch, applied to the share count zfNum and the last view
            // tapped for sharing.
            val zfNum = item.zfNum + 1
            item.zfNum = zfNum
            mViewModel.mSmallVideoDataLists[currentPosition] = item
            mTransmitTextView?.text = zfNum.toString()
        }
    }
}
