/*
 * Shows a bottom share sheet for one article as a five-column grid of seven actions. Tapping a
 * tile forwards the article, shares it to a platform, reports it, or toggles its collected state.
 * showPopupWindow stores the ShareNeedReqEntity that every grid action reads, so it should run
 * before any tile is tapped; until then those reads give null or empty strings. The user id is
 * loaded from the local database on an IO coroutine and is used both in share URLs and in the
 * collect request. Collecting calls HotSpotsModel, and only a successful response posts a sticky
 * event and closes the popup.
 */
package com.quaribex.hotlook.widget.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaribex.hotlook.R
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleShieldResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.quaribex.hotlook.adapter.hotspots.HotShareEntity
import com.quaribex.hotlook.adapter.hotspots.HotsShareAdapter
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.HotReportActivity
import com.quaribex.hotlook.ui.hotspot.activity.HotTransmitActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.ShareUtils
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/**
 * lifecycle is used only to bound the collect request's subscription, which ends at ON_DESTROY.
 */
class SharePopupWindow(context: Context, val lifecycle: Lifecycle) :
    BasePopWindow(context, R.layout.popup_share, R.style.bottom_translate_animation) {

    private val mShareAdapter by lazy { HotsShareAdapter() }

    //分享实体
    private var shareNeedReqEntity: ShareNeedReqEntity? = null

    /**
     * Tiles in tap order. Their indices are the positions matched in the click handler, so
     * reordering setShareData changes which action each tile runs.
     */
    private val shareLists = mutableListOf<HotShareEntity>()

    /**
     * Stays 0 until the database query in initView finishes, and also stays 0 when no user row is
     * found.
     */
    private var uid: Int = 0
    /**
     * Defaults to 1 and is changed through setType. The forward screen and the share URL each map
     * it to a different code.
     */
    private var type: Int = 1

    init {
        initView()
    }

    fun setType(type: Int) {
        this.type = type
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mShareRv = view.findViewById<RecyclerView>(R.id.mShareRv)
        val mCancelTv = view.findViewById<TextView>(R.id.mCancelTv)
        view.findViewById<ConstraintLayout>(R.id.mRootView).setOnClickListener { dismiss() }
        //添加数据
        setShareData()
        mShareAdapter.setNewData(shareLists)
        mShareRv?.layoutManager = GridLayoutManager(context, 5, RecyclerView.VERTICAL, false)
        mShareRv?.adapter = mShareAdapter
        mShareRv?.addItemDecoration(
            CommonItemDecoration(
                0,
                getDp(33),
                getDp(20),
                getDp(20),
                getDp(20),
                getDp(20)
            )
        )
        // The query runs off the main thread, so any tap before it completes still uses uid 0.
        Coroutines.io {
            uid = AppDatabase(context).getUserDao().queryUserInfo()?.id ?: 0
        }
        // Every branch except collect dismisses right away. Cancel and taps on the root view also
        // dismiss.
        mShareAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    //转发
                    val intent = Intent(context, HotTransmitActivity::class.java)
                    intent.putExtra("wzImg", shareNeedReqEntity?.wzImg)
                    intent.putExtra("wzContent", shareNeedReqEntity?.wzContent)
                    intent.putExtra("wid", shareNeedReqEntity?.wid)
                    // Example: type 3 sends 2, type 4 sends 5, and any other value, including the
                    // default 1, sends 1.
                    intent.putExtra(
                        "type", when (type) {
                            3 -> 2
                            4 -> 5
                            else -> 1
                        }
                    )
                    context.startActivity(intent)
                    dismiss()
                }
                // Positions 1 to 4 differ only in the platform constant. Missing title or content
                // falls back to an empty string.
                1 -> {
                    ShareUtils.shareArticle(
                        context,
                        webUrl = getWebUrl(),
                        content = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title ?: "",
                        platform = ShareUtils.WECHAT_SHARE
                    )
                    dismiss()
                }
                2 -> {
                    ShareUtils.shareArticle(
                        context,
                        webUrl = getWebUrl(),
                        content = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title ?: "",
                        platform = ShareUtils.WECHAT_MOMENT_SHARE
                    )
                    dismiss()
                }
                3 -> {
                    ShareUtils.shareArticle(
                        context,
                        webUrl = getWebUrl(),
                        content = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title ?: "",
                        platform = ShareUtils.QQ_SHARE
                    )
                    dismiss()
                }
                4 -> {
                    ShareUtils.shareArticle(
                        context,
                        webUrl = getWebUrl(),
                        content = shareNeedReqEntity?.wzContent ?: "",
                        title = shareNeedReqEntity?.title ?: "",
                        platform = ShareUtils.QZONE_SHARE
                    )
                    dismiss()
                }
                5 -> {
                    val intent = Intent(context, HotReportActivity::class.java)
                    intent.putExtra("buid", shareNeedReqEntity?.buid)
                    intent.putExtra("wid", shareNeedReqEntity?.wid)
                    intent.putExtra("reportType", shareNeedReqEntity?.reportType)
                    context.startActivity(intent)
                    dismiss()
                }
                // An article already collected (isSC true) sends 2 to cancel, otherwise 1 is sent.
                // A null wid becomes 0. There is no dismiss here, because the popup closes only
                // when the request succeeds.
                6 -> {
                    //收藏
                    if (shareNeedReqEntity?.isSC == true) {
                        articleCollect(uid, shareNeedReqEntity?.wid ?: 0, 2)
                    } else {
                        articleCollect(uid, shareNeedReqEntity?.wid ?: 0, 1)
                    }

                }
            }
        }
        mCancelTv.setOnClickListener { dismiss() }
    }

    /**
     * superType maps 4 to 3 and 3 to 5, and passes any other type through unchanged. For example,
     * wid 12, type 3 and uid 7 give id=12&superType=5&uid=7. A null wid is interpolated as the
     * text null.
     */
    private fun getWebUrl(): String {
        return "http://www.share.example/download/live.html?" +
                "id=${shareNeedReqEntity?.wid}&superType=${
                when (type) {
                    4 -> 3
                    3 -> 5
                    else -> type
                }
                }&uid=$uid"
    }

    //设置分享数据
    private fun setShareData() {
        shareLists.clear()
        shareLists.add(HotShareEntity(R.mipmap.share_transmit, "转发"))
        shareLists.add(HotShareEntity(R.mipmap.share_wechat, "微信"))
        shareLists.add(HotShareEntity(R.mipmap.share_moment, "朋友圈"))
        shareLists.add(HotShareEntity(R.mipmap.share_qq, "QQ"))
        shareLists.add(HotShareEntity(R.mipmap.share_space, "QQ空间"))
        shareLists.add(HotShareEntity(R.mipmap.more_report, "举报"))
        // This tile gets isSC from whatever entity is set when this runs, or null if none has been
        // stored yet.
        shareLists.add(HotShareEntity(R.mipmap.more_collect, "收藏", shareNeedReqEntity?.isSC))
    }

    /**
     * Must be called before tiles are used, since every grid action reads the entity stored here.
     */
    fun showPopupWindow(shareNeedReqEntity: ShareNeedReqEntity, view: View, activity: Activity) {
        this.shareNeedReqEntity = shareNeedReqEntity
        // Dims the activity behind the popup to half opacity, then anchors the popup to the bottom
        // of the window that holds view.
        setBackgroundAlpha(activity, 0.5f)
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 收藏或取消收藏
     * @param type 1 收藏 2 取消
     */
    private fun articleCollect(uid: Int, id: Int, type: Int) {
        // Resolved through Kodein on every call instead of being kept in a field.
        val hotspotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        // The type parameter shadows the class field, so both the request and the posted event
        // carry 1 or 2, not the article type.
        hotspotsModel.articleCollect(uid, id, type).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<ArticleShieldResp>(null, "", true) {

                override fun _onNext(t: ArticleShieldResp) {
                    // Posted sticky, so a subscriber registered after this still receives event UPDATE_COLLECT_EVENT
                    // with the collect flag.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.UPDATE_COLLECT_EVENT, type))
                    dismiss()
                }

                // On failure the popup stays open and no event is posted.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }


}
