/*
 * Binds one reposted-post row of a RecyclerView list, filling its title, publish time, image grid,
 * delete, like and avatar views from a HotSpotsResp. convert wires every view on each bind,
 * building a nested three-column image grid whose taps collect each image's on-screen bounds and
 * open the image browser. A like toggle reads the user id from the local database on an IO
 * coroutine, changes the item's like fields on the main thread, then calls addLike, whose request
 * lives until the given lifecycle reaches ON_DESTROY. Tapping the row opens the article detail
 * screen with a type code derived from the item's fields.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.dp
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
import com.quaribex.hotlook.databinding.ItemMeTransmitDynamicStateBinding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class MeTransmitDynamicProvider(val lifecycle: Lifecycle)
    : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitDynamicStateBinding>() {

    /**
     * One decoration instance is shared by every row; convert removes it before adding it, so a
     * recycled grid never carries the spacing twice.
     */
    private val itemDecoration = CommonItemDecoration(10.dp, 10.dp, 0, 14.dp, 0, 0.dp)

    override fun viewType(): Int {
        return 9
    }

    /**
     * Nested adapter for the image grid; its builder block registers ImageProvider as the only
     * item provider.
     */
    inner class ImageAdapter(datas: MutableList<HotSpotsResp.ImgBean>?)
        : BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, {
            setProvider(ImageProvider())
        })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImage1Binding>() {
        override fun convert(
            helper: BaseBindingViewHolder<ItemImage1Binding>?,
            data: HotSpotsResp.ImgBean?,
            position: Int
        ) {
            helper?.binding?.let { binding ->
                binding.imgBean = data
            }
        }

        override fun layout(): Int {
            return R.layout.item_image1
        }

        // The layout resource id doubles as the view type, so the type can't clash with this
        // provider's fixed 9.
        override fun viewType(): Int {
            return layout()
        }
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemMeTransmitDynamicStateBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.let { binding ->
            binding.hotspots = data
            // A null or empty zfbt falls back to the fixed label.
            if (data?.zfbt.isNullOrEmpty()) {
                binding.mTitleTv.text = "转发了"
            } else {
                binding.mTitleTv.text = data?.zfbt
            }
            // A missing time is treated as 0 for both the current-year check and the formatted
            // text.
            binding.mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0L), data?.time ?: 0L)
            binding.mImageCollectRv.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
            binding.mImageCollectRv.removeItemDecoration(itemDecoration)
            binding.mImageCollectRv.addItemDecoration(itemDecoration)
            // A new adapter is built on every bind, so it always holds this item's current image
            // list, which may be null.
            val adapter = ImageAdapter(data?.img)
            adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                    view: View?,
                    mPosition: Int
                ) {
                    // One rect is added per image, in list order, so the tapped index lines up
                    // with both lists; e.g. five images and a tap on the third give mPosition 2,
                    // five rects and five urls.
                    val list = ArrayList<Rect>()
                    for (i in data?.img!!.indices) {
                        list.add(
                            JMatrixUtil.getDrawableBoundsInView(
                                binding.mImageCollectRv.layoutManager?.findViewByPosition(i)
                                    ?.findViewById(R.id.mDynamicImageView)
                            )
                        )
                    }
                    JBrowseImgActivity.start(
                        mContext,
                        data?.img!!.map {
                            it.url
                        },
                        mPosition,
                        list
                    )
                }
            })
            binding.mImageCollectRv.adapter = adapter
            // layoutPosition is read at click time, not at bind time. The row removes nothing
            // itself; it only posts a sticky delete event carrying that position and the item.
            binding.mDeleteIv.setOnClickListener {
                EventBus.getDefault().postSticky(
                    EventConfig(
                        EventConfigEventType.DELETE_ARTICLE_EVENT,
                        ArticleDeleteEntity(
                            helper.layoutPosition,
                            data!!
                        )
                    )
                )
            }
            // islike 2 means liked and 1 means not liked, matching the values written in the
            // toggle below.
            binding.mLikeIv.setHasLoved(data?.islike == 2)
            binding.mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View?, isLove: Boolean) {
                    // The database query runs off the main thread; with no stored user the uid
                    // sent is 0.
                    Coroutines.io {
                        val user =
                            AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()
                        val uid = user?.id ?: 0
                        withContext(Dispatchers.Main) {
                            // The count changes locally before the request; with likeNum 7, liking
                            // gives 8, islike 2 and type 1, while unliking gives 6, islike 1 and
                            // type 2. The text view shows the new number only once the request
                            // succeeds.
                            if (isLove) {
                                data?.likeNum = data?.likeNum!! + 1
                                data?.islike = 2
                                addLike(uid, data!!.zfid, 3, 1, binding.mLikeNumTv, data.likeNum!!)
                            } else {
                                data?.likeNum = data?.likeNum!! - 1
                                data?.islike = 1
                                addLike(uid, data!!.zfid, 3, 2, binding.mLikeNumTv, data.likeNum!!)
                            }
                        }
                    }
                }
            })
            // The avatar opens the reposting user's page, passing zfuid under the key "buid".
            binding.mAvatarSdv.setOnClickListener {
                mContext.startActivity(
                    Intent(mContext, OthersActivity::class.java)
                        .putExtra("buid", data?.zfuid)
                )
            }
        }
    }

    /**
     * Maps the item to a detail type: istype 1 gives 1 when iswzstate is 1 and 2 otherwise, istype
     * 2 gives 3, istype 5 gives 4, and 3, 4 or any other value keep 0. A null item opens nothing,
     * and a null id is sent as 0.
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        data?.let {
            var type = 0
            when (data.istype) {
                1 ->
                    type = if (data.iswzstate == 1)
                        1
                    else
                        2

                2 ->
                    type = 3

                3 -> {
                }

                4 -> {
                }

                5 ->
                    type = 4
            }
            mContext.startActivity(
                Intent(mContext, ArticleDetailActivity::class.java)
                    .putExtra("wid", it.id ?: 0)
                    .putExtra("type", type)
            )
        }
    }

    /**
     * 添加点赞
     */
    fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        // HotSpotsModel is resolved from the app's Kodein container on each call.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        // The request is subscribed on IO with results on the UI thread, and it is disposed when
        // the provider's lifecycle reaches ON_DESTROY, so no callback runs after that.
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    textView.text = likeNum.toString()
                }

                // On failure the text view is left unchanged, and the item keeps the count set in
                // the toggle.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * A row tap runs the base handling first and then opens the article detail screen.
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeTransmitDynamicStateBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        setItemClickListener(data)
    }

    override fun layout(): Int {
        return R.layout.item_me_transmit_dynamic_state
    }
}
