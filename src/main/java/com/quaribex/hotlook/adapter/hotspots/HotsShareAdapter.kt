/*
 * Fills each share option row from a HotShareEntity, putting its icon resource in mShareIconTv and
 * its name in mShareNameTv.
 */
package com.quaribex.hotlook.adapter.hotspots

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaribex.hotlook.R

/**
 * @Description: 热点信息的分享适配器
 */
class HotsShareAdapter: BaseQuickAdapter<HotShareEntity, BaseViewHolder>(R.layout.item_share_hotspost) {
    override fun convert(helper: BaseViewHolder, item: HotShareEntity) {
        helper.setImageResource(R.id.mShareIconTv,item.icon)
        helper.setText(R.id.mShareNameTv,item.shareName)
    }
}
