/*
 * A bottom popup for replying to a comment, with a text field, an emoji panel and a publish
 * button. showPopupWindow fills the field with "@nickname:" and shows the window. initView builds
 * paged emoji grids that write into the field. Publish removes everything up to the first colon
 * and passes the rest to onCommentContentClickListener, then dismisses the window. Two text
 * watchers keep the caret at the end, so emoji taps and the delete key act on the end of the text.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.mcxiaoke.koi.ext.hideSoftKeyboard
import com.mcxiaoke.koi.ext.showSoftKeyboard
import com.quaribex.hotlook.R
import com.quaribex.hotlook.widget.emoji.EmojiAdapter
import com.quaribex.hotlook.widget.emoji.EmojiBean
import com.quaribex.hotlook.widget.emoji.EmojiDao
import com.quaribex.hotlook.widget.emoji.EmojiVpAdapter
import com.quaribex.hotlook.widget.emoji.IndicatorView

import es.dmoral.toasty.Toasty

class CommentReplyPopupWindow(context: Context, onCommentContentClickListener: OnCommentContentClickListener): BasePopWindow(context, R.layout.popup_comment_reply, R.style.bottom_translate_animation) {
    /**
     * 弹出框输入框
     */
    private lateinit var mCommitEtn: EditText

    private lateinit var mEojIv: ImageView

    private lateinit var mPublishTv: TextView

    private lateinit var mEojVp: ViewPager

    // 表情面板
    private lateinit var mEmojiLl: LinearLayout

    private lateinit var indEmoji: IndicatorView

    // 表情列表
    private lateinit var mListEmoji: MutableList<EmojiBean>
    // 用于加载表情页布局
    private lateinit var mInflater: LayoutInflater

    /**
     * Receives the published reply text; it is assigned before initView() runs in init.
     */
    var onCommentContentClickListener: OnCommentContentClickListener
    init {
        this.onCommentContentClickListener = onCommentContentClickListener
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        mCommitEtn = view.findViewById<View>(R.id.mCommitEtn) as EditText
        mEojIv = view.findViewById<View>(R.id.mEojIv) as ImageView
        mPublishTv = view.findViewById<View>(R.id.mPublishTv) as TextView
        mEmojiLl = view.findViewById<View>(R.id.mEmojiLl) as LinearLayout
        mEojVp = view.findViewById<View>(R.id.mEojVp) as ViewPager
        indEmoji = view.findViewById<View>(R.id.ind_emoji) as IndicatorView
        val dao = EmojiDao.getInstance(context)
        mListEmoji = dao.emojiBean
        mInflater = LayoutInflater.from(context)
        mCommitEtn.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.toString()?.length ?: 0
                // Moving the caret to the end after each change means an appended emoji or a
                // dispatched DEL key always acts on the tail of the text.
                mCommitEtn.setSelection(len)
            }


        })

        // 删除按钮，放在每页的最后一格
        val bean = EmojiBean()
        // Id 0 marks this cell as the delete key in the click handler below; one instance is
        // inserted once per page.
        bean.id = 0
        bean.setUnicodeInt(0)


        // Each page holds 20 emoji plus the delete cell. For example, with 45 emoji pageCnt is 3:
        // the bean goes in at index 20, then at 41, then at the end (index 46), giving 48 items.
        // With an empty list nothing is inserted and no pages are built.
        val pageCnt = Math.ceil(mListEmoji.size.toDouble().div(20)).toInt()
        for (page in 1 .. pageCnt){
            if (page == pageCnt){
                mListEmoji.add(mListEmoji.size, bean)
            } else{
                mListEmoji.add(21 * page -1, bean)
            }
        }

        // After the insertions, 21 items fill one page. With 48 items this gives 3 pages: 0–20,
        // 21–41 and 42–47, and the last page holds 5 emoji plus delete.
        val totalPageNum = Math.ceil(mListEmoji.size.toDouble().div(21)).toInt()
        val pagerViews = ArrayList<View>()

        for (curPage in 0 until totalPageNum){
            val recycler: RecyclerView = mInflater.inflate(R.layout.item_emoji_vprecy, mEojVp, false) as RecyclerView
            recycler.layoutManager = GridLayoutManager(context, 7)
            val adapter: EmojiAdapter
            // The last page may be short, so its sublist ends at the list size instead of
            // 21*(curPage+1).
            if (curPage == totalPageNum -1) {
                adapter = EmojiAdapter(mListEmoji.subList(21*curPage, mListEmoji.size), curPage, 21)
            } else {
                adapter = EmojiAdapter(mListEmoji.subList(21 * curPage, 21 * (curPage + 1)), curPage, 21)
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                val emojiBean = adapter.data[position] as EmojiBean
                // The delete cell sends a single DEL key-down to the field, which removes the
                // character before the caret.
                if (emojiBean.id == 0){
                    mCommitEtn.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                } else{
                    val emojiBean = adapter.data[position] as EmojiBean
                    mCommitEtn.append(emojiBean.unicodeInt.toString())
                }
            }
            recycler.adapter = adapter
            pagerViews.add(recycler)
        }

        mEojVp.adapter = EmojiVpAdapter(pagerViews)
        indEmoji.setIndicatorCount(mEojVp.adapter?.count ?: 0)
        indEmoji.setCurrentIndicator(mEojVp.currentItem)
        mEojVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(p0: Int) {
                indEmoji.setCurrentIndicator(p0)
            }
        })
        // Returning true consumes the touch, so the field does not handle it itself. The emoji
        // panel is hidden at once, and the keyboard is requested 300 ms later.
        mCommitEtn.setOnTouchListener { v, event ->
            mEmojiLl.visibility = View.GONE
            mCommitEtn.postDelayed({
                /**
                 * 隐藏表情面板，显示软键盘
                 */
                mCommitEtn.showSoftKeyboard()
            }, 300)
            true
        }

        // 点击表情，弹出表情面板
        mEojIv.setOnClickListener {
            // This is the reverse of the touch handler: the keyboard is hidden first, and the
            // panel is made visible after 300 ms.
            mCommitEtn.hideSoftKeyboard()
            mEojIv.postDelayed({
                mEmojiLl.visibility = View.VISIBLE
            }, 300)

        }

        // 底部编辑栏中输入框输入信息监听，光标保持在末尾
        mCommitEtn.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                mCommitEtn.setSelection(p0.toString().length)
            }
        })

        mPublishTv.setOnClickListener {
            mPublishTv.hideSoftKeyboard()
            val contentStr = mCommitEtn.text.toString().trim()
            // substringAfter returns the whole string when there is no colon. So "@Ann:" is
            // rejected as blank, while "hello" passes.
            if (contentStr.substringAfter(":").isBlank()) {
                Toasty.info(context, "发布的内容不能为空").show()
            } else {
                if (contentStr.contains(":")){
                    // limit = 2 splits only at the first colon. So "@Ann: hi" sends " hi" with its
                    // leading space, and "a:b:c" sends "b:c".
                    val reContentstr = contentStr.split(":", limit = 2)
                    onCommentContentClickListener.onCommentContent(reContentstr[1])
                    mCommitEtn.setText("")
                } else{
                    onCommentContentClickListener.onCommentContent(contentStr)
                    mCommitEtn.setText("")
                }
                dismiss()

            }
        }
    }


    @SuppressLint("SetTextI18n")
    fun showPopupWindow(activity: Activity?, view: View?, nickname: String) {
        // Setting this text triggers the watchers, which put the caret after the colon. The
        // publish handler later strips this prefix.
        mCommitEtn.setText("@$nickname:")
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Called only from the publish handler, and only with non-blank text that follows the first
     * colon.
     */
    interface OnCommentContentClickListener{
        fun onCommentContent(contentstr: String)
    }




}
