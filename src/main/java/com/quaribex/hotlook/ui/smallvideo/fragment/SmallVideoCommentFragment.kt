/*
 * Shows a bottom sheet of comments for one small video and lets the user comment, reply and like.
 * The caller must first use showDialog, which stores the video id wid before the view is built;
 * onViewCreated then builds a second bottom sheet holding the text box and a paged emoji panel,
 * and loads the list. getCommentList reads the user id from the local database, fetches every
 * comment and rebuilds the expandable list. showCommentDialog and showReplyDialog set the shared
 * mIsReply and mPosition fields, which the send action later reads to choose addComment or
 * addEvaluate; each of these reloads the list when it succeeds.
 */
package com.quaribex.hotlook.ui.smallvideo.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.tools.ToastUtils
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.mcxiaoke.koi.ext.showSoftKeyboard
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.CommentExpandAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.SmallVideoCommentListener
import com.quaribex.hotlook.listener.VideoLikeListener
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.widget.CommentExpandableListView
import com.quaribex.hotlook.widget.dialog.FixedHeightBottomSheetDialog
import com.quaribex.hotlook.widget.emoji.EmojiAdapter
import com.quaribex.hotlook.widget.emoji.EmojiBean
import com.quaribex.hotlook.widget.emoji.EmojiDao
import com.quaribex.hotlook.widget.emoji.EmojiVpAdapter
import com.quaribex.hotlook.widget.emoji.IndicatorView

import java.util.logging.Logger

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/***
 * 小视频评论弹窗
 */
class SmallVideoCommentFragment : BottomSheetDialogFragment(), VideoLikeListener {
    private var mEojIv: ImageView? = null
    private var indEmoji: IndicatorView? = null
    private var mListEmoji: MutableList<EmojiBean>? = null
    private var mEojVp: ViewPager? = null
    private var mInflater: LayoutInflater? = null
    private var mEmojiLl: LinearLayout? = null
    private var mCommentNumTv: TextView? = null
    private var mCommentListV: CommentExpandableListView? = null
    private var mCommitTextView: View? = null
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var commentText: EditText? = null
    private var mPosition = 0
    private var wid = 0
    private var plNum = 0
    private var uid = 0
    private var mIsReply = false
    private var commentsList: MutableList<ArticleCommitResp> = ArrayList()
    private lateinit var adapter: CommentExpandAdapter

    private var mSmallVideoClickListener: SmallVideoCommentListener? = null
    private var mCommentCloseIv: ImageView? = null
    private var mCommitClickTv: TextView? = null

    private val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent, so the layout_ attributes on its root are not
        // applied; the sheet's size comes from the dialog built in onCreateDialog.
        val view = inflater.inflate(R.layout.fragment_small_video_comment, null)
        mCommentCloseIv = view.findViewById(com.mzsoft.hotspots.R.id.mCommentCloseIv)
        mCommentNumTv = view.findViewById(R.id.mCommentNumTv)
        mCommentListV = view.findViewById(com.mzsoft.hotspots.R.id.mCommentListV)
        mCommitClickTv = view.findViewById(R.id.mCommitClickTv)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The peek height is read in pixels from the comment_peek_height dimension and passed,
        // with the slide animation style, to the custom bottom sheet dialog.
        val peekHeight: Int = resources.getDimensionPixelSize(R.dimen.comment_peek_height)
        return FixedHeightBottomSheetDialog(
            requireContext(),
            R.style.bottom_translate_animation,
            peekHeight
        )
    }

    override fun onResume() {
        super.onResume()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(32768)
        // The standard bottom sheet container is made transparent as well as the window, so only
        // the inflated layout's own background is drawn.
        dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        // The listener returns true for every touch event, so showCommentDialog runs on down, move
        // and up alike; that is why showCommentDialog checks isShowing before calling show.
        mCommitClickTv?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
                showCommentDialog()
                return true
            }
        })

        // 初始化表情
        mListEmoji = EmojiDao.getInstance(requireContext().applicationContext).emojiBean
        mInflater = LayoutInflater.from(requireContext())
        // The text box lives in a separate BottomSheetDialog that opens on top of this fragment's
        // sheet, and it is built only once for each created view.
        mBottomSheetDialog = BottomSheetDialog(requireContext())
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.comment_dialog_layout, null)
        commentText = contentView.findViewById<View>(R.id.dialog_comment_et) as EditText
        mEojVp = contentView.findViewById(R.id.mEojVp)
        indEmoji = contentView.findViewById(R.id.ind_emoji)
        mEmojiLl = contentView.findViewById(R.id.mEmojiLl)
        mEojIv = contentView.findViewById(R.id.mEojIv)
        // ADJUST_RESIZE lets the input sheet shrink so that it stays above the soft keyboard.
        mBottomSheetDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mBottomSheetDialog?.setContentView(contentView)
        // The emoji button shows the panel and hides the keyboard, so the two never take up the
        // screen at the same time.
        mEojIv?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mEmojiLl?.visibility = View.VISIBLE
                    commentText?.hideSoftKeyboard()
                }
            })
        mCommentCloseIv?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    this@SmallVideoCommentFragment.dismiss()
                }
            })

        // This keeps the emoji panel and the keyboard exclusive: the panel hides when the text box
        // gains focus and shows again when it loses focus.
        commentText?.setOnFocusChangeListener(object : View.OnFocusChangeListener{
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus){//软键盘打开
                    mEmojiLl?.visibility = View.GONE
                }else{
                    mEmojiLl?.visibility = View.VISIBLE
                }
            }

        })
        //设置表情数据
        val deleteBean = EmojiBean()
        // Id 0 marks the delete key; the click handler below tests for this id instead of an emoji
        // value. The same instance is inserted once per page.
        deleteBean.id = 0
        deleteBean.setUnicodeInt(0)
        val pageSize = 20 + 1
        //20个表情+1个删除按钮 为一页，计算页数
        val pageCount: Int = ceil(mListEmoji!!.size * 1.0 / 20).toInt()
        for (pos in 1..pageCount) {
            if (pos == pageCount) {//最后一页加一个删除按钮
                mListEmoji!!.add(mListEmoji!!.size, deleteBean)
            } else {
                // Index 21 * pos - 1 is the last slot of page pos - 1, and it counts the delete
                // keys already inserted. This only works because the passes run in ascending
                // order.
                mListEmoji!!.add(21 * pos - 1, deleteBean)
            }
        }
        // Continuing the example, 48 / 21 rounds up to 3 pages: indices 0 to 20, 21 to 41 and 42
        // to 47, and each page ends with its delete key. With 40 emojis the list grows to 42 and
        // gives exactly 2 full pages.
        val finalPageCount = ceil(mListEmoji!!.size*1.0/(pageSize)).toInt()
        val viewList: MutableList<View> = java.util.ArrayList()
        //初始化View
        for (pos in 0 until finalPageCount) {
            val rv =
                mInflater?.inflate(R.layout.item_emoji_vprecy, mEojVp, false) as RecyclerView
            // Seven columns make a full page of 21 items show as three rows.
            rv.layoutManager = (GridLayoutManager(context, 7))
            val emojiAdapter = if (pos == finalPageCount - 1) {//最后一页
                // Only the last page can be short, so it runs to the end of the list instead of a
                // full pageSize slice. Both branches pass subList views of mListEmoji, not copies.
                val lf = mListEmoji?.subList(pos * pageSize, mListEmoji!!.size)
                EmojiAdapter(
                    lf,
                    pos,
                    pageSize
                )
            } else {
                EmojiAdapter(
                    mListEmoji!!.subList(pos * pageSize, (pos + 1) * pageSize),
                    pos,
                    pageSize
                )
            }
            emojiAdapter.setOnItemClickListener { adapter, view, position ->
                val emoji = adapter.data[position] as EmojiBean
                if (emoji.getId() == 0) {
                    //"删除"按钮
                    commentText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else {
                    commentText?.append(
                        (adapter.data[position] as EmojiBean).getUnicodeInt()
                    )
                }
            }
            rv.adapter = emojiAdapter
            viewList.add(rv)
        }
        mEojVp?.adapter = EmojiVpAdapter(viewList)

        // The indicator gets one dot per pager page and starts on the pager's current item; the
        // page listener below keeps it in step as the user swipes.
        indEmoji?.setIndicatorCount(mEojVp!!.adapter?.count ?: 0)
        indEmoji?.setCurrentIndicator(mEojVp!!.currentItem)
        mEojVp?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indEmoji?.setCurrentIndicator(position)
            }
        })

        // Only IME_ACTION_SEND is acted on, but the listener returns true for every action, so the
        // editor's default handling of other actions never runs.
        commentText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (EditorInfo.IME_ACTION_SEND == actionId) {
                    if (mIsReply) { // 回复
                        // Trimming with it <= ' ' strips control characters as well as spaces, so
                        // input made only of whitespace counts as empty.
                        val content: String = commentText!!.text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(content)) {
                            // The reply always targets the top-level comment at mPosition, passing
                            // its duid and id (the id is used as did, the replied-to comment); a
                            // null value becomes 0. This holds even when the reply was started
                            // from a child row.
                            addComment(
                                uid,
                                commentsList[mPosition].duid ?: 0,
                                commentsList[mPosition].id ?: 0,
                                content,
                                wid
                            )
                            mCommentListV!!.expandGroup(mPosition)
                            mBottomSheetDialog?.dismiss()
                        } else {
                            ToastUtils.s(context, "回复内容不能为空")
                        }
                    } else {//评论
                        val content: String = commentText!!.text.toString().trim { it <= ' ' }
                        if (!TextUtils.isEmpty(content)) {
                            addEvaluate(uid, content, wid)
                        } else {
                            ToastUtils.s(context, "评论内容不能为空")
                        }
                    }
                    // 清空输入框数据
                    commentText!!.setText("")
                    mBottomSheetDialog?.dismiss()
                }
                return true
            }
        })
        // Page 1 with a page size of Int.MAX_VALUE asks for all comments in one request. Until
        // showDialog has been called, wid is still 0.
        getCommentList(wid,1,Int.MAX_VALUE)
    }

    /***
     * @param view View 触发评论的打开
     * @param manager FragmentManager fragment的父fragmentManager
     * @param tag String dialog标识
     */
    @SuppressLint("SetTextI18n")
    fun showDialog(
        view: View?,
        wid: Int,
        plNum: Int,
        manager: FragmentManager,
        tag: String
    ) {
        // The view is kept only so that it can be passed back in like callbacks. A fragment
        // already added under the same tag is shown again through a transaction instead of being
        // added a second time.
        this.mCommitTextView = view
        this.wid = wid
        this.plNum = plNum
        val dialogFragment = manager.findFragmentByTag(tag)
        if (dialogFragment != null) {
            manager.beginTransaction().show(dialogFragment).commit()
        } else {
            show(manager,tag)
        }
    }

    /**
     * Each call builds a new adapter, replacing the previous one, and then expands every group, so
     * replies are visible without a tap.
     */
    fun initExpandableListView(commentList: List<ArticleCommitResp>) {
        mCommentListV?.setGroupIndicator(null)
        adapter = CommentExpandAdapter(context, commentList)
        adapter.setOnVideoLikeListener(this)
        mCommentListV?.setAdapter(adapter)
        for (i in commentList.indices) {
            mCommentListV?.expandGroup(i)
        }
        // Returning true consumes the group click, so the tap opens a reply and the group does not
        // collapse.
        mCommentListV?.setOnGroupClickListener { parent, v, groupPosition, id ->
            parent.isGroupExpanded(groupPosition)
            Logger.getLogger("SmallVideoCommentFragment")
                .info("onGroupClick: 当前的评论id>>>" + commentList[groupPosition].id)
            //回复一级评论 显示dialog
            showReplyDialog(groupPosition)
            true
        }
        //为二级Item设置监听器
        mCommentListV?.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            //回复评论的评论 弹出dialog
            showReplyDialog(groupPosition, childPosition)
            false
        }
        mCommentListV?.setOnGroupExpandListener {
        }
    }

    /****
     * 显示评论的dialog
     */
    private fun showCommentDialog() {
        // This resets the mode to a plain comment. The 100 ms delay asks for the keyboard only
        // after the sheet's window has had time to show.
        mIsReply = false
        if (!mBottomSheetDialog!!.isShowing) {
            mBottomSheetDialog?.show()
        }
        //延迟弹出输入法
        commentText?.postDelayed(object : Runnable {
            override fun run() {
                commentText?.showSoftKeyboard()
            }
        }, 100)
    }

    /**
     * 显示回复评论的dialog
     */
    private fun showReplyDialog(position: Int) {
        // mPosition indexes commentsList, which _onNext refills in place, so the index refers to
        // the list as it was last loaded.
        mIsReply = true
        mPosition = position
        //设置回复评论的提示
        commentText?.setHint("回复 " + commentsList[position].nickname + " 的评论:")
        mBottomSheetDialog?.show()
        commentText?.postDelayed(object : Runnable {
            override fun run() {
                commentText?.showSoftKeyboard()
            }
        }, 100)
    }

    /**
     * 显示回复评论的dialog
     * 显示评论的评论的dialog
     * 主要采用groupPosition设置 给谁回复 childPosition是哪条回复
     */
    private fun showReplyDialog(groupPosition: Int, childPosition: Int) {
        // Only the group index is stored. The child index is used just for the hint, so the reply
        // that is sent is addressed to the group's comment. The !! expects the group to have a
        // non-null comment list.
        mIsReply = true
        mPosition = groupPosition
        //设置回复评论的提示
        commentText?.setHint("回复 " + commentsList[groupPosition].comment!![childPosition].bname + " 的评论:")
        mBottomSheetDialog?.show()
        commentText?.postDelayed(object : Runnable {
            override fun run() {
                commentText?.showSoftKeyboard()
            }
        }, 100)
    }

    fun setOnSmallVideoClickListener(smallVideoClickListener: SmallVideoCommentListener) {
        mSmallVideoClickListener = smallVideoClickListener
    }

    /**
     * Likes from the adapter are passed on with the view given to showDialog and with the current
     * video id.
     */
    override fun onVideoLike(state: Int, uid: Int, id: Int, type: Int) {
        mSmallVideoClickListener?.videoCommentLike(mCommitTextView, state, uid, id, type,wid)
    }
    /***
     * 回调获取评论列表
     */
    private fun getCommentList(articleId: Int, pageNum: Int, pageSize: Int){
        // The user id is read from the database inside Coroutines.io before the switch to Main for
        // the request. A missing user gives 0, and both send paths later read the uid field set
        // here.
        Coroutines.io {
            uid = AppDatabase(requireContext().applicationContext).getUserDao()?.queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main){
                hotspotsModel.getEvaluateList(uid, articleId, pageNum, pageSize).ioToUI()
                    .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                    .subscribe(object :
                        RxSubscriber<List<ArticleCommitResp>>(null, "", true) {

                        @SuppressLint("SetTextI18n")
                        override fun _onNext(t: List<ArticleCommitResp>) {
                            // The list is refilled in place instead of being replaced, because the
                            // reply dialogs and the send action index this same instance.
                            commentsList.clear()
                            commentsList.addAll(t)
                            // The count shows how many top-level items the response held; replies
                            // nested under them are not counted.
                            mCommentNumTv?.setText(t.size.toString() + "评论")
                            // 设置评论内容
                            initExpandableListView(commentsList)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                        }

                    })
            }
        }
    }

    /***
     * 文章评论
     */
    private fun addEvaluate(uid: Int, content: String, wid: Int) {
        // On success the whole list is fetched again. The sticky event stays on the bus, so a
        // subscriber that registers later still receives it.
        hotspotsModel.addEvaluate(uid, content, wid).ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        getCommentList(wid, 1, Int.MAX_VALUE)
                        // 通知评论已添加
                        EventBus.getDefault().postSticky(
                            EventConfig(EventConfigEventType.REFRESH_SMALL_VIDEO_COMMENT_EVENT)
                        )
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }

                })

    }

    /***
     * @param uid Int
     * @param duid Int
     * @param did Int 被回复的评论ID
     * @param content String
     */
    private fun addComment(uid: Int, duid: Int, did: Int, content: String, wid: Int) {
        // On success this reloads the list but, unlike addEvaluate, posts no refresh event.
        hotspotsModel.addComment(uid, duid, did, content, wid).ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(
                object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        getCommentList(wid, 1, Int.MAX_VALUE)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
