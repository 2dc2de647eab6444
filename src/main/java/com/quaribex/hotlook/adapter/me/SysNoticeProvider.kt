/*
 * Shows a SystemNoticeBean in item_public_notice and opens it in WebViewActivity when tapped.
 * convert binds the bean, then overwrites the time text with createTime formatted as yyyy-MM-dd
 * HH:mm. onClick passes the notice's content and title to the web screen as intent extras.
 */
package com.quaribex.hotlook.adapter.me

import android.content.Intent
import com.bribenex.ycdevcomponent.model.bean.me.SystemNoticeBean
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemPublicNoticeBinding
import com.quaribex.hotlook.ui.WebViewActivity

class SysNoticeProvider : BaseBindingItemProvider<SystemNoticeBean, ItemPublicNoticeBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemPublicNoticeBinding>?,
        data: SystemNoticeBean?,
        position: Int
    ) {
        var itemBinding = helper?.binding
        itemBinding?.systemNoticeBean = data
        // This runs after the binding assignment, so it replaces any time text the layout sets.
        // createTime is converted with toLong() before formatting, and data!! throws on a null
        // bean.
        itemBinding?.mCommentTimeTv?.text = TimeUtil.formatDate(data!!.createTime.toLong(), "yyyy-MM-dd HH:mm")
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemPublicNoticeBinding>?,
        data: SystemNoticeBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        var intent = Intent(mContext, WebViewActivity::class.java)
        // content is sent under the key url and title under the key title, and WebViewActivity has
        // to read these same keys.
        intent.putExtra("url", data!!.content)
        intent.putExtra("title", data.title)
        mContext.startActivity(intent)
    }

    override fun layout(): Int {
        return R.layout.item_public_notice
    }

}
