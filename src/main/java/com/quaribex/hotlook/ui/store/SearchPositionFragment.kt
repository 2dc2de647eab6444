/*
 * Pick-up-point tab of the search screen, shaped like the goods tab, with hot words, history and a
 * result list. The results are a single-column list fed by two view-model events. Matched points
 * arrive through `onSearchPositionEvent`. Recommended nearby points arrive through
 * `onRecommendPositionEvent`, and only that path shows the "nothing found" tip. Every update
 * clears and refills the lists the adapters wrap, then notifies.
 */
package com.quaribex.hotlook.ui.store

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.store.PositionBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.PositionProvider
import com.quaribex.hotlook.viewmodel.store.PositionSearchViewModel
import kotlinx.android.synthetic.main.fragment_search_list.*

/**
 * 搜索页的自提点页：热门搜索词、搜索历史和名称相符的自提点；没有相符的就列出附近推荐的自提点。
 */
class SearchPositionFragment : AppBaseFragment<PositionSearchViewModel>() {

    // Adapters wrap these list objects directly, so they are only mutated, never replaced.
    private val mHotKeys = mutableListOf<HotSearchBean>()
    private val mHistory = mutableListOf<String>()
    private val mPositions = mutableListOf<PositionBean>()

    override fun layout(): Int = R.layout.fragment_search_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page's key is searched as soon as the view model is created.
        mViewModel?.key = (activity as? SearchActivity)?.key ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mHotKeyRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mHotKeyRv.adapter = SearchKeyAdapter(mHotKeys, { it.name }) { (activity as? SearchActivity)?.inputKey(it) }
        mHistoryRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mHistoryRv.adapter = SearchKeyAdapter(mHistory, { it }) { (activity as? SearchActivity)?.inputKey(it) }
        // Points are listed one per row, unlike the grids above.
        mResultRv.layoutManager = LinearLayoutManager(requireContext())
        mResultRv.adapter = BaseBindingAdapter(mPositions) { setProvider(PositionProvider(lifecycle)) }
        showHistory()
    }

    override fun initViewObservable(viewModel: PositionSearchViewModel?) {
        super.initViewObservable(viewModel)
        viewModel?.mPositionSearchData?.observe(this, Observer {
            mHotKeys.clear()
            mHotKeys.addAll(it)
            mHotKeyRv.adapter?.notifyDataSetChanged()
        })
        // Both events go through `show`; the flag alone decides whether the tip appears.
        viewModel?.onSearchPositionEvent?.observe(this, Observer { show(it, false) })
        viewModel?.onRecommendPositionEvent?.observe(this, Observer { show(it, true) })
    }

    // Example: a word matching no point leads the view model to send nearby points through the
    // recommend event, so show(list, true) lists them under a visible tip. A matched list, even an
    // empty one, hides the tip.
    private fun show(positions: List<PositionBean>, recommended: Boolean) {
        showHistory()
        mPositions.clear()
        mPositions.addAll(positions)
        mResultRv.adapter?.notifyDataSetChanged()
        mTipTv.visibility = if (recommended) View.VISIBLE else View.GONE
        mTipTv.text = "没有找到相关自提点，为您推荐附近的自提点"
    }

    // Starts the lookup; points come back later through one of the two events observed above.
    fun search(key: String) {
        mViewModel?.getRemindPointList(key)
        showHistory()
    }

    // Skipped while there is no view, because mHistoryRv is looked up through it.
    private fun showHistory() {
        if (view == null) return
        mHistory.clear()
        mHistory.addAll(searchHistory())
        mHistoryRv.adapter?.notifyDataSetChanged()
    }
}
