/*
 * Goods tab of the search screen, with three grids. Two of them, hot words and history, send a
 * tapped word back to the hosting SearchActivity through `inputKey`. The third is the result grid.
 * The adapters hold the backing lists by reference, so the view-model observers refill those lists
 * in place and then notify. `mGoodsSearchData` feeds the hot words and `onSearchEvent` feeds the
 * results. The history is re-read from SP after each `search` call and each result event.
 */
package com.quaribex.hotlook.ui.store

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.NormalGoodsProvider
import com.quaribex.hotlook.viewmodel.store.GoodsSearchViewModel
import kotlinx.android.synthetic.main.fragment_search_list.*

/**
 * 搜索页的商品页：热门搜索词、搜索历史和搜到的商品。点一个词就用它搜索（[SearchActivity.inputKey]）。
 */
class SearchGoodsFragment : AppBaseFragment<GoodsSearchViewModel>() {

    // The adapters built in initView wrap these exact list objects, so they are cleared and
    // refilled, never reassigned; a new list would leave the grids showing the old one.
    private val mHotKeys = mutableListOf<HotSearchBean>()
    private val mHistory = mutableListOf<String>()
    private val mGoods = mutableListOf<GoodsBean>()

    override fun layout(): Int = R.layout.fragment_search_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page's key is searched as soon as the view model is created.
        mViewModel?.key = (activity as? SearchActivity)?.key ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Hot words and history use three columns per row; the results grid below uses two.
        mHotKeyRv.layoutManager = GridLayoutManager(requireContext(), 3)
        // The safe cast means a tap does nothing when the host is not a SearchActivity.
        mHotKeyRv.adapter = SearchKeyAdapter(mHotKeys, { it.name }) { (activity as? SearchActivity)?.inputKey(it) }
        mHistoryRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mHistoryRv.adapter = SearchKeyAdapter(mHistory, { it }) { (activity as? SearchActivity)?.inputKey(it) }
        mResultRv.layoutManager = GridLayoutManager(requireContext(), 2)
        mResultRv.adapter = BaseBindingAdapter(mGoods) { setProvider(NormalGoodsProvider(lifecycle, false)) }
        // Fills the history grid once the adapters exist; showHistory returns early while there is
        // no view.
        showHistory()
    }

    override fun initViewObservable(viewModel: GoodsSearchViewModel?) {
        super.initViewObservable(viewModel)
        // Each delivery replaces the whole hot-word list rather than appending to it.
        viewModel?.mGoodsSearchData?.observe(this, Observer {
            mHotKeys.clear()
            mHotKeys.addAll(it)
            mHotKeyRv.adapter?.notifyDataSetChanged()
        })
        // A result refreshes the history too, so the searched word shows up there. The tip only
        // shows for an empty result: 0 goods makes mTipTv visible, 5 goods hides it.
        viewModel?.onSearchEvent?.observe(this, Observer {
            showHistory()
            mGoods.clear()
            mGoods.addAll(it)
            mResultRv.adapter?.notifyDataSetChanged()
            mTipTv.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            mTipTv.text = "没有找到相关商品"
        })
    }

    // Only starts the search; goods arrive later through onSearchEvent, and that observer
    // refreshes the history again.
    fun search(key: String) {
        mViewModel?.searchGoods(key, 1, 2)
        showHistory()
    }

    // Called from observers and from `search`, possibly when there is no view; mHistoryRv is found
    // through the fragment's view, so without one it can't be reached.
    private fun showHistory() {
        if (view == null) return
        mHistory.clear()
        mHistory.addAll(searchHistory())
        mHistoryRv.adapter?.notifyDataSetChanged()
    }
}

/** The searched words, newest first, as the search view models keep them. */
internal fun searchHistory(): List<String> =
    SPUtils.getInstance().getString("goods_search_record").split("%*").filter { it.isNotEmpty() }

/** Search words as tappable keys; a tap hands the word to [onPick]. */
internal class SearchKeyAdapter<T>(data: List<T>, private val text: (T) -> String, private val onPick: (String) -> Unit) :
    BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_hot_search_key, data) {

    /**
     * `data` is the list passed in, the fragment's live list, so `position` indexes what is
     * currently shown.
     */
    init {
        setOnItemClickListener { _, _, position -> onPick(text(data[position])) }
    }

    /**
     * A null item sets null text on the label.
     */
    override fun convert(helper: BaseViewHolder?, item: T?) {
        helper?.setText(R.id.mSearchKeyTv, item?.let(text))
    }
}
