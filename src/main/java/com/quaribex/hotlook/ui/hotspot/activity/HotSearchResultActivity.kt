/*
 * Lists hot-spot search results and acts as the adapter's click listener for item, attention,
 * close and ad-delete callbacks. An item tap maps istype, and for type 1 iswzstate, to a detail
 * type and opens ArticleDetailActivity. A close tap builds a report entity and a shield entity,
 * creates fresh popup windows and shows the first one. Rows are removed from the adapter when an
 * ad is deleted or the popup reports a deleted article.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseSearchRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.adapter.HomeHotSpotsAdapter
import com.quaribex.hotlook.listener.DeleteAdsClickListener
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import com.quaribex.hotlook.viewmodel.hotspots.HotSearchResultViewModel
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow
import com.quaribex.hotlook.widget.dialog.ReportPopupWindow

/**
 * 热点搜索搜索结果
 */
@DataBind
class HotSearchResultActivity : AppBaseSearchRecyclerViewActivity<HotSpotsResp, HotSearchResultViewModel>(),
    OnHomeHotClickListener, DeleteAdsClickListener {

    /**
     * Assigned only in onCloseClick, so reading either popup field before the first close tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mReportListPopupWindow: ReportListPopupWindow
    lateinit var mReportPopupWindow: ReportPopupWindow

    override fun provideAdapter(): BaseQuickAdapter<HotSpotsResp, BaseViewHolder> {
        // The activity is passed twice because it implements both listener interfaces the adapter
        // calls back into.
        return HomeHotSpotsAdapter(lifecycle, mutableListOf(), this, this) as BaseQuickAdapter<HotSpotsResp, BaseViewHolder>
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setRightClickListener(View.OnClickListener {
            finish()
        })
        // The search key arrives from the launching intent; if the extra is absent, getStringExtra
        // returns null.
        setText(intent.getStringExtra("searchKey"))
    }

    /**
     * 点击item的时候
     */
    override fun onItemClick(hotSpotsResp: HotSpotsResp) {
        // Unlisted istype values keep 0; for example istype 1 with iswzstate 1 gives 1, istype 1
        // otherwise gives 2, istype 2 gives 3, and istype 5 gives 4.
        var articleType = 0
        when (hotSpotsResp.istype) {
            1 -> if (hotSpotsResp.iswzstate == 1) {
                articleType = 1
            } else {
                articleType = 2
            }
            2 -> articleType = 3
            3, 4 -> articleType = 0
            5 -> articleType = 4
        }
        val intent = Intent(this, ArticleDetailActivity::class.java)
        // A missing id is sent as 0 rather than leaving the extra out.
        intent.putExtra("wid", hotSpotsResp.id ?: 0)
        intent.putExtra("type", articleType)
        startActivity(intent)
    }

    /**
     * 关注点击
     */
    override fun onAttentionClick(hotSpotsResp: HotSpotsResp) {
        mViewModel.mAttentionEvent.postValue(hotSpotsResp)
    }

    /**
     * 关闭点击
     */
    override fun onCloseClick(hotSpotsResp: HotSpotsResp, view: View, position: Int) {
        // 由条目类型得到举报类型
        val articleType = when (hotSpotsResp.istype) {
            // This report-type mapping differs from the detail-type mapping in onItemClick: istype
            // 1 gives 2, 2 gives 4, 3 gives 3, and anything else gives 0.
            1 -> 2
            2 -> 4
            3 -> 3
            else -> 0
        }
        val reportEntity = ReportListPopupWindow.Companion.ReportEntity(
            hotSpotsResp.uid ?: 0,
            hotSpotsResp.id ?: 0,
            articleType
        )
        // Only istype 3 uses shield type 2; every other type uses 1.
        val shieldType = if (hotSpotsResp.istype == 3) 2 else 1
        // The entity captures isSheild before the toggle below, so the popup receives the state
        // the item had when tapped.
        val shieldEntity = ReportListPopupWindow.Companion.ShieldEntity(
            hotSpotsResp.id ?: 0,
            shieldType,
            hotSpotsResp.isSheild
        )
        // The flag is flipped on the list item itself as soon as the popup opens.
        hotSpotsResp.isSheild = !hotSpotsResp.isSheild
        // New windows are created on every close tap, replacing any earlier ones held in the
        // fields.
        mReportListPopupWindow = ReportListPopupWindow(this, 2, reportEntity, 0, lifecycle)
        mReportPopupWindow = ReportPopupWindow(this, shieldEntity, mReportListPopupWindow, lifecycle)
        //显示第一个窗口
        if (!mReportPopupWindow.isShowing)
            mReportPopupWindow.showPopupWindow(this, view)
        // The callback removes the row at the position captured when close was tapped.
        mReportPopupWindow.setOnDeleteArticleListener(object : OnDeleteArticleListener {
            override fun onDeleteArticle(resp: HotSpotsResp?) {
                mAdapter.remove(position)
            }
        })
    }

    /**
     * 删除广告
     */
    override fun onDeleteAds(position: Int, hotSpotsResp: HotSpotsResp) {
        mAdapter.remove(position)
    }
}
