/*
 * Binds one row of a RecyclerView list to a HotSpotsResp: avatar, title, a three-column grid of up
 * to three images, and a like button. Tapping the row or any image goes through
 * setItemClickListener, which opens ArticleDetailActivity with a "type" extra computed from the
 * item's fields. Toggling the like button reads the stored user id on an IO coroutine, updates the
 * item's like fields on the main thread, then calls addLike. The like request is tied to the
 * Lifecycle passed to the constructor.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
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
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemImageBinding
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleList2Binding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class TransmitArticleProvider2(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitArticleList2Binding>() {
    /**
     * Created once per provider and shared by every bound row, so a single instance can be removed
     * and re-added safely.
     */
    private val itemDecoration = CommonItemDecoration(getDp(10), getDp(10), 0, getDp(14), getDp(14), getDp(0))

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemMeTransmitArticleList2Binding>?, data: HotSpotsResp, position: Int) {
        helper?.binding?.let { binding ->
            binding.mAvatarSdv.setOnClickListener {
                mContext.startActivity(Intent(mContext, OthersActivity::class.java).apply {
                    putExtra("buid", data.zfuid)
                })
            }
            binding.hotSpots = data
            // A null or empty zfbt falls back to a fixed label.
            if (data.zfbt == null || data.zfbt!!.isEmpty()) binding.mTitleTv.text = "转发了"
            else binding.mTitleTv.text = data.zfbt
            binding.mImageListRv.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            // Removing before adding keeps one copy of the decoration when a recycled holder is
            // bound again; adding alone would stack another set of spacings on each bind.
            binding.mImageListRv.removeItemDecoration(itemDecoration)
            binding.mImageListRv.addItemDecoration(itemDecoration)
            // Lists of three or fewer images are shown whole; longer lists show only the first
            // three, so with five images the grid shows indices 0 to 2.
            if (data.img == null || data.img!!.isEmpty() || data.img!!.size <= 3) ImageAdapter(data.img!!).apply {
                setOnItemClickListener { _, _, _ ->
                    setItemClickListener(data)
                }
            }.also {
                binding.mImageListRv.adapter = it
            } else {
                ImageAdapter(data.img!!.subList(0, 3)).apply {
                    setOnItemClickListener { _, _, _ ->
                        setItemClickListener(data)
                    }
                }.also {
                    binding.mImageListRv.adapter = it
                }
            }
            binding.mDeleteIv.visibility = View.GONE
            binding.mLikeIv.setHasLoved(data.islike != null && data.islike == 2)
            binding.mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View, isLove: Boolean) {
                    Coroutines.io {
                        // The user id falls back to 0 when no user row is stored.
                        val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                        withContext(Dispatchers.Main) {
                            if (isLove) {
                                // The item's count and flag change as soon as the animation ends,
                                // but the label changes only after addLike's request succeeds.
                                data.likeNum = data.likeNum!! + 1
                                data.islike = 2
                                addLike(uid, data.zfid!!, 3, 1, binding.mLikeNumTv, data.likeNum!!)
                            } else {
                                data.likeNum = data.likeNum!! - 1
                                data.islike = 1
                                addLike(uid, data.zfid!!, 3, 2, binding.mLikeNumTv, data.likeNum!!)
                            }
                        }
                    }
                }

            })
            // Runs after the adapter is set, hiding the whole grid when the item has no images.
            binding.mImageListRv.visibility = if (data.img == null || data.img!!.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * 进入详情的item点击事件
     */
    private fun setItemClickListener(data: HotSpotsResp?) {
        // The "type" extra depends on istype: istype 1 gives 1 when iswzstate is 1 and 2
        // otherwise; istype 2 gives 3, istype 5 gives 4, and any other value, including null,
        // gives 0.
        data?.let {
            var tempType :Int
            if (data.istype == 1) {
                tempType = if(data.iswzstate == 1) 1 else 2
            } else {
                tempType = when(data.istype) {
                    2 -> 3
                    3 -> 0
                    4 -> 0
                    5 -> 4
                    else -> 0
                }
            }
            mContext.startActivity(Intent(mContext, ArticleDetailActivity::class.java).apply {
                // A missing id is sent as 0.
                putExtra("wid", data.id ?: 0)
                putExtra("type", tempType)
            })
        }
    }

    /**
     * Sends a like or unlike for item id; the callers pass state 3, with type 1 for like and 2 for
     * unlike, then show likeNum in textView on success.
     */
    fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        // The model is resolved from the app-level Kodein container on each call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        // Runs the request on IO and delivers on the UI thread, disposing it at ON_DESTROY of the
        // constructor's Lifecycle.
        hotSpotsModel.addLike(uid, id, state, type).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object : RxSubscriber<NoneBaseResponse>(){
            override fun _onNext(t: NoneBaseResponse) {
                Logger.getLogger("add like success:")
                textView.text = likeNum.toString()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }
        })
    }

    /**
     * A row tap opens the same detail screen as an image tap.
     */
    override fun onClick(helper: BaseBindingViewHolder<ItemMeTransmitArticleList2Binding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        /**
         * 进入详情
         */
        setItemClickListener(data)
    }

    override fun layout(): Int = R.layout.item_me_transmit_article_list2

    override fun viewType(): Int = 11

    inner class ImageAdapter(datas: MutableList<HotSpotsResp.ImgBean>) : BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, {
        setProvider(ImageProvider())
    })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        // Uses the image layout id as the view type.
        override fun viewType(): Int = layout()

        override fun convert(helper: BaseBindingViewHolder<ItemImageBinding>?, data: HotSpotsResp.ImgBean?, position: Int) {
            helper?.binding?.let { binding ->
                val layoutParams = binding.mImageCv.layoutParams
                layoutParams.height = getDp(75)
                // Splits the screen width, less two 14dp margins and four 8dp gaps, into thirds:
                // if getDp(14) is 42 and getDp(8) is 24 on a 1080-wide screen, the width is (1080
                // − 180) / 3 = 300.
                layoutParams.width = ((binding.mImageCv.context.getScreenWidth() - (getDp(14) * 2 + getDp(8) * 4)) / 3.0).toInt()
                binding.mImageCv.layoutParams = layoutParams
                binding.imgBean = data
            }
        }

        override fun layout(): Int = R.layout.item_image

    }

}
