/*
 * Shows a bottom sheet with two share targets and sends an invite link to the one the user picks.
 * During view setup, a background coroutine reads the stored user record to get the uid and the
 * download URLs. Meanwhile the grid is filled from setShareData and a click listener is attached.
 * webUrl builds the link only when an item is clicked, so the link carries whatever values the
 * background read has stored by then, or 0 and empty strings if it has not.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.hotspots.HotShareEntity
import com.quaribex.hotlook.adapter.hotspots.HotsShareAdapter
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.ShareUtils

class InviteSharePopupWindow(context: Context) :
    BasePopWindow(context, R.layout.popup_share, R.style.bottom_translate_animation) {
    /**
     * Starts at 0 and stays 0 when queryUserInfo returns no user row.
     */
    private var uid = 0
    private var androidDownloadUrl = ""
    private var iosDownloadUrl = ""
    private val mShareAdapter by lazy { HotsShareAdapter() }

    private val shareLists = mutableListOf<HotShareEntity>()

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        // The database read runs off the main thread, and these three fields are written from
        // inside that coroutine.
        Coroutines.io {
            val database = AppDatabase(context.applicationContext)
            val entity = database.getUserDao().queryUserInfo()
            uid = entity?.id ?: 0
            androidDownloadUrl = entity?.androidDownloadUrl ?: ""
            iosDownloadUrl = entity?.iosDownloadUrl ?: ""
        }
        val mShareRv = view.findViewById<RecyclerView>(R.id.mShareRv)
        val mCancelTv = view.findViewById<TextView>(com.mzsoft.hotspots.R.id.mCancelTv)

        setShareData()
        mShareAdapter.setNewData(shareLists)

        mShareRv?.let {
            // There are four columns, so the two share entries sit together in the first row.
            it.layoutManager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
            it.adapter = mShareAdapter
            val itemDecoration = CommonItemDecoration(
                getDp(33), getDp(33),
                getDp(20), getDp(20),
                getDp(20), getDp(20)
            )
            it.addItemDecoration(itemDecoration)
        }

        mShareAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    ShareUtils.shareWeChatLink(context, "分享", "分享给好友", webUrl)
                }
                1 -> {
                    ShareUtils.shareQQLink(context, "分享", "分享给好友", webUrl)
                }
            }

            dismiss()
        }

        mCancelTv.setOnClickListener { dismiss() }
    }

    /**
     * 分享数据
     */
    fun setShareData() {
        // Clearing first stops repeated calls from adding duplicate WeChat and QQ entries to the
        // adapter's list.
        shareLists.clear()
        shareLists.add(HotShareEntity(R.mipmap.share_wechat, "微信"))
        shareLists?.add(HotShareEntity(R.mipmap.share_qq, "QQ"))
    }

    fun showPopupWindow(view: View, activity: Activity) {
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The link is rebuilt on every read, so it reflects the current uid and download URL fields.
     */
    private val webUrl: String
        private get() {
             return "http://203.0.113.10/download/join.html?uid=$uid&state=1&ios=$iosDownloadUrl&android="+androidDownloadUrl
         }
}
