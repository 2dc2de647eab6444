/*
 * Bottom popup that shares a video link to one of four targets. The grid is built once during
 * construction from shareLists, while the caller supplies the entity and uid through
 * showPopupWindow before showing. Each tap reads those stored fields at click time to build the
 * link, title and description, so the values from the latest showPopupWindow call are the ones
 * shared. Tapping any item, the cancel label or the root view dismisses the window.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.HotShareEntity
import com.quaribex.hotlook.adapter.hotspots.HotsShareAdapter
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.utils.ShareUtils

class ShareVideoPopupWindow(context: Context, val lifecycle: Lifecycle) : BasePopWindow(context,
    R.layout.popup_share,
    R.style.bottom_translate_animation) {
    /**
     * Null until showPopupWindow runs; the click handlers fall back to an empty title and
     * description while it is null.
     */
    var shareNeedReqEntity: ShareNeedReqEntity? = null
    var uid = 0
    private val mShareAdapter: HotsShareAdapter by lazy { HotsShareAdapter() }
    /**
     * Grid position equals list index, so the order filled in setShareData must match the when
     * branches in the item click listener.
     */
    val shareLists = mutableListOf<HotShareEntity>()
    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mShareRv = view.findViewById<RecyclerView>(R.id.mShareRv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)
        val mRootView = view.findViewById<ConstraintLayout>(com.mzsoft.hotspots.R.id.mRootView)
        mRootView.setOnClickListener {
            dismiss()
        }
        setShareData()
        mShareAdapter.setNewData(shareLists)
        mShareRv?.run {
            // Four columns hold the four entries in a single row.
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            adapter = mShareAdapter
            addItemDecoration(CommonItemDecoration(0,
                33.getDp(),
                20.getDp(),
                20.getDp(),
                20.getDp(),
                20.getDp()))
        }

        // Positions 0 to 3 pick WECHAT_SHARE, WECHAT_MOMENT_SHARE, QQ_SHARE and QZONE_SHARE in
        // that order; any other position shares nothing but still dismisses.
        mShareAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    ShareUtils.shareArticle(
                        context,
                        link = getWebUrl(),
                        description = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title
                            ?: "",
                        shareType = ShareUtils.WECHAT_SHARE)
                }
                1 -> {
                    ShareUtils.shareArticle(
                        context,
                        link = getWebUrl(),
                        description = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title
                            ?: "",
                        shareType = ShareUtils.WECHAT_MOMENT_SHARE)
                }
                2 -> {
                    ShareUtils.shareArticle(
                        context,
                        link = getWebUrl(),
                        description = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title
                            ?: "",
                        shareType = ShareUtils.QQ_SHARE)
                }
                3 -> {
                    ShareUtils.shareArticle(
                        context,
                        link = getWebUrl(),
                        description = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title
                            ?: "",
                        shareType = ShareUtils.QZONE_SHARE)
                }
            }
            dismiss()
        }
        mCancelTv.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Declared after the properties, so shareLists and the other fields are already initialized
     * when this block runs.
     */
    init {
        initView()
    }

    fun setShareData() {
        // Clearing first keeps the list at exactly four entries if this is called again.
        shareLists.clear()
        shareLists.add(HotShareEntity(R.mipmap.share_wechat, "微信"))
        shareLists.add(HotShareEntity(R.mipmap.share_moment, "朋友圈"))
        shareLists.add(HotShareEntity(R.mipmap.share_qq, "QQ"))
        shareLists.add(HotShareEntity(R.mipmap.share_space, "QQ空间"))
    }

    /**
     * Built fresh on each call from the current fields, e.g. wid 12 and uid 7 give
     * "...?id=12&superType=4&uid=7"; a null entity puts the text null in the id parameter, and
     * superType is always 4.
     */
    private fun getWebUrl(): String {
        return "http://www.share-host.example/download/live.html?" +
                "id=" + shareNeedReqEntity?.wid +
                "&" + "superType=" + 4 + "&uid=" + uid
    }

    fun showPopupWindow(
        shareNeedReqEntity: ShareNeedReqEntity, view: View, activity: Activity, uid: Int,
    ) {
        // Both fields are stored before the window is shown, so every tap during this showing uses
        // this entity and uid.
        this.shareNeedReqEntity = shareNeedReqEntity
        this.uid = uid
        setBackgroundAlpha(activity, 0.5f)
        // Anchored at the bottom of the window that holds view, with zero x and y offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }
}
