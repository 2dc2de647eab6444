/*
 * Binds one feed item of view type 4: its publish time, a three-column image grid, and delete,
 * like and avatar actions. convert wires every view again on each bind. A short tap on the grid
 * opens the article detail screen, the same as a row click through onClick, while tapping an image
 * opens the full-screen browser with each image's on-screen bounds. Likes change the item's count
 * locally, read the stored user id from the local database on an IO coroutine, and then send the
 * request through HotSpotsModel, disposed at the lifecycle's ON_DESTROY. Deleting only posts a
 * sticky event carrying the adapter position and the item.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.databinding.ItemImage1Binding
import com.quaribex.hotlook.databinding.ItemMeDynamicStateBinding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import java.util.logging.Logger
import kotlin.math.abs

/**
 * The lifecycle passed here ties like requests to ON_DESTROY in addLike.
 */
class MeDynamicProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<HotSpotsResp, ItemMeDynamicStateBinding>() {

    /**
     * 图片间隔
     */
    private val itemDecoration = CommonItemDecoration(
        getDp(10), getDp(10), 0,
        getDp(14), 0, getDp(0)
    )


    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeDynamicStateBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.run {


            hotspots = data
            // A missing time falls back to 0L, both for the current-year check and for the
            // formatted value.
            mPublishTimeTv.text = TimeUtil.getChatTime(
                TimeUtil.isCurrentYear(
                    data?.time ?: 0L
                ), data?.time ?: 0L
            )

            //这里是加载图片并且进行一系列的初始化
            mImageCollectRv.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            with(mImageCollectRv) {
                // One decoration instance is shared by all rows, so it is removed before being
                // added; otherwise a recycled RecyclerView would collect duplicate spacing on
                // every rebind.
                removeItemDecoration(itemDecoration)
                addItemDecoration(itemDecoration)
            }
            val imgAdapter = ImageAdapter(data?.img)
            imgAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                val rectList = ArrayList<Rect>()
                for (idx in data?.img!!.indices) {
                    // A grid cell that is not laid out falls back to the tapped view's bounds, so
                    // every image still gets a rect and rectList stays index-aligned with uriList.
                    val itemView = mImageCollectRv.layoutManager?.findViewByPosition(idx) ?: view
                    val bounds = JMatrixUtil.getDrawableBoundsInView(itemView.findViewById<ImageView>(R.id.mDynamicImageView))
                    rectList.add(bounds)
                }
                val uriList = ArrayList<String?>(data.img!!.size)
                for (bean in data.img!!) {
                    uriList.add(bean.url)
                }
                // i is the tapped position; the URLs and rects are passed in the same image order.
                JBrowseImgActivity.start(mContext, uriList, i, rectList)
            }
            mImageCollectRv.adapter = imgAdapter

            // These hold the ACTION_DOWN coordinates across events for this bind; each bind
            // creates a fresh pair for its new listener.
            var scrollX = 0f
            var scrollY = 0f
            with(mImageCollectRv) {
                setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        scrollX = event.x
                        scrollY = event.y
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        // A view whose id is 0 gets no tap handling on release.
                        if (v.id == 0)
                            return@setOnTouchListener true
                        // Example: down at (100,40) and up at (103,44) moves 3 and 4 px, both
                        // within 5, so it counts as a tap and opens the detail screen; up at
                        // (110,40) moves 10 px and is treated as a scroll.
                        if (abs(scrollX - event.x) <= 5 && abs(scrollY - event.y) <= 5) {
                            setItemClickListener(data)
                        }
                    }

                    // Every event that reaches this listener is reported as consumed.
                    true
                }
            }


            //删除当前item
            mDeleteIv.setOnClickListener {
                // Being sticky, the event also reaches a subscriber that registers later; it
                // carries the layout position at click time, and data!! throws if the item is
                // null.
                EventBus.getDefault().postSticky(
                    EventConfig(
                        EventConfigEventType.DELETE_ARTICLE_EVENT,
                        ArticleDeleteEntity(helper.layoutPosition, data!!)
                    )
                )
            }


            // In this code islike 2 means liked and 1 means not liked, matching the values set
            // below.
            mLikeIv.setHasLoved(data?.islike == 2)
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View?, isLove: Boolean) {
                    // The database read runs off the main thread; userId stays 0 if no user is
                    // stored or its id is null, then the item update and request start on Main.
                    Coroutines.io {
                        var userId = 0
                        val userM = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()
                        if (null != userM) {
                            userId = userM.id ?: 0
                        }
                        withContext(Dispatchers.Main) {
                            if (isLove) {
                                if (null != data)
                                    // The count is changed before the request; for example 7
                                    // becomes 8 and 8 is passed as likedCount, but the text only
                                    // shows 8 once the server succeeds.
                                    data.likeNum = data.likeNum!! + 1
                                data?.islike = 2
                                // favtype is 3 in both branches; state 1 sends a like and state 2
                                // an unlike.
                                addLike(
                                    userId,
                                    data?.id ?: 0,
                                    3, 1, mLikeNumTv, data?.likeNum!!
                                )
                            } else {
                                if (null != data)
                                    data.likeNum = data.likeNum!! - 1
                                data?.islike = 1
                                addLike(
                                    userId,
                                    data?.id ?: 0,
                                    3, 2, mLikeNumTv, data?.likeNum!!
                                )
                            }
                        }
                    }
                }
            })

            mAvatarSdv.setOnClickListener {
                Coroutines.io {

                    var userId = 0
                    // The profile screen receives the locally stored user's id as "buid", or 0
                    // when none is stored.
                    val userM = AppDatabase(mContext).getUserDao().queryUserInfo()
                    if (null != userM) {
                        userId = userM.id ?: 0
                    }
                    withContext(Dispatchers.Main) {
                        val intent = Intent(mContext, OthersActivity::class.java)
                        intent.putExtra("buid", userId)
                        mContext.startActivity(intent)
                    }

                }

            }

        }
    }

    /**
     * A row click takes the same route as a short tap inside the image grid.
     */
    override fun onClick(helper: BaseBindingViewHolder<ItemMeDynamicStateBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        setItemClickListener(data)
    }

    override fun viewType() = 4


    override fun layout() = R.layout.item_me_dynamic_state


    /**
     * Mapping: istype 1 gives type 1 when iswzstate is 1, else 2; istype 2 gives 3; 3 or 4 give 0;
     * 5 gives 4; any other istype leaves 0. A missing id is sent as wid 0.
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        if (data == null) return
        val istype = data.istype

        val iswzstate = data.iswzstate
        var type = 0

        when {
            istype == 1 -> { //正文
                type = if (iswzstate == 1) 1 else 2
            }
            istype == 2 -> { //产品
                type = 3
            }
            istype == 3 || istype == 4 -> { //视频//直播
                type = 0
            }
            istype == 5 -> { //图集
                type = 4
            }
        }
        val intent = Intent(mContext, ArticleDetailActivity::class.java)
        intent.putExtra("wid", data.id ?: 0)
        intent.putExtra("type", type)
        mContext.startActivity(intent)
    }

    /**
     * Each grid gets its own adapter instance, which renders its images through ImageProvider.
     */
    inner class ImageAdapter(datas: List<HotSpotsResp.ImgBean>?) :
        BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, {
            setProvider(ImageProvider())
        })


    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImage1Binding>() {

        // The view type reuses the layout id, so the grid has a single item type.
        override fun viewType() = layout()

        override fun layout() = R.layout.item_image1

        override fun convert(
            helper: BaseBindingViewHolder<ItemImage1Binding>?,
            data: HotSpotsResp.ImgBean?,
            position: Int
        ) {
            helper?.binding?.imgBean = data
        }
    }


    /**
     * 点赞
     */
    private fun addLike(
        uid: Int,
        pid: Int,
        favtype: Int,
        state: Int,
        addZanTv: TextView,
        likedCount: Int
    ) {
        // The model is resolved from the application's Kodein container on each call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, pid, favtype, state)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                // Writes the count computed before the request, so the text changes only on
                // success.
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    addZanTv.text = likedCount.toString()
                }

                // Errors are only printed; the item's likeNum and islike keep the values set
                // before the request.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            }
            )
    }
}
