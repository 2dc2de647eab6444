/*
 * Shows saved search keys from HotHistorySearchEntity rows in item_hot_search_key. Tapping a row
 * opens HotSearchResultActivity with that key.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.db.entities.HotHistorySearchEntity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.hotspot.activity.HotSearchResultActivity

class HistorySearchAdapter : BaseQuickAdapter<HotHistorySearchEntity, BaseViewHolder>(R.layout.item_hot_search_key){
    override fun convert(helper: BaseViewHolder?, item: HotHistorySearchEntity?) {
        helper?.setText(R.id.mSearchKeyTv, item?.searchKey)
    }

    /**
     * Runs the base click handling first, then sends the tapped entity's searchKey under the
     * "searchKey" extra; position must be a valid index into data.
     */
    override fun setOnItemClick(v: View?, position: Int) {
        super.setOnItemClick(v, position)
        val data = data[position]
        val intent = Intent(mContext, HotSearchResultActivity::class.java)
        intent.putExtra("searchKey", data.searchKey)
        mContext.startActivity(intent)
    }
}
