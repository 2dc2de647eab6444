/*
 * Shows one short video with a like button, a share popup and a bottom sheet of threaded comments,
 * plus a bottom-sheet input dialog with an emoji pager for writing comments and replies. initView
 * builds the input dialog, the emoji pages and the click handlers. initViewObservable then reacts
 * to view model LiveData: video details start playback, a comment list fills the expandable list
 * and slides up the comment sheet, and like results adjust the counter. User actions go back to
 * the view model as postValue calls on its events. mIsReply and mPosition are shared between the
 * list's group click and the send action, so showReplyDialog must run before a reply is sent.
 */
package com.quaribex.hotlook.ui.smallvideo.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bribenex.cyextkt.getScreenWidth
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.smallvideo.VideoDetailInfoBean
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcomponent.widget.video.SampleCoverVideo
import com.bribenex.ycdevvm.base.DataBind
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.tools.ToastUtils
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.mcxiaoke.koi.ext.showSoftKeyboard
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.CommentExpandAdapter
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.bean.VideoLikeReqEntity
import com.quaribex.hotlook.listener.VideoLikeListener
import com.quaribex.hotlook.viewmodel.hotspots.ArticleDetailViewModel
import com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoDetailViewModel
import com.quaribex.hotlook.widget.CommentExpandableListView
import com.quaribex.hotlook.widget.dialog.ShareVideoPopupWindow
import com.quaribex.hotlook.widget.emoji.EmojiAdapter
import com.quaribex.hotlook.widget.emoji.EmojiBean
import com.quaribex.hotlook.widget.emoji.EmojiDao
import com.quaribex.hotlook.widget.emoji.EmojiVpAdapter
import com.quaribex.hotlook.widget.emoji.IndicatorView

import java.util.ArrayList
import java.util.logging.Logger

/**
 * Activity bound to SmallVideoDetailViewModel; it also receives comment like clicks from
 * CommentExpandAdapter through VideoLikeListener.
 */
@DataBind
class SmallVideoDetailActivity : AppBaseActivity<SmallVideoDetailViewModel>(),
    VideoLikeListener {
    /**
     * 底部弹出框 底部弹出评论框
     */
    private lateinit var dialog: BottomSheetDialog

    /**
     * dialog评论输入框
     */
    private lateinit var commentText: EditText

    /**
     * 表情ViewPager
     */
    private lateinit var mEojVp: ViewPager

    /**
     * 表情滚动点
     */
    private lateinit var indEmoji: IndicatorView

    /**
     * 表情布局
     */
    private lateinit var mEmojiLl: LinearLayout

    /**
     * 表情按钮
     */
    private lateinit var mEojIv: ImageView

    /**
     * 缓存所有的 emoji
     */
    private lateinit var mListEmoji: MutableList<EmojiBean>

    private lateinit var mInflater: LayoutInflater

    /**
     * Latest details from onVideoDetailEvent. It stays null until the first event arrives, so the
     * share button falls back to empty strings and 0.
     */
    private var videoDetailInfoBean: VideoDetailInfoBean? = null

    /**
     * Comments currently shown, indexed by group position; the reply path reads duid, id, did and
     * nickname from the entry at mPosition.
     */
    private var commentsList = mutableListOf<ArticleCommitResp>()

    //是否没有评论
    private var isNoComment = false

    /**
     * Behavior of the comment sheet inside the layout; it starts hidden and is expanded whenever a
     * comment list arrives.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>? = null

    //回复时是true 评论时是false
    private var mIsReply = false
    /**
     * Group index of the comment being replied to; it is set only by showReplyDialog and read by
     * the send action.
     */
    private var mPosition = 0

    private lateinit var adapter: CommentExpandAdapter

    override fun initVariableId(): Int = 50

    override fun layout(): Int = R.layout.activity_small_video_detail

    /**
     * 分享弹框
     */
    private val mSharePopupWindow: ShareVideoPopupWindow by lazy {
        // Created on first use and given the activity lifecycle.
        ShareVideoPopupWindow(this, lifecycle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //1、获取表情数据
        val emojiDao = EmojiDao.getInstance(this)
        // Delete keys are inserted into this list in place below, so it must be a mutable list
        // owned by this screen.
        mListEmoji = emojiDao.emojiBean
        mInflater = LayoutInflater.from(this)
        dialog = BottomSheetDialog(this)

        val mBottomSheetV = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null)
        commentText = mBottomSheetV.findViewById(R.id.dialog_comment_et)
        mEojVp = mBottomSheetV.findViewById(R.id.mEojVp)
        indEmoji = mBottomSheetV.findViewById(R.id.ind_emoji)
        mEmojiLl = mBottomSheetV.findViewById(R.id.mEmojiLl)
        mEojIv = mBottomSheetV.findViewById(R.id.mEojIv)
        dialog.setContentView(mBottomSheetV)

        // Shows the emoji panel and hides the keyboard, so the panel and the keyboard do not take
        // the space together.
        mEojIv.setOnClickListener {
            mEmojiLl.visibility = View.VISIBLE
            commentText.hideSoftKeyboard()
        }

        // Focus on the input hides the panel so the keyboard can take its place; losing focus
        // brings the panel back.
        commentText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mEmojiLl.visibility = View.GONE
            } else {
                mEmojiLl.visibility = View.VISIBLE
            }
        }

        /**
         * 在每一页的最后添加删除文字表情
         */
        val emojiDel = EmojiBean()
        // Id 0 marks the delete key; the page click handler checks for it instead of appending
        // text.
        emojiDel.id = 0
        emojiDel.setUnicodeInt(0)
        // Every page holds 21 cells (7 columns by 3 rows), and a delete key takes the last cell of
        // each page, so a page takes 20 emojis; the count is one more than the pages. With 45
        // emojis the count is 4, so deletes go in at 20 and 41 and one is appended, giving 48
        // items on 3 pages.
        val emojiPageCount: Int =
            Math.ceil(mListEmoji.size * 1.0 / 20).toInt() + 1
        if (emojiPageCount > 1) {
            for (i in 1 until emojiPageCount) {
                if (i == emojiPageCount - 1) {
                    mListEmoji.add(mListEmoji.size, emojiDel)
                } else {
                    mListEmoji.add(
                        i * 21 - 1, emojiDel
                    )
                }
            }
        }

        // Each page takes 21 items by position, so every page but the last is full and ends with
        // the delete key.
        val pageCount = Math.ceil(mListEmoji.size * 1.0 / 21).toInt()
        val emojiPagerAdapter: MutableList<View> = ArrayList()
        for (x in 0 until pageCount) {
            val emojiRecycleView =
                mInflater.inflate(R.layout.item_emoji_vprecy, mEojVp, false) as RecyclerView
            emojiRecycleView.layoutManager = GridLayoutManager(this, 7)
            val pageData = if (x == pageCount - 1) {
                // Pages are subList views of mListEmoji, so the list must not change size after
                // this point or the views become invalid.
                mListEmoji.subList(x * 21, mListEmoji.size)
            } else {
                mListEmoji.subList(
                    x * 21,
                    (x + 1) * 21
                )
            }
            val emojiAdapter = EmojiAdapter(pageData, x, 21)
            emojiAdapter.setOnItemClickListener { adapter, _, position ->
                // 获取的是该页对应的数据
                val item =
                    adapter.data[position] as EmojiBean
                // The delete key sends a DEL key press to the input, which removes the character
                // before the cursor; any other cell appends its emoji text.
                if (item.id == 0) {
                    commentText.dispatchKeyEvent(
                        KeyEvent(
                            KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL
                        )
                    )
                } else {
                    commentText.append(item.unicodeInt)
                }
            }
            emojiRecycleView.adapter = emojiAdapter
            emojiPagerAdapter.add(emojiRecycleView)
        }
        mEojVp.adapter = EmojiVpAdapter(emojiPagerAdapter)

        // One indicator dot per page; onPageSelected keeps the highlighted dot in step with
        // swipes.
        indEmoji.setIndicatorCount(mEojVp.adapter?.count ?: 0)
        indEmoji.setCurrentIndicator(mEojVp.currentItem)
        mEojVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indEmoji.setCurrentIndicator(position)
            }
        })

        // After setContentView, the dialog wraps the content in its own sheet container, so the
        // parent is the view whose behavior sets the height.
        val bottomSheet = mBottomSheetV.parent as View
        val dialogBehavior = BottomSheetBehavior.from(bottomSheet)
        // measure(0, 0) passes UNSPECIFIED specs and yields the content's natural height; using it
        // as peek height opens the dialog with the whole input area visible.
        mBottomSheetV.measure(0, 0)
        //设置弹出框的高度
        dialogBehavior.peekHeight = mBottomSheetV.measuredHeight

        // Only the IME send action posts anything, but returning true consumes every editor
        // action, whatever its id.
        commentText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // Chooses reply or new comment by mIsReply, which showReplyDialog sets to true and
                // showCommentDialog to false.
                if (mIsReply) {
                    //评论回复点击事件
                    var content = commentText.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(content)) {
                        // The reply is built from the comment at mPosition, with missing ids sent
                        // as 0, and carries mPosition so the result can be matched to its group.
                        mViewModel.onCommentEvent.postValue(
                            ArticleDetailViewModel.Companion.CommentEntity(
                                commentsList[mPosition].duid ?: 0,
                                commentsList[mPosition].id ?: 0,
                                content,
                                commentsList[mPosition].did ?: 0,
                                mPosition
                            )
                        )
                        this@SmallVideoDetailActivity.dialog?.dismiss()
                        // Expands the group that was replied to so the reply shows under it.
                        findViewById<CommentExpandableListView>(R.id.mCommentListV)
                            .expandGroup(mPosition)//展开当前评论
                        ToastUtils.s(this,"回复成功")
                    } else {
                        ToastUtils.s(this,"回复内容不能为空")
                    }
                } else {
                    var content = commentText.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(content)) {
                        mViewModel.onEvaluateEvent.postValue(content)
                        this@SmallVideoDetailActivity.dialog?.dismiss()
                    } else {
                        ToastUtils.s(this,"评论内容不能为空")
                    }
                }
            }
            true
        }

        findViewById<ImageView>(R.id.mBackIv).setOnClickListener {
            finish()
        }

        val mSmallVideo = findViewById<SampleCoverVideo>(R.id.mSmallVideo)
        // Configures the player before any URL is set; -2 becomes both the playTag "-2" and the
        // playPosition.
        setVideoStatus(mSmallVideo, -2)

        bottomSheetBehavior =
            BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.mBottomSheetDialog))
        bottomSheetBehavior?.let {
            it.state = BottomSheetBehavior.STATE_HIDDEN
            // Height comes from screen width: a 1080 px wide screen gives 820 (820.8 truncated).
            // It is used both as peek height and as layout height, so the expanded sheet is
            // exactly that tall.
            var peekHeight = (getScreenWidth() * 0.76).toInt()
            //设置弹框高度
            it.peekHeight = peekHeight
            //设置弹框的宽度占满屏幕
            val mBottomSheetCl =
                findViewById<ConstraintLayout>(R.id.mBottomSheetDialog)
            val layoutParams = mBottomSheetCl.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = peekHeight
            findViewById<ConstraintLayout>(R.id.mBottomSheetDialog)
                .setLayoutParams(layoutParams)

            findViewById<ImageView>(R.id.mCommentCloseIv).setOnClickListener { _ ->
                it.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        //分享
        findViewById<ImageView>(R.id.mTransmitIv).setOnClickListener {
            // The guard keeps a second tap from opening the share popup again while it is showing.
            if (!mSharePopupWindow.isShowing) {
                val shareEntity = ShareNeedReqEntity(
                    videoDetailInfoBean?.img ?: "", videoDetailInfoBean?.bt ?: "", videoDetailInfoBean?.id ?: 0,
                    videoDetailInfoBean?.id ?: 0, videoDetailInfoBean?.bt ?: "", 3, false
                )
                mSharePopupWindow.showPopupWindow(
                    shareEntity, window.decorView.findViewById(android.R.id.content),
                    this, mViewModel.uid
                )
            }
        }

        //评论列表点击
        findViewById<ImageView>(R.id.mCommentIv).setOnClickListener {
            // Only signals the view model with null; the sheet itself opens in the mCommentList
            // observer.
            mViewModel.mClickCommentEvent.postValue(null)
        }

        // When the heart animation ends, the new loved state is posted; the counter changes only
        // when onLikeSuccess answers.
        findViewById<LoveImageView>(R.id.mLoveLikeV)
            .setOnAnimatorEndListener { _, hasLoved ->
                mViewModel.onLikeEvent.postValue(hasLoved)
            }
    }

    override fun initViewObservable(viewModel: SmallVideoDetailViewModel) {
        super.initViewObservable(viewModel)

        viewModel.onVideoDetailEvent.observe(this, Observer {
            videoDetailInfoBean = it
            // The heart is filled only when islike equals 2; null or any other value shows it
            // unliked.
            findViewById<LoveImageView>(R.id.mLoveLikeV).setHasLoved(
                it.islike != null && it.islike == 2
            )
            findViewById<SampleCoverVideo>(R.id.mSmallVideo).tag = true

            //暂停/播放 逻辑
            findViewById<SampleCoverVideo>(R.id.mSmallVideo).setOnIconPauseListener(object :
                SampleCoverVideo.OnIconPauseListener {
                override fun onIconPauseVisible() {
                    if (findViewById<SampleCoverVideo>(R.id.mSmallVideo).startButton.visibility == View.VISIBLE) {
                        findViewById<SampleCoverVideo>(R.id.mSmallVideo).startButton.visibility =
                            View.VISIBLE
                    }
                }

                override fun onToggleClick() {
                    val mSmallVideo = findViewById<SampleCoverVideo>(R.id.mSmallVideo)
                    // The tag holds the play state as a Boolean and must be set before the first
                    // toggle; it is reset to true on every detail load, as playback starts then.
                    val isPlay: Boolean = (mSmallVideo.tag as Boolean)
                    if (isPlay) {
                        mSmallVideo.tag = false
                        findViewById<SampleCoverVideo>(R.id.mSmallVideo).onVideoPause()
                    } else {
                        mSmallVideo.tag = true
                        findViewById<SampleCoverVideo>(R.id.mSmallVideo).onVideoResume()
                    }
                }
            })

            // Sets the source and the cover from the same url before startPlayLogic, which plays
            // the source set here.
            findViewById<SampleCoverVideo>(R.id.mSmallVideo).setUpLazy(
                it.url, true, null, null, ""
            )
            // SampleCoverVideo 获取图片给封面
            findViewById<SampleCoverVideo>(R.id.mSmallVideo).loadCoverImage(
                it.url, R.drawable.picture_image_placeholder
            )
            // 这是视频开始播放的地方
            findViewById<SampleCoverVideo>(R.id.mSmallVideo).startPlayLogic()

            refreshUI(43, it)
        })

        viewModel.mCommentList.observe(this, Observer {
            // On a null or empty list, isNoComment is set and the input dialog opens so the user
            // can write the first comment; commentsList keeps its old entries.
            if (it == null || it.isEmpty()) {
                isNoComment = true
                showCommentDialog()
            } else {
                isNoComment = false
                // The list is refilled with the comments shown, so group positions index it.
                commentsList.clear()
                commentsList.addAll(it)
                initExpandableListView(it)
            }
            //动画弹出
            findViewById<ConstraintLayout>(R.id.mBottomSheetDialog).postDelayed({
                // Runs in both branches after 300 ms, so the sheet slides up even with no
                // comments, behind the input dialog.
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }, 300)
        })

        viewModel.onLikeSuccess.observe(this, Observer {
            // The counter is updated from its own text: a like adds one and an unlike subtracts
            // one, so "12" becomes "13" or "11", while empty text becomes "1" or "0".
            val old = findViewById<TextView>(R.id.mLikeTv).text.toString()
            if (it) {
                if (old.isEmpty()) {
                    findViewById<TextView>(R.id.mLikeTv).text = "1"
                } else {
                    findViewById<TextView>(R.id.mLikeTv).text = (old.toInt() + 1).toString()
                }
            } else {
                if (old.isEmpty()) {
                    findViewById<TextView>(R.id.mLikeTv).text = "0"
                } else {
                    findViewById<TextView>(R.id.mLikeTv).text = (old.toInt() - 1).toString()
                }
            }
        })
    }

    /**
     * 显示评论框
     */
    fun showCommentDialog() {
        // Clears reply mode so the next send posts a new comment through onEvaluateEvent.
        mIsReply = false
        dialog?.show()
        // The keyboard request waits 100 ms so it runs after show() has put the dialog window on
        // screen.
        commentText.postDelayed({
            commentText.showSoftKeyboard()
        }, 100)
    }

    /**
     * 评论回复框
     */
    private fun showReplyDialog(position: Int) {
        // Reply state is set before the dialog shows, since the send action reads mIsReply and
        // mPosition.
        mIsReply = true
        mPosition = position
        commentText.hint = "回复 ${commentsList[position].nickname} 的评论:"
        dialog?.show()
        commentText.postDelayed({
            commentText.showSoftKeyboard()
        }, 100)
    }

    /**
     * 初始化评论列表
     */
    fun initExpandableListView(commentList: List<ArticleCommitResp>) {
        findViewById<CommentExpandableListView>(R.id.mCommentListV).run {
            // Removes the default expand arrow from the groups.
            setGroupIndicator(null)
        }

        // A new adapter is built for each list that arrives, with this activity as its like
        // listener.
        adapter = CommentExpandAdapter(this, commentList)
        adapter.setOnVideoLikeListener(this)
        findViewById<CommentExpandableListView>(R.id.mCommentListV)
            .setAdapter(adapter)

        // Every group is expanded so all replies show at once.
        for (i in 0 until commentList.size) {
            findViewById<CommentExpandableListView>(R.id.mCommentListV).expandGroup(i)
        }
        findViewById<CommentExpandableListView>(R.id.mCommentListV)
            .setOnGroupClickListener { parent, v, groupPosition, id ->
                val isExpanded = parent.isGroupExpanded(groupPosition)
                Logger.getLogger("SmallVideoDetailActivity")
                    .info("onGroupClick: 当前的评论id>>>" + commentList[groupPosition].id)
                // A group click opens a reply to that comment; returning true stops the list from
                // toggling the group.
                showReplyDialog(groupPosition)
                return@setOnGroupClickListener true
            }
        findViewById<CommentExpandableListView>(R.id.mCommentListV)
            .setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                Toast.makeText(this, "点击了回复", Toast.LENGTH_SHORT).show()
                // Returning false leaves child clicks unconsumed after the toast.
                false
            }
        findViewById<CommentExpandableListView>(R.id.mCommentListV)
            .setOnGroupExpandListener {
            }
    }

    override fun onResume() {
        super.onResume()
        // GSYVideoManager drives the current player, so playback pauses and resumes with the
        // activity.
        GSYVideoManager.onResume()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players, then dismisses windows that are still showing so none stays
        // attached to the destroyed activity.
        GSYVideoManager.releaseAllVideos();
        if (mSharePopupWindow.isShowing) {
            mSharePopupWindow.dismiss()
        }
        // dialog is lateinit and set only in initView, hence the isInitialized check.
        if (::dialog.isInitialized && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun setVideoStatus(gsyVideoPlayer: SampleCoverVideo, position: Int) {
        // 隐藏title
        gsyVideoPlayer.titleTextView.visibility = View.GONE
        // 隐藏返回按键
        gsyVideoPlayer.backButton.visibility = View.GONE
        // 设置全屏按键功能
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            // Fullscreen opens from this same player, so playback carries on in the fullscreen
            // window.
            gsyVideoPlayer.startWindowFullscreen(gsyVideoPlayer.context, false, true)
        }
        //给播放器配置ID，注意这个关系到是否全屏后视频列表定位的是你这个地方
        gsyVideoPlayer.playTag = "" + position
        gsyVideoPlayer.playPosition = position
        //循环
        gsyVideoPlayer.isLooping = true
        // 视频和窗口匹配
        gsyVideoPlayer.setAutoFullWithSize(true)
        // 音频焦点冲突时是否释放
        gsyVideoPlayer.setReleaseWhenLossAudio(false)
        // 全屏动画
        gsyVideoPlayer.isShowFullAnimation = true
        // true(横向移动超过了一定距离，立即设置进度)
        // false(只有在手指抬起的时候，才会根据横向移动的距离设置进度)
        gsyVideoPlayer.setIsTouchWiget(false)
    }

    override fun onVideoLike(state: Int, uid: Int, pos: Int, type: Int) {
        // A like from the comment list: uid is not forwarded; the request carries null, state, pos
        // and type.
        mViewModel.onCommentLikeEvent.postValue(VideoLikeReqEntity(null, state, pos, type))
    }

}
