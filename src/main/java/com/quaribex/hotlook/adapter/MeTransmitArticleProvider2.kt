/*
 * Binds one row of a list of forwarded articles from a HotSpotsResp: a title that falls back to
 * fixed text, an avatar that opens the forwarding user's page, a three-column grid of up to three
 * images, a delete icon and a like toggle. Clicks on the row or on any image go through
 * setItemClickListener, which maps the item's istype to a detail-page type. A like toggle first
 * reads the user id from the local database on an IO coroutine. It then updates the item's like
 * fields on the main thread and calls addLike, whose Rx request ends when the given lifecycle
 * reaches ON_DESTROY.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.getScreenWidth
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemImageBinding
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleList2Binding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/**
 * The lifecycle is held only so addLike can tie each like request to ON_DESTROY.
 */
class MeTransmitArticleProvider2(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitArticleList2Binding>() {

    /**
     * One decoration instance is shared by every row, so the remove call in convert can find and
     * drop the copy added by an earlier bind.
     */
    private val itemDecoration = CommonItemDecoration(getDp(10), getDp(10), 0, getDp(14), getDp(14), getDp(0))

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemMeTransmitArticleList2Binding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.apply {
            hotSpots = data
            // A null or empty zfbt both fall back to the fixed caption.
            if (data?.zfbt.isNullOrEmpty()) {
                mTitleTv.text = "转发了"
            } else {
                mTitleTv.text = data?.zfbt
            }
            mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext, OthersActivity::class.java)
                intent.putExtra("buid", data?.zfuid)
                mContext.startActivity(intent)
            }
            mImageListRv.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            // Rows are rebound when recycled, so the same decoration is removed before it is added
            // again; adding it on every bind would stack its spacing.
            mImageListRv.removeItemDecoration(itemDecoration)
            mImageListRv.addItemDecoration(itemDecoration)
            // Show at most the first three images
            if (!data?.img.isNullOrEmpty() && data?.img!!.size > 3) {
                // With five images, subList(0, 3) shows only the first three, and tapping any of
                // them opens the detail page like a row click.
                val adapter = ImageAdapter(data.img!!.subList(0, 3)).apply {
                    setOnItemClickListener { _, _, _ ->
                        setItemClickListener(data)
                    }
                }
                mImageListRv.adapter = adapter
            } else {
                // Lists of three or fewer images are shown whole.
                val adapter = ImageAdapter(data?.img!!).apply {
                    setOnItemClickListener { _, _, _ ->
                        setItemClickListener(data)
                    }
                }
                mImageListRv.adapter = adapter
            }
            mDeleteIv.setOnClickListener {
                // The sticky event carries the row's current layoutPosition and the item, so a
                // subscriber can find and remove that row.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(helper.layoutPosition, data!!)))
            }
            // islike 2 means liked and 1 means not liked, matching the values written in the
            // toggle below.
            mLikeIv.setHasLoved(data?.islike==2)
            mLikeIv.setOnAnimatorEndListener { view, clickHasLoved ->
                Coroutines.io {
                    // The database is queried off the main thread, and the id falls back to 0 when
                    // no user row exists.
                    val id = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                    withContext(Dispatchers.Main) {
                        if (clickHasLoved) {
                            // The model is changed before the request: likeNum 7 becomes 8 with
                            // islike 2, then addLike sends type 1 and the new count. Unliking
                            // sends type 2. The text view shows the count only after the request
                            // succeeds.
                            data?.apply { likeNum=likeNum!!+1; islike=2 }
                            addLike(id, data?.zfid ?: 0, 3, 1, mLikeNumTv,
                                data?.likeNum!!
                            )
                        } else {
                            data?.apply {
                                likeNum=likeNum!!-1
                                islike=1
                            }
                            addLike(id, data?.zfid ?: 0, 3, 2, mLikeNumTv,
                                data?.likeNum!!
                            )
                        }
                    }
                }
            }
        }
    }

    inner class ImageAdapter(datas: List<HotSpotsResp.ImgBean>) : BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, { setProvider(ImageProvider()) })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        // The view type is the layout resource id, so each layout has its own type.
        override fun viewType(): Int = layout()
        override fun convert(helper: BaseBindingViewHolder<ItemImageBinding>?, data: HotSpotsResp.ImgBean?, position: Int) {
            helper?.binding?.apply {
                val height = getDp(75)
                mImageCv.layoutParams.apply {
                    this.height = height
                    // Width is the screen width minus two 14dp edges and four 8dp gaps, split into
                    // three columns. If getDp(14) is 42, getDp(8) is 24 and the screen is 1080
                    // wide, then (1080 - 180) / 3 = 300.
                    val width = ((getScreenWidth(mImageCv.context) - (getDp(14) * 2 + getDp(8) * 4)) / 3.0).toInt()
                    this.width = width
                    mImageCv.layoutParams = this
                }
                imgBean = data
            }
        }

        override fun layout(): Int = R.layout.item_image

    }

    /**
     * istype 1 gives type 1 when iswzstate is 1 and type 2 otherwise. istype 2 gives 3, and 5
     * gives 4. Values 3 and 4, null and any other value leave type at 0. A missing id is sent as
     * wid 0.
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        if (data == null) return
        var type = 0
        val resTye = data.istype
        val iswzstate = data.iswzstate
        if (null != resTye) {
            when (resTye) {
                1 -> {
                    type = if (iswzstate != null && iswzstate == 1) 1 else 2
                }
                2 -> {
                    type = 3
                }
                3 -> {
                    type = 0
                }
                4 -> {
                    type = 0
                }
                5 -> {
                    type = 4
                }
            }
        }
        val intent = Intent(mContext, ArticleDetailActivity::class.java)
        intent.putExtra("wid", data.id ?: 0)
        intent.putExtra("type", type
        )
        mContext.startActivity(intent)
    }
    /**
     * Every caller passes state 3, and type 1 to like or 2 to unlike. likeNum is the count the
     * caller has already computed, and it is written to textView only in _onNext.
     */
    internal fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum:Int) {
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        autoDisposable(hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI(),lifecycle,Lifecycle.Event.ON_DESTROY).subscribe(object :
            RxSubscriber<NoneBaseResponse>(){
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    textView.text=likeNum.toString()
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }
    /**
     * A tap on the row uses the same routing as a tap on an image.
     */
    override fun onClick(helper: BaseBindingViewHolder<ItemMeTransmitArticleList2Binding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        setItemClickListener(data)
    }


    /**
     * The fixed type 10 tells the parent adapter which rows this provider binds.
     */
    override fun viewType(): Int = 10

    override fun layout(): Int = R.layout.item_me_transmit_article_list2

}
