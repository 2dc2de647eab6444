/*
 * Shows report reasons in a list. Each row's check icon follows the item's isSelected flag, and
 * its label shows the item's name.
 */
package com.quaribex.hotlook.adapter.hotspots

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.model.bean.hotspots.ReportListBean
import com.quaribex.hotlook.R

/**
 * @Description: 文章举报类型的适配器
 */
class HotArticleReportAdapter : BaseQuickAdapter<ReportListBean, BaseViewHolder>(R.layout.item_hot_article_report)  {
    override fun convert(helper: BaseViewHolder, item: ReportListBean) {
        val mCheckIvView = helper.getView<ImageView>(R.id.mCheckIv)
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (item.isSelected) {
            mCheckIvView.setImageResource(R.mipmap.icon_select_oval)
        } else {
            mCheckIvView.setImageResource(R.mipmap.icon_oval_slices)
        }

        helper.setText(R.id.mReportNameTv,item.name)
    }
}
