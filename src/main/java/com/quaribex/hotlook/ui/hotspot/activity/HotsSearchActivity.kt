/*
 * Shows a search screen with a stored search history and a hot-search list. initView reads the
 * history on an IO coroutine, then on the main thread fills the shared historySearchs list, hands
 * it to the history adapter and binds it to its RecyclerView. A keyboard search stores any new key
 * and opens the result screen. The clear icon, after a confirm dialog, wipes both the database and
 * the list. Later edits to historySearchs are followed by notifyDataSetChanged, and
 * initViewObservable feeds hot-search data from the view model into the second adapter.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.HistorySearchAdapter
import com.quaribex.hotlook.adapter.hotspots.HistoryTopSearchAdapter
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.HotsSearchViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HotsSearchActivity : AppBaseActivity<HotsSearchViewModel>() {

    //历史搜索数据
    var historySearchs: MutableList<HotHistorySearchEntity> = arrayListOf()

    private val mSearchHistoryAdapter by lazy { HistorySearchAdapter() }

    private val mSearchHistoryHotAdapter by lazy { HistoryTopSearchAdapter() }

    override fun layout(): Int = R.layout.activity_hots_search

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The database is read on an IO thread, and the list and views are touched only after
        // switching back to Dispatchers.Main.
        Coroutines.io {
            //初始化历史搜索数据
            val ls = AppDatabase(applicationContext).searchHistoryDao.queryAllSearchHistory()
            withContext(Dispatchers.Main) {
                // The history list is bound to its RecyclerView even when no history is stored.
                // The stored order is reversed before display, so that it matches new entries
                // being added at index 0.
                historySearchs.addAll(ls.reversed())
                mSearchHistoryAdapter.setNewData(historySearchs)

                // The safe call skips the binding without error if the layout has no view with
                // this id.
                findViewById<RecyclerView>(R.id.mHistoryRv)?.apply {
                    layoutManager = LinearLayoutManager(this@HotsSearchActivity)
                    adapter = mSearchHistoryAdapter
                }
            }
        }

        findViewById<RecyclerView>(R.id.mHotSearchRv)?.apply {
            layoutManager = LinearLayoutManager(this@HotsSearchActivity)
            adapter = mSearchHistoryHotAdapter
        }

        //键盘搜索监听器
        findViewById<EditText>(R.id.mSearchEtn).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is read again from the view and trimmed, so "  cat " becomes "cat" and
                // input of only spaces counts as empty.
                val s1 = findViewById<EditText>(R.id.mSearchEtn).text.toString().trim()
                if (s1.isEmpty()) {
                    Toasty.normal(this, "搜索的内容不能为空").show()
                } else {
                    Coroutines.io {
                        //查询发现该搜索记录不存在，则添加该历史记录
                        val ls = AppDatabase(applicationContext).searchHistoryDao.querySearchKey(s1)
                        // A key is stored only when no row with it exists yet, so repeating a
                        // search adds no duplicate row or list entry.
                        if (ls == null) {
                            //插入搜索记录
                            AppDatabase(applicationContext).searchHistoryDao.insertSearchHistory(
                                HotHistorySearchEntity(searchKey = s1)
                            )
                            //更新页面数据
                            withContext(Dispatchers.Main) {
                                // Index 0 puts the newest search at the top; a new entity with the
                                // same key is built for the list instead of reusing the inserted
                                // one.
                                historySearchs.add(0, HotHistorySearchEntity(searchKey = s1))
                                mSearchHistoryAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    //跳转到搜索结果页面
                    val intent = Intent(this@HotsSearchActivity, HotSearchResultActivity::class.java)
                    // Navigation runs right away and does not wait for the coroutine, so the
                    // result screen opens while the history row may still be unsaved.
                    intent.putExtra("searchKey", s1)
                    startActivity(intent)
                }
            }
            // Returning true consumes every editor action, including ones other than
            // IME_ACTION_SEARCH.
            true
        }

        //删除所有历史记录
        findViewById<ImageView>(R.id.mClearHistoryIv).setOnClickListener {
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind1)
                .setConfirm("确定")
                .setCancel("取消")
                .setContent("确定删除所有历史记录吗?")
                .setConfirmClickListener(View.OnClickListener {
                    // The delete runs on an IO thread while the list is cleared at once on the
                    // main thread, so the screen empties before the database delete completes.
                    Coroutines.io {
                        //清空所有历史搜索
                        AppDatabase(applicationContext).searchHistoryDao.deleteAllSearchHistory()
                    }
                    historySearchs.clear()
                    mSearchHistoryAdapter.notifyDataSetChanged()
                })
                .build().showDialog()
        }

        //清空搜索内容
        findViewById<ImageView>(R.id.mClearSearchIv).setOnClickListener {
            // Setting empty text fires onTextChanged below, which hides this clear icon.
            findViewById<EditText>(R.id.mSearchEtn).setText("")
        }

        //取消按钮
        findViewById<TextView>(R.id.mCancelTv).setOnClickListener {
            finish()
        }

        //历史记录点击事件
        mSearchHistoryAdapter.setOnItemClickListener { _, _, _ ->
        }

        mSearchHistoryHotAdapter.setOnItemClickListener { _, _, _ ->

        }

        //搜索框输入监听器
        findViewById<EditText>(R.id.mSearchEtn).addTextChangedListener(object : TextWatcher {
            //当搜索框里面的数据为空的时候X不显示，有数据的时候显示
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown whenever any character is present, including spaces that
                // the search action would trim away.
                if (s.toString().isNotEmpty()) {
                    findViewById<ImageView>(R.id.mClearSearchIv).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.mClearSearchIv).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    override fun initViewObservable(viewModel: HotsSearchViewModel) {
        super.initViewObservable(viewModel)

        //热门搜索
        viewModel.mTopSearchData.observe(this, Observer {
            // Each emission replaces the whole hot-search list instead of appending to it.
            mSearchHistoryHotAdapter.setNewData(it)
        })

    }

}
