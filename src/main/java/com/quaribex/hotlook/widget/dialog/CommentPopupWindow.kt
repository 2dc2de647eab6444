/*
 * Shows a bottom popup for writing a comment, with an emoji panel that can replace the soft
 * keyboard. The overridden initView adds a delete entry (id 0) to the emoji list from EmojiDao
 * after every 20 emojis. It then cuts the list into pages of 21, each a 7-column RecyclerView
 * inside a ViewPager, and an IndicatorView follows the selected page. Sending from the IME or the
 * publish text passes the text and both toggle states to OnTransmitClickListener, then clears the
 * field, hides the keyboard and dismisses. showCommentPop displays the popup and always opens it
 * with the keyboard up and the emoji panel hidden.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton

import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * The listener is the only way the entered text leaves the popup; layout and animation style go to
 * BasePopWindow.
 */
class CommentPopupWindow(context: Context, val onTransmitClickListener: OnTransmitClickListener) :
    BasePopWindow(context, R.layout.dialog_commit, R.style.bottom_translate_animation) {
    /**
     * 保存所有表情对象的集合
     */
    private lateinit var mListEmoji: MutableList<EmojiBean>
    private lateinit var indEmoji: IndicatorView

    companion object {
        /**
         * 每页显示多少个表情
         */
        const val EVERY_PAGE_SIZE = 21
    }

    private lateinit var mCommitEtn: EditText
    private lateinit var mEojIv: ImageView
    private lateinit var mPublishTv: TextView
    private lateinit var mEmojiLl: LinearLayout
    private lateinit var mBottomSheetCl: ConstraintLayout
    private lateinit var mEojVp: ViewPager

    private lateinit var mTransmitTb: ToggleButton
    private lateinit var mArticleTopTb: ToggleButton

    private lateinit var mInflater: LayoutInflater

    init {
        initView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        //设置adjustResize
        inputMethodMode = INPUT_METHOD_NEEDED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        mCommitEtn = view.findViewById(R.id.mCommitEtn)
        mEojIv = view.findViewById(R.id.mEojIv)
        mPublishTv = view.findViewById(R.id.mPublishTv)
        mBottomSheetCl = view.findViewById(R.id.mBottomSheetCl)

        mEojVp = view.findViewById(R.id.mEojVp)
        indEmoji = view.findViewById(R.id.ind_emoji)
        mEmojiLl = view.findViewById(R.id.mEmojiLl)

        mTransmitTb = view.findViewById(R.id.mTransmitTb)
        mArticleTopTb = view.findViewById(R.id.mArticleTopTb)

        //获取本地所有的Emoji对象集合
        mListEmoji = EmojiDao.getInstance(context).emojiBean
        mInflater = LayoutInflater.from(context)

        /*
                1.使用add()方法，给集合对象中每隔20个位置添加一个删除按钮对象
             */
        val delBtn = EmojiBean().apply {
            // An id of 0 marks the delete entry; the item click listener tests only this id. The
            // same object is inserted on every page.
            id = 0
            setUnicodeInt(0)
        }
        // Counted before the delete buttons are inserted. For example, 50 emojis give ceil(50 /
        // 20) = 3.
        val totalPage = Math.ceil(mListEmoji.size * 1.0 / (EVERY_PAGE_SIZE - 1)).toInt()

        /*
        1.为集合对象中每多少个元素后面插入一个对象
         */
        for (i in 1..totalPage) {
            /*
             * 最后一页时添加到集合末尾
             */
            if (i == totalPage) {
                // Continuing the 50-emoji example: i=1 inserts at 20, i=2 inserts at 41, and i=3
                // appends, giving 53 entries.
                mListEmoji.add(mListEmoji.size, delBtn)
            } else {
                // i*21-1 is the last cell of page i-1, so each full page ends with delete. The
                // index counts the deletes already inserted on earlier pages.
                mListEmoji.add(i * EVERY_PAGE_SIZE - 1, delBtn)
            }
        }

        /*
        2.获取存放所有对象的集合，计算一共有多少页数据
         */
        val pageCount = Math.ceil(mListEmoji.size * 1.0 / EVERY_PAGE_SIZE).toInt()

        //定义一个集合对象，用于保存每页的RecyclerView对象
        val listView: MutableList<View> = ArrayList()

        //定义一个for循环，用于添加RecyclerView对象
        for (i in 0 until pageCount) {
            //还需要获取每个页面上的View对象
            //在RecyclerView对象中显示当前页的集合的值
            val rvEmoji = mInflater.inflate(R.layout.item_emoji_vprecy, mEojVp, false) as RecyclerView
            // The span of 7 gives the 3×7 layout that EVERY_PAGE_SIZE assumes.
            rvEmoji.layoutManager = GridLayoutManager(context, 7)

            // The pages are subList views over mListEmoji, so the list must not be structurally
            // changed after this loop. With 53 entries, pageCount is 3 and the last page holds
            // indices 42..52. An empty emoji list gives no pages.
            val adapter: EmojiAdapter
            //判断当前的页数是否处于最后一页
            if (i == pageCount - 1) {
                //只需要显示剩下的项数
                adapter = EmojiAdapter(mListEmoji.subList(i * EVERY_PAGE_SIZE, mListEmoji.size), i, EVERY_PAGE_SIZE)
            } else {
                //不是最后一页，必须填满
                adapter = EmojiAdapter(mListEmoji.subList(i * EVERY_PAGE_SIZE, (i + 1) * EVERY_PAGE_SIZE), i, EVERY_PAGE_SIZE)
            }

            // position is local to this page's sublist, so adapter.data is read instead of
            // mListEmoji.
            adapter.setOnItemClickListener { adapter, _, position ->
                if ((adapter.data[position] as EmojiBean).id == 0) {
                    /*
                     * 点击删除，在输入框内删除一个文字
                     */
                    val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                    // A KEYCODE_DEL press removes the character before the cursor, as the
                    // keyboard's backspace would.
                    mCommitEtn.dispatchKeyEvent(event)
                } else {
                    //根据点击的表情，在输入框中追加
                    mCommitEtn.append((adapter.data[position] as EmojiBean).unicodeInt)
                }
            }

            //把RecyclerView的Adapter设置给RecyclerView对象显示
            rvEmoji.adapter = adapter
            //当前的RecyclerView对象保存到集合中
            listView.add(rvEmoji)
        }

        // The listener returns true for every action, so the EditText's default handling of other
        // IME actions is skipped.
        mCommitEtn.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onTransmitClickListener.onTransmit(mCommitEtn.text.toString(), mTransmitTb.isChecked, mArticleTopTb.isChecked)
                mCommitEtn.setText("")
                hideSoftKeyboard(mCommitEtn)
                // Sending works like the publish text below, so both paths leave an empty field on
                // the next show.
                dismiss()
            }
            true
        }

        //把表情数据设置给ViewPager对象，并显示结果
        mEojVp.adapter = EmojiVpAdapter(listView)

        //设置指示点数量
        indEmoji.setIndicatorCount(mEojVp.adapter?.count ?: 0)
        //显示当前位置的指示点对象
        indEmoji.setCurrentIndicator(mEojVp.currentItem)
    /*
    添加ViewPager的页面变化监听
     */
        mEojVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                //当前页面已改变的时候，调用setCurrentIndicator()来更新指示点对象
                indEmoji.setCurrentIndicator(position)
            }
        })

        mPublishTv.setOnClickListener {
            onTransmitClickListener.onTransmit(mCommitEtn.text.toString(), mTransmitTb.isChecked, mArticleTopTb.isChecked)
            mCommitEtn.setText("")
            hideSoftKeyboard(mCommitEtn)
            dismiss()
        }

        // The panel becomes visible 100 ms after the keyboard is hidden, so that it appears after
        // the keyboard has closed under adjustResize.
        mEojIv.setOnClickListener {
            hideSoftKeyboard(mCommitEtn)
            mCommitEtn.postDelayed({
                mEmojiLl.visibility = View.VISIBLE
            }, 100)
        }

        // Returning true consumes the touch, so the EditText's own touch handling does not run.
        // The panel is hidden first and the keyboard is requested 100 ms later, which is why the
        // keyboard must be shown manually here.
        mCommitEtn.setOnTouchListener { _, _ ->
            mEmojiLl.visibility = View.GONE
            mCommitEtn.postDelayed({
                showSoftKeyboard(mCommitEtn)
            }, 100)
            true
        }

        // A tap on this layout closes the popup without sending anything.
        mBottomSheetCl.setOnClickListener {
            hideSoftKeyboard(mCommitEtn)
            dismiss()
        }

        // Each toggle swaps its own background between the selected and unselected icons. Its
        // checked state is only read when sending.
        mTransmitTb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mTransmitTb.setBackgroundResource(R.mipmap.icon_select_oval)
            } else {
                mTransmitTb.setBackgroundResource(R.mipmap.icon_oval_slices)
            }
        }

        mArticleTopTb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mArticleTopTb.setBackgroundResource(R.mipmap.icon_select_oval)
            } else {
                mArticleTopTb.setBackgroundResource(R.mipmap.icon_oval_slices)
            }
        }

    }

    /**
     * The first argument is passed with 0.5f to setBackgroundAlpha. The popup is anchored to the
     * bottom of view's window, and the keyboard is requested 100 ms later so the window is already
     * showing when the request is made.
     */
    fun showCommentPop(activity: Activity, view: View) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
        mEmojiLl.visibility = View.GONE
        mCommitEtn.postDelayed({ showSoftKeyboard(mCommitEtn) }, 100)

    }

    /**
     * The two booleans carry the checked states of mTransmitTb and mArticleTopTb at the moment of
     * sending.
     */
    interface OnTransmitClickListener {
        fun onTransmit(content: String, isTransmit: Boolean, isArticleTop: Boolean)
    }
}
