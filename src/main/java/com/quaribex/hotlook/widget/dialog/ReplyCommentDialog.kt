/*
 * Shows one comment as a full-screen dialog, with its replies, likes, a follow action and a reply
 * box that has a paged emoji keyboard. onViewCreated attaches the header and footer views to the
 * reply adapter, builds the emoji pages, reads uid and wid from the arguments and starts the
 * thread load. setArticleCommentData stores the loaded comment in commentDetailBean and copies its
 * author and id into buid and eid, which the reply, follow, shield and like actions read later.
 * Each server action is an Rx call on HotSpotsModel whose result arrives on the UI thread and then
 * refreshes the thread or the likers and notifies the registered listeners. A reply deletion comes
 * back through onDeleteArticle, which removes commentBean from the shared reply list.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCommitResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcomponent.widget.DiscussionAvatarView
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.OnAttentionClickListener
import com.quaribex.hotlook.listener.OnCommentClickListener
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.listener.OnReplyLikeClickListener
import com.quaribex.hotlook.ui.hotspot.activity.LikeListActivity
import com.quaribex.hotlook.widget.emoji.EmojiAdapter
import com.quaribex.hotlook.widget.emoji.EmojiBean
import com.quaribex.hotlook.widget.emoji.EmojiDao
import com.quaribex.hotlook.widget.emoji.EmojiVpAdapter
import com.quaribex.hotlook.widget.emoji.IndicatorView

import es.dmoral.toasty.Toasty

import kotlin.math.ceil

import org.kodein.di.generic.instance

/**
 * Dialog for one comment thread; it also serves as the OnDeleteArticleListener that removes a
 * deleted reply from its own list.
 */
class ReplyCommentDialog : DialogFragment(), OnDeleteArticleListener {

    fun setOnCommentClickListener(onCommentClickListener: OnCommentClickListener) {
        this.onCommentClickListener = onCommentClickListener
    }

    fun setAttentionClickListener(onAttentionClickListener: OnAttentionClickListener) {
        this.onAttentionClickListener = onAttentionClickListener
    }

    internal var onCommentClickListener: OnCommentClickListener? = null
    private var onAttentionClickListener: OnAttentionClickListener? = null
    internal var content: String = ""
    internal var wid = 0
    internal var uid = 0
    internal var buid = 0
    internal var eid = 0
    internal var position = 0
    internal var bname: String = ""
    private lateinit var mReplySmartRefresh: SmartRefreshLayout
    internal lateinit var mReplyListRv: RecyclerView
    private lateinit var mCommitContentTv: TextView
    private lateinit var mCommitAvatarSdv: SimpleDraweeView
    private lateinit var mCommitNicknameTv: TextView
    private lateinit var mCommitAttentionTv: TextView
    private lateinit var mCommitTimeTv: TextView
    private lateinit var mCommitTitleTv: TextView
    private lateinit var mCommitCloseIv: ImageView
    private lateinit var mBottomSheetCl: ConstraintLayout
    internal lateinit var mEmojiLl: LinearLayout
    private lateinit var mEojVp: ViewPager
    private lateinit var indEmoji: IndicatorView
    private lateinit var mPublishTv: TextView
    private lateinit var mCommitLikeIv: LoveImageView
    private lateinit var mCommitLikeTv: TextView
    internal lateinit var mCommitEtn: EditText
    internal lateinit var mEojIv: ImageView
    private lateinit var mLikeNumTv: TextView
    private lateinit var mLikeListsDav: DiscussionAvatarView
    internal var commentDetailBean: ArticleCommitResp? = null
    private lateinit var mListEmoji: MutableList<EmojiBean>
    private lateinit var mInflater: LayoutInflater
    private lateinit var mNoCommitTv: TextView
    private var commentBeans: MutableList<ArticleCommitResp.CommentBean> = mutableListOf()
    internal var mReplyAdapter: BaseBindingAdapter<ArticleCommitResp.CommentBean>? = null
    internal var mReportListPopupWindow: ReportListPopupWindow? = null
    internal var mReportPopupWindow: ReportPopupWindow? = null
    internal var commentBean: Any? = null
    internal var mChildPosition = 0


    /**
     * Argument keys and emoji paging size shared by getNewInstance and onViewCreated.
     */
    companion object {
        /**
         * One emoji page holds 20 emojis plus the delete key that onViewCreated inserts, so 21
         * cells per page.
         */
        const val EVERY_PAGE_SIZE = 21
        const val UID = "uid"
        const val WID = "wid"
        /**
         * Puts uid and wid into the fragment arguments so onViewCreated can read them back even
         * after the system recreates the fragment.
         */
        fun getNewInstance(uid: Int, wid: Int) = ReplyCommentDialog()
                .apply {
                    arguments = Bundle().apply {
                        putInt(UID, uid)
                        putInt(WID, wid)
                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_commit_reply, container, false)
    }

    /**
     * Builds every view, listener and the emoji keyboard, then starts the first data load; the
     * load comes last so the header views exist before setArticleCommentData fills them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header and footer are inflated without a parent and handed to the reply adapter, so the
        // comment body and the input row scroll inside mReplyListRv as its first and last items.
        val inflate1 = LayoutInflater.from(context).inflate(R.layout.popup_reply_comment_head, null)
        val inflate2 = LayoutInflater.from(context).inflate(R.layout.popup_reply_comment_footer, null)
        mReplyAdapter = BaseBindingAdapter(arrayListOf(), CommentAdapterSetup(this))
        mReplyAdapter?.setHeaderView(inflate1)
        mReplyAdapter?.setFooterView(inflate2)
        val mCloseIv = inflate1.findViewById<ImageView>(R.id.mCloseIv)
        mCommitTitleTv = inflate1.findViewById(R.id.mCommitTitleTv)
        mCommitAvatarSdv = inflate1.findViewById(R.id.mCommitAvatarSdv)
        mCommitNicknameTv = inflate1.findViewById(R.id.mCommitNicknameTv)
        mCommitAttentionTv = inflate1.findViewById(R.id.mCommitAttentionTv)
        mCommitContentTv = inflate1.findViewById(R.id.mCommitContentTv)
        mCommitTimeTv = inflate1.findViewById(R.id.mCommitTimeTv)
        mCommitCloseIv = inflate1.findViewById(R.id.mCommitCloseIv)
        mLikeListsDav = inflate1.findViewById(R.id.mLikeListsDav)
        mLikeNumTv = inflate1.findViewById(R.id.mLikeNumTv)
        mCommitLikeTv = inflate1.findViewById(R.id.mCommitLikeTv)
        mReplyListRv = view.findViewById(R.id.mReplyListRv)
        mNoCommitTv = inflate1.findViewById(R.id.mNoCommitTv)
        mCommitLikeIv = inflate1.findViewById(R.id.mCommitLikeIv)
        mReplySmartRefresh = view.findViewById(R.id.mReplySmartRefresh)
        mBottomSheetCl = view.findViewById(R.id.mBottomSheetCl)
        // The liker row shows at most four avatars.
        mLikeListsDav.setMaxCount(4)
        // Pull-to-refresh and load-more are both off because initReplyCommentData fetches every
        // reply in a single request.
        mReplySmartRefresh.setEnableRefresh(false)
        mReplySmartRefresh.setEnableLoadMore(false)
        mCommitEtn = inflate2.findViewById(R.id.mCommitEtn)
        mEojIv = inflate2.findViewById(R.id.mEojIv)
        mPublishTv = inflate2.findViewById(R.id.mPublishTv)
        mEmojiLl = inflate2.findViewById(R.id.mEmojiLl)
        mEojVp = inflate2.findViewById(R.id.mEojVp)
        indEmoji = inflate2.findViewById(R.id.ind_emoji)
        mListEmoji = EmojiDao.getInstance(context).emojiBean
        mInflater = LayoutInflater.from(context)

        mCommitEtn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Puts the caret at the end after every change, so an emoji append or a delete
                // always leaves the cursor at the end of the text.
                mCommitEtn.setSelection(s?.length ?: 0)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Returning true consumes every editor action, but only the send action publishes.
        mCommitEtn.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                publishComment()
            }
            true
        }

        // Delete key placed at the end of every emoji page
        val delet = EmojiBean()
        // Id 0 marks this entry as the delete key; the emoji click handler checks that id to
        // choose between deleting and appending.
        delet.id = 0
        delet.setUnicodeInt(0)
        // Page count is taken before any delete key goes in, because each insert grows the list.
        // Each page holds 20 emojis, so with 45 emojis: ceil(45 / 20) = 3.
        val pageCount = ceil(mListEmoji.size / (EVERY_PAGE_SIZE - 1).toDouble()).toInt()
        // Each non-final page gets the key at index i*21-1, which counts the keys already
        // inserted. With 45 emojis the key goes in at 20, then at 41, then is appended at 47,
        // giving 48 entries.
        for (i in 1..pageCount) {
            if (i == pageCount) {
                mListEmoji.add(mListEmoji.size, delet)
            } else {
                mListEmoji.add(i * EVERY_PAGE_SIZE - 1, delet)
            }
        }
        // Counts pages after the keys are in; for 48 entries ceil(48 / 21) = 3, with the last page
        // holding 5 emojis and the key. An empty emoji list gives 0 pages and no pager views.
        val totalPageCount = ceil(mListEmoji.size / EVERY_PAGE_SIZE.toDouble()).toInt()
        val viewList = mutableListOf<View>()
        for (i in 0 until totalPageCount) {
            val rv = mInflater.inflate(R.layout.item_emoji_vprecy, mEojVp, false) as RecyclerView
            rv.layoutManager = GridLayoutManager(context, 7)
            // subList returns views backed by mListEmoji, so the list must not change in size
            // after the pages are built.
            val list = if (i == totalPageCount - 1) {
                mListEmoji.subList(EVERY_PAGE_SIZE * i, mListEmoji.size)
            } else {
                mListEmoji.subList(EVERY_PAGE_SIZE * i, EVERY_PAGE_SIZE * (i + 1))
            }
            val adapter = EmojiAdapter(list, i, EVERY_PAGE_SIZE)
            // The delete key sends a DEL key-down to the EditText, so it removes one character
            // before the cursor just as the soft keyboard would.
            adapter.setOnItemClickListener { _, _, pos ->
                val emojiBean: EmojiBean = adapter.data[pos] as EmojiBean
                if (emojiBean.id == 0) {
                    val deleteKeyEvent = KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL)
                    mCommitEtn.dispatchKeyEvent(deleteKeyEvent)
                } else {
                    mCommitEtn.append(emojiBean.unicodeInt)
                }
            }
            rv.adapter = adapter
            viewList.add(rv)
        }
        mEojVp.adapter = EmojiVpAdapter(viewList)
        // The indicator count comes from the pager adapter, and the page listener keeps the
        // highlighted dot in step with swipes.
        indEmoji.setIndicatorCount(mEojVp.adapter?.count ?: 0)
        indEmoji.setCurrentIndicator(mEojVp.currentItem)
        mEojVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indEmoji.setCurrentIndicator(position)
            }
        })
        mReplyListRv.layoutManager = LinearLayoutManager(mReplyListRv.context)
        mReplyListRv.adapter = mReplyAdapter
        mCommitAttentionTv.setOnClickListener {
            // The current isgz (2 means following) goes to the server as the action type before
            // the local value flips. Clicks before commentDetailBean has loaded are ignored.
            val isgz = commentDetailBean?.isgz ?: return@setOnClickListener
            addAttention(uid, buid, isgz)
            // The local value flips right away, while the label changes only in addAttention's
            // success callback.
            if (commentDetailBean?.isgz != 2) {
                commentDetailBean?.isgz = 2
            } else {
                commentDetailBean?.isgz = 1
            }
        }
        // Does nothing until the comment has loaded; the null check above comes before the
        // non-null bean is passed to the listener.
        mCommitCloseIv.setOnClickListener {
            if (commentDetailBean == null) return@setOnClickListener
            onCommentClickListener?.onShieldClick(commentDetailBean?.id
                    ?: 0, 0, false, commentDetailBean?.isDelete == 2, 7, commentDetailBean?.uid
                    ?: 0, it, commentDetailBean!!)
            // Toggles the local isDelete flag after the listener is told its old state, so the
            // next click reports the opposite state.
            if (commentDetailBean?.isDelete != 2) {
                commentDetailBean?.isDelete = 2
            } else {
                commentDetailBean?.isDelete = 1
            }
        }
        // Runs when the heart animation ends; the new count comes from the displayed text and not
        // from dzNum. For example, "5" becomes 6 when selected and 4 when cleared, and dzNum is
        // updated to match.
        mCommitLikeIv.setOnAnimatorEndListener { _, selected ->
            val likeNum = mCommitLikeTv.text.toString()
            if (selected) {
                if (likeNum.isEmpty()) {
                    mCommitLikeTv.text = "1"
                    mLikeNumTv.text = "1人赞过"
                    commentDetailBean?.dzNum = 1
                } else {
                    mCommitLikeTv.text = likeNum.toInt().plus(1).toString()
                    mLikeNumTv.text = "${likeNum.toInt().plus(1)}人赞过"
                    commentDetailBean?.dzNum = likeNum.toInt().plus(1)
                }
                // Sends the like for wid with type 1 for a like and 2 for an unlike; the count on
                // screen has already changed before the server replies.
                addLike(uid, wid, 1, 1)
            } else {
                if (likeNum.isEmpty()) {
                    mCommitLikeTv.text = "0"
                    mLikeNumTv.text = "0人赞过"
                    commentDetailBean?.dzNum = 0
                } else {
                    mCommitLikeTv.text = likeNum.toInt().minus(1).toString()
                    mLikeNumTv.text = "${likeNum.toInt().minus(1)}人赞过"
                    commentDetailBean?.dzNum = likeNum.toInt().minus(1)
                }
                addLike(uid, wid, 1, 2)
            }
        }

        mCloseIv.setOnClickListener { dismiss() }
        mEojIv.setOnClickListener {
            // The emoji button only shows or hides the emoji panel; it does not touch the soft
            // keyboard.
            mEmojiLl.visibility = if (mEmojiLl.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Tapping the outer sheet area closes the dialog.
        mBottomSheetCl.setOnClickListener {
            dismiss()
        }
        mCommitEtn.setOnTouchListener(EmojiAreaTouchListener(this))
        mPublishTv.setOnClickListener { publishComment() }
        // uid and wid must be set before the load and before any action, since every request takes
        // them from these fields.
        uid = arguments?.getInt(UID) ?: 0
        wid = arguments?.getInt(WID) ?: 0
        // Starts the request from an IO coroutine; ioToUI still delivers the result on the main
        // thread, where the views are updated.
        Coroutines.io { initReplyCommentData(uid, wid) }
        // Opens the full liker list for this comment, passing its id, the stored like count and
        // state 1.
        mLikeNumTv.setOnClickListener {
            val intent = Intent(requireContext(), LikeListActivity::class.java)
            intent.putExtra("id", commentDetailBean?.id ?: 0)
            intent.putExtra("likeNum", commentDetailBean?.dzNum)
            intent.putExtra("state", 1)
            startActivity(intent)
        }
    }

    /**
     * Shared by the publish button and the keyboard send action. It trims the input, shows a toast
     * on empty text, and otherwise sends the reply to buid and eid.
     */
    private fun publishComment() {
        mPublishTv.hideSoftKeyboard()
        val etnContent = mCommitEtn.text.toString().trim()
        if (etnContent.isEmpty()) {
            Toasty.info(requireContext(), "发布的内容不能为空").show()
        } else {
            Coroutines.io {
                //评论
                addComment(uid, buid, eid, etnContent, wid)
            }
            // Clears the field as soon as the request starts, not when it succeeds, so a failed
            // send loses the typed text.
            mCommitEtn.setText("")
        }
    }

    private val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
    /**
     * Loads the comment and all its replies as page 1 of size Int.MAX_VALUE, then fills the header
     * and the reply list; addComment calls it again after each successful reply.
     */
    fun initReplyCommentData(uid: Int, wid: Int) {
        hotSpotsModel.getEvaluateListInfo(uid, wid, 1, Int.MAX_VALUE)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<ArticleCommitResp>() {
                    override fun _onNext(result: ArticleCommitResp) {
                        setArticleCommentData(result)
                        // Each reply is given the parent comment's text in parentContent before it
                        // goes to the adapter.
                        if (!result.comment.isNullOrEmpty()) {
                            result.comment!!.apply {
                                forEach {
                                    it.parentContent = result.content
                                }
                            }
                            // commentBeans is cleared and refilled in place, and the same list
                            // goes to setNewData, so onDeleteArticle later removes items from this
                            // list.
                            commentBeans.clear()
                            commentBeans.addAll(result.comment!!)
                            mReplyAdapter?.setNewData(commentBeans)
                            mNoCommitTv.visibility = View.GONE
                        } else {
                            mNoCommitTv.visibility = View.VISIBLE
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }


    /**
     * Reloads the liker avatars and the like-count label. Within this class it runs only after a
     * like or unlike succeeds.
     */
    fun getLikeInfo(uid: Int, state: Int, id: Int, pageNum: Int, pageSize: Int) {
        hotSpotsModel.getLikeInfo(uid, state, id, pageNum, pageSize)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<MutableList<LikeBean>>() {
                    override fun _onNext(likeInfos: MutableList<LikeBean>) {
                        setLikeInfoData(likeInfos)
                        // Uses the stored dzNum when it is present and falls back to the number of
                        // likers returned only when dzNum is null.
                        mLikeNumTv.text = "${commentDetailBean?.dzNum ?: likeInfos.size}人赞过"
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Copies the loaded comment into the header; buid and eid set here become the reply target
     * that publishComment sends.
     */
    @SuppressLint("SetTextI18n")
    private fun setArticleCommentData(data: ArticleCommitResp) {
        commentDetailBean = data
        buid = data.uid ?: 0
        eid = data.id ?: 0
        mCommitContentTv.text = commentDetailBean?.content
        mCommitAvatarSdv.setImageURI(commentDetailBean?.img)
        mCommitNicknameTv.text = commentDetailBean?.nickname
        // A missing createTime is treated as 0; the year check picks the time format that
        // getChatTime uses.
        val createTime = data.createTime?.toLong() ?: 0L
        val yearOk = TimeUtil.isCurrentYear(createTime)
        mCommitTimeTv.text = TimeUtil.getChatTime(yearOk, createTime)
        mCommitAttentionTv.text = if (commentDetailBean?.isgz == 2) "已关注" else "关注"
        mCommitLikeTv.text = commentDetailBean?.dzNum.toString()
        // commentNum and the title change only when replies exist; onDeleteArticle counts down
        // from this value.
        if (!data.comment.isNullOrEmpty()) {
            commentNum = data.comment?.size ?: 0
            mCommitTitleTv.text = "${commentNum}条回复"
        }
        // like == 2 shows the heart as already liked.
        mCommitLikeIv.hasLoved = commentDetailBean?.like == 2
    }

    /**
     * Clears the old avatars first so that repeated loads replace the row instead of adding to it.
     */
    private fun setLikeInfoData(likeInfos: MutableList<LikeBean>?) {
        mLikeListsDav.removeAllViews()
        if (!likeInfos.isNullOrEmpty()) {
            mLikeListsDav.initDatas(likeInfos.map { it.imgTx })
        }
    }

    /**
     * A second HotSpotsModel delegate, used only by addComment.
     */
    val hotspostModel by obtainAppKodeinAware().instance<HotSpotsModel>()
    /**
     * The parameters hide the fields of the same names. On success it shows a toast, reloads the
     * whole thread and tells the like listener to refresh.
     */
    fun addComment(uid: Int, buid: Int, eid: Int, content: String, wid: Int) {
        hotspostModel.addComment(uid, buid, eid, content, wid)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<ArticleShieldResp>() {
                    override fun _onNext(t: ArticleShieldResp) {
                        toasty("回复成功")
                        initReplyCommentData(uid, wid)
                        mOnReplyLikeListener?.onCommentRefreshData()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * type is the old isgz value. On success the label shows the opposite of what
     * setArticleCommentData shows for that value, so sending 2 gives the unfollowed label.
     */
    private fun addAttention(uid: Int, bid: Int, type: Int) {
        hotSpotsModel.addAttention(uid, bid, type)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        if (type == 2) {
                            mCommitAttentionTv.text = "关注"
                        } else {
                            mCommitAttentionTv.text = "已关注"
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

    /**
     * Sends a like or unlike. On success it notifies the like listener and reloads the first 20
     * likers for id.
     */
    private fun addLike(uid: Int, id: Int, state: Int, type: Int) {
        hotSpotsModel.addLike(uid, id, state, type)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        mOnReplyLikeListener?.onCommentRefreshData()
                        // Reloads page 1 (size 20) of likers. The count text keeps the stored
                        // like count rather than the number of entries returned.
                        getLikeInfo(uid, 1, id, 1, 20)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }

    /**
     * Makes the dialog window full screen with a transparent background. Resize mode lets the
     * window shrink when the soft keyboard opens, keeping the footer input visible.
     */
    override fun onResume() {
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onResume()
    }

    /**
     * Closes the report popups if they are still showing, so they do not outlive the dialog that
     * opened them.
     */
    override fun onDestroy() {
        if (mReportListPopupWindow?.isShowing == true) {
            mReportListPopupWindow?.dismiss()
        }
        if (mReportPopupWindow?.isShowing == true) {
            mReportPopupWindow?.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Told after a like or a reply succeeds, so the host screen can refresh its own comment data.
     */
    private var mOnReplyLikeListener: OnReplyLikeClickListener? = null
    fun setOnReplyLikeListener(mOnReplyLikeListener: OnReplyLikeClickListener) {
        this.mOnReplyLikeListener = mOnReplyLikeListener
    }

    /**
     * Number of replies shown in the title; setArticleCommentData sets it and onDeleteArticle
     * lowers it.
     */
    private var commentNum = 0

    /**
     * Ignores its argument and acts on commentBean. Only when that is a reply does it remove it
     * from commentBeans, lower the count, update the title and notify onDeleteReplyListener.
     */
    @SuppressLint("SetTextI18n")
    override fun onDeleteArticle(hotSpotsResp: HotSpotsResp?) {
        if (commentBean is ArticleCommitResp.CommentBean) {
            commentBeans.remove(commentBean as ArticleCommitResp.CommentBean)
            mReplyAdapter?.notifyDataSetChanged()
            // For example, 3 becomes 2 and the title shows "2条回复"; reaching 0 switches the title
            // to the no-replies text.
            commentNum -= 1
            if (commentNum != 0) {
                mCommitTitleTv.text = "${commentNum}条回复"
            } else {
                mCommitTitleTv.text = "暂无回复"
            }
            onDeleteReplyListener?.onDeleteReply()
        }
    }

    /**
     * Told after a reply is removed locally, so the host can update its own counts.
     */
    private var onDeleteReplyListener: OnDeleteReplyListener? = null

    fun setOnDeleteReplyListener(onDeleteReplyListener: OnDeleteReplyListener) {
        this.onDeleteReplyListener = onDeleteReplyListener
    }

    /**
     * Callback the host registers to hear when a reply in this dialog has been deleted.
     */
    interface OnDeleteReplyListener {
        fun onDeleteReply()
    }

}
