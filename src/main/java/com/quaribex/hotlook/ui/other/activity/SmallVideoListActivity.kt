/*
 * Shows small videos in a vertical list that snaps one item per page, and starts the snapped video
 * once scrolling stops. Taps from the adapter and the comment dialog become values posted to
 * LiveData on the view model. The activity observes the view model to open the comment dialog,
 * bump a comment count or jump to a position. EventBus events raise the comment or forward count
 * of the item at currentPosition and write it into the TextView saved from the last tap.
 * currentPosition is shared by all of these: provideAdapter seeds it from the intent, and
 * scrolling and the view model's scroll event update it.
 */
package com.quaribex.hotlook.ui.other.activity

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
import com.quaribex.hotlook.adapter.smallvideo.SmallVideoAdapter
import com.quaribex.hotlook.bean.CommentEntity
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.bean.SmallVideoAttentionBean
import com.quaribex.hotlook.bean.SmallVideoCommentReq
import com.quaribex.hotlook.bean.SmallVideoEvaluateBean
import com.quaribex.hotlook.bean.SmallVideoLikeBean
import com.quaribex.hotlook.bean.VideoLikeReqEntity
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnSmallVideoClickListener
import com.quaribex.hotlook.listener.SmallVideoCommentListener
import com.quaribex.hotlook.ui.smallvideo.fragment.SmallVideoCommentFragment
import com.quaribex.hotlook.viewmodel.others.SmallVideoListViewModel
import com.quaribex.hotlook.widget.dialog.ShareVideoPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class SmallVideoListActivity : AppBaseToolbarVideoRecyclerViewActivity<SmallVideoHomeBean, SmallVideoListViewModel>(),
    OnSmallVideoClickListener, SmallVideoCommentListener {

    /**
     * Adapter position of the page in view. The event handler uses it as an index into
     * mViewModel.mSmallVideoDataLists.
     */
    var currentPosition = 0
    /**
     * Built on first access, tied to this activity's lifecycle.
     */
    private val mSharePopupWindow: ShareVideoPopupWindow by lazy { ShareVideoPopupWindow(this, lifecycle) }

    /**
     * Created once in initViewObservable and reused for every comment list the view model emits.
     */
    var mCommentDialog: SmallVideoCommentFragment? = null

    var mEvaluateCountTextView: TextView? = null

    /**
     * Set by onTransmit. REFRESH_SMALL_VIDEO_TRANSMIT_EVENT writes the new forward count into it.
     */
    var mTransmitTextView: TextView? = null

    override fun initVariableId(): Int {
        return 50
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        super.onPreCreate(savedInstanceState)
        // Hides the status bar and lets the layout cover the whole screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Must stay paired with the unregister in onDestroy. onSmallVideoListEvent only receives
        // events while this activity is registered.
        EventBus.getDefault().register(this)
        setBackIconRes(com.quaribex.hotlook.R.mipmap.bar_back2)
        val recyclerView = provideRecyclerView()
        val pagerSnapHelper = PagerSnapHelper()
        // Makes every fling settle on exactly one item, so findSnapView returns the single page on
        // screen.
        pagerSnapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once the list has settled, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val snapView = pagerSnapHelper.findSnapView(recyclerView.layoutManager)
                    if (snapView != null) {
                        val position = recyclerView.getChildAdapterPosition(snapView)
                        // Playback restarts only when the page really changed. Going from page 3
                        // to 4 releases every video and starts 4. Settling back on 3 leaves its
                        // video alone.
                        if (currentPosition != position) {
                            // 停止之前所有的视频
                            GSYVideoManager.releaseAllVideos()
                            val viewHolder = recyclerView.getChildViewHolder(snapView)
                            // Only adapter holders expose getView, so other holder types are
                            // skipped.
                            if (viewHolder is BaseViewHolder) {
                                val holder = viewHolder as BaseViewHolder
                                holder.getView<SampleCoverVideo>(com.mzsoft.hotspots.R.id.mSmallVideo).startPlayLogic()
                            }
                        }
                        currentPosition = position
                    }
                }
            }
        })
    }

    override fun initViewObservable(viewModel: SmallVideoListViewModel) {
        super.initViewObservable(viewModel)
        // The null check keeps the same dialog instance if observers are set up again.
        if (mCommentDialog == null) {
            mCommentDialog = SmallVideoCommentFragment()
        }

        //获取评论列表
        viewModel.mCommentList.observe(this, Observer {
            // Each emission reopens the dialog with that video's view, wid and plNum, and sets
            // this activity as its listener again.
            mCommentDialog?.run {
                setOnSmallVideoClickListener(this@SmallVideoListActivity)
                showDialog(it.view, it.wid, it.plNum, supportFragmentManager, "commentDialogFragment")
            }
        })

        //刷新评论量
        viewModel.onRefreshEvaluateCountEvent.observe(this, Observer {
            // The view's text must be a plain integer: "12" becomes "13". Text that is not a
            // number makes parseInt throw.
            if (it != null && it is TextView) {
                val oldCount = it.text.toString()
                val newCount = Integer.parseInt(oldCount) + 1
                it.text = newCount.toString()
            }
        })

        //滚动
        viewModel.onScrollPositionEvent.observe(this, Observer {
            // Stores the requested position first, so later count events point at the item
            // scrolled to. Offset 0 lines that item up with the top of the list.
            currentPosition = it
            val layoutManager = provideRecyclerView().layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(currentPosition, 0)
        })
    }

    override fun onResume() {
        super.onResume()
        // Resumes and pauses the shared player in step with the activity lifecycle.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Reading the lazy property here creates the popup if it was never shown. Dismissing keeps
        // it from outliving the activity.
        if (mSharePopupWindow?.isShowing == true)
            mSharePopupWindow.dismiss()
    }

    override fun provideAdapter(): BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder> {
        // The starting page comes from the "position" extra and defaults to 0. The adapter is
        // given the same value.
        currentPosition = intent.getIntExtra("position", 0)
        return SmallVideoAdapter(this, currentPosition).apply {
            setOnSmallVideoClickListener(this@SmallVideoListActivity)
        }
    }

    //关注
    override fun onAttention(view: View, buid: Int, type: Int, position: Int) {
        // Every tap handler below only posts a request object. postValue hands it to the view
        // model's observers on the main thread.
        mViewModel.onAttentionEvent.postValue(SmallVideoAttentionBean(buid, type))
    }

    //点赞
    override fun onLike(view: View, id: Int, state: Int, type: Int, position: Int) {
        mViewModel.onLikeEvent.postValue(SmallVideoLikeBean(id, state, type))
    }

    //评论
    override fun onComment(textView: TextView, wid: Int, plNum: Int, position: Int) {
        // Saved so event REFRESH_SMALL_VIDEO_COMMENT_EVENT can later write the new comment count into this view.
        mEvaluateCountTextView = textView
        mViewModel.mClickCommentEvent.postValue(SmallVideoCommentReq(textView, plNum, wid))
    }

    override fun onTransmit(textView: TextView, img: String, title: String, id: Int, uid: Int, type: Int) {
        mTransmitTextView = textView
        // Opens the popup only when it is not already open, so repeated taps do not stack windows.
        // The title fills both the title and text slots.
        if (!mSharePopupWindow.isShowing) {
            mSharePopupWindow.showPopupWindow(
                ShareNeedReqEntity(
                    img,
                    title,
                    id,
                    uid,
                    title,
                    type,
                    false
                ), contentView(), this, mViewModel.uid
            )
        }
    }

    //评论评论
    override fun evaluateComment(view: View?, comment: String, wid: Int) {
        // Wraps the comment text with the video id wid for the view model.
        mViewModel.onEvaluateEvent.postValue(SmallVideoEvaluateBean(view, comment, wid))
    }

    //回复评论
    override fun replyComment(
        view: View?,
        buid: Int,
        did: Int,
        replyContent: String,
        id: Int,
        wid: Int,
        position: Int
    ) {
        // Carries the reply target (buid, did), the text, the video and the list position.
        mViewModel.onCommentEvent.postValue(CommentEntity(view, buid, did, replyContent, wid, position))
    }

    //评论点赞
    override fun videoCommentLike(view: View?, state: Int, uid: Int, id: Int, type: Int, wid: Int) {
        mViewModel.onCommentLikeEvent.postValue(VideoLikeReqEntity(view, state, id, type))
    }


    /**
     * Delivered on the main thread because the handler writes to TextViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSmallVideoListEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            EventConfigEventType.REFRESH_SMALL_VIDEO_COMMENT_EVENT -> {
                // Changes the item at currentPosition, which is the video on screen. A plNum of 7
                // becomes 8, is stored back in the list and is shown as "8" in the saved view.
                val smallVideoDataBean = mViewModel.mSmallVideoDataLists[currentPosition] as SmallVideoHomeBean
                smallVideoDataBean.plNum += 1
                mViewModel.mSmallVideoDataLists[currentPosition] = smallVideoDataBean

                mEvaluateCountTextView?.let {
                    it.text = smallVideoDataBean.plNum.toString()
                }
            }
            EventConfigEventType.REFRESH_SMALL_VIDEO_TRANSMIT_EVENT -> {
                // Same steps for the forward count. A zfNum of 2 becomes 3 and is shown in the
                // view saved by onTransmit.
                val smallVideoDataBean = mViewModel.mSmallVideoDataLists[currentPosition] as SmallVideoHomeBean
                smallVideoDataBean.zfNum += 1
                mViewModel.mSmallVideoDataLists[currentPosition] = smallVideoDataBean

                mTransmitTextView?.let {
                    it.text = smallVideoDataBean.zfNum.toString()
                }
            }
        }
    }
}
