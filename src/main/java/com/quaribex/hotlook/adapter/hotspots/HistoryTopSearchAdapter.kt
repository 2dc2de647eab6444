/*
 * Shows hot search names from HotSearchBean items in item_hot_search_key. Tapping a row opens
 * HotSearchResultActivity with that name as the search key.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.hotspot.activity.HotSearchResultActivity

/**
 * 功能描述：热门搜索
 */
class HistoryTopSearchAdapter : BaseQuickAdapter<HotSearchBean, BaseViewHolder>(R.layout.item_hot_search_key) {

    override fun convert(helper: BaseViewHolder?, item: HotSearchBean?) {
        helper?.setText(R.id.mSearchKeyTv, item?.name)
    }

    /**
     * Runs the base click handling first, then sends the tapped bean's name under the same
     * "searchKey" extra; position must be a valid index into data.
     */
    override fun setOnItemClick(v: View?, position: Int) {
        super.setOnItemClick(v, position)
        val data = data[position]
        val intent = Intent(mContext, HotSearchResultActivity::class.java)
        intent.putExtra("searchKey", data.name)
        mContext.startActivity(intent)
    }
}
