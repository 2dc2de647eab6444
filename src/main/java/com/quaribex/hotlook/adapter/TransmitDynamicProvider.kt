/*
 * Binds one repost entry in a list: title, publish time, a three-column image grid, a like toggle,
 * and avatar and item navigation. Each call to convert refills the binding and attaches fresh
 * listeners. Toggling the heart reads the stored user on an IO coroutine, updates the entry's
 * count and flag on the main thread, then calls addLike, which sends the request and writes the
 * count into the TextView on success. A grid tap that moves no more than 5 px, or an item click,
 * goes through setItemClickListener to open the detail screen; ImageAdapter and ImageProvider show
 * the images.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.dp
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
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
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance
import java.util.logging.Logger

class TransmitDynamicProvider(val lifecycle: Lifecycle): BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitDynamicStateBinding>() {
    override fun layout(): Int = R.layout.item_me_transmit_dynamic_state

    override fun viewType(): Int = 10

    /**
     * One instance is kept per provider so convert can remove it before adding it again; without
     * the removal a recycled grid would gain another spacing on every bind.
     */
    private val itemDecoration = CommonItemDecoration(10.dp, 10.dp, 0, 14.dp, 0, 0.dp)

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseBindingViewHolder<ItemMeTransmitDynamicStateBinding>?, data: HotSpotsResp?, position: Int) {
        val binding = helper?.binding ?: return
        binding.hotspots = data

        // A null or empty zfbt falls back to the fixed label, so the title is never left blank.
        if (data?.zfbt.isNullOrEmpty()) {
            binding.mTitleTv.text = "转发了"
        }else{
            binding.mTitleTv.text = data?.zfbt
        }

        // 发布时间
        binding.mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0L), data?.time ?: 0L)

        // A new three-span vertical grid manager replaces any previous one on every bind.
        binding.mImageCollectRv.layoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        binding.mImageCollectRv.removeItemDecoration(itemDecoration)
        binding.mImageCollectRv.addItemDecoration(itemDecoration)

        val imageAdapter = ImageAdapter(data?.img)
        // A rect is collected for every image index. findViewByPosition returns null for positions
        // not laid out, so the tapped view's rect stands in for them. The URLs, the tapped
        // position and the rects go to the image browser in matching order.
        imageAdapter.setOnItemClickListener { _, view, position ->
            val views = mutableListOf<Rect>()
            data?.img!!.forEachIndexed { index, _ ->
                val itemView = binding.mImageCollectRv.layoutManager?.findViewByPosition(index) ?: view
                val rect = JMatrixUtil.getDrawableBoundsInView(itemView.findViewById<ImageView>(R.id.mDynamicImageView))
                views.add(rect)
            }
            JBrowseImgActivity.start(mContext, data?.img!!.map{ it.url }, position, views)
        }
        binding.mImageCollectRv.adapter = imageAdapter

        // This row type never shows the delete icon.
        binding.mDeleteIv.visibility = View.GONE

        // 初始化爱心状态
        binding.mLikeIv.hasLoved = data?.islike == 2
        // 爱心点击事件
        binding.mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener{
            override fun onUpdate(view: View, isLove: Boolean) {
                // The database read runs on IO; with no stored user the uid is 0.
                Coroutines.io {
                    val userInfo = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()
                    val uid = userInfo?.id ?: 0
                    withContext(Dispatchers.Main){
                        if (isLove) {
                            // The count and flag change locally before the request. For example, a
                            // likeNum of 4 becomes 5 and addLike is sent with status 1 (unlike
                            // sends 2). The TextView only shows 5 if the request succeeds; on
                            // failure the entry keeps 5 while the text stays unchanged.
                            data?.likeNum = (data?.likeNum ?: throw NullPointerException()) + 1
                            data?.islike = 2
                            addLike(uid, data!!.zfid, 3, 1, binding.mLikeNumTv, data?.likeNum ?: throw NullPointerException())
                        } else {
                            data?.likeNum = (data?.likeNum ?: throw NullPointerException())- 1
                            data?.islike = 1
                            addLike(uid, data!!.zfid, 3, 2, binding.mLikeNumTv, data?.likeNum ?: throw NullPointerException())
                        }
                    }
                }
            }
        })

        // Locals captured by the touch listener below, so each bound row keeps its own start point
        // between DOWN and UP.
        var startX = 0f
        var startY = 0f

        binding.mImageCollectRv.setOnTouchListener(object : View.OnTouchListener{
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // DOWN records the start point. An UP within 5 px on both axes counts as a tap and
                // opens the detail screen, while larger moves such as scrolls do nothing.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startX = event.x
                    startY = event.y
                }
                if (event.action == MotionEvent.ACTION_UP) {
                    if (view.id != 0) {
                        if ((Math.abs(startX - event.x) <= 5F)
                            && (Math.abs(startY - event.y) <= 5F)
                        ) {

                            setItemClickListener(data)

                        }
                    }
                }
                // Returning true claims the gesture, so the UP event is delivered here after the
                // DOWN.
                return true
            }
        })

        // 头像点击
        binding.mAvatarSdv.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(mContext, OthersActivity::class.java)
                // The reposting user's zfuid is passed under the key "buid".
                intent.putExtra("buid", data?.zfuid)
                mContext.startActivity(intent)
            }
        })

        // 如果转发的文章没有图片时，不显示 ImageRecycleView
        if (data?.img == null || data?.img?.isEmpty() == true) {
            binding.mImageCollectRv.visibility = View.GONE
        } else {
            binding.mImageCollectRv.visibility = View.VISIBLE
        }
    }

    // item点击监听
    fun setItemClickListener(data: HotSpotsResp?) {
        // A null entry opens nothing. The order of branches matters. istype 1 with iswzstate 1
        // gives 1, other istype 1 values give 2, 2 gives 3 and 5 gives 4. A value of 3 or 4, or
        // any other istype, leaves type at 0.
        data ?: return
        var type = 0
        when {
            data.istype == 1
                    && data.iswzstate == 1 -> {//文章

                type = 1
            }
            data.istype == 1 -> {//随笔

                type = 2
            }
            data.istype == 2 -> {//视频

                type = 3
            }
            data.istype == 3
                    || data.istype == 4 -> {//投票

            }
            data.istype == 5 -> {//转发

                type = 4
            }

        }

        val intent = Intent(mContext, ArticleDetailActivity::class.java)
        // A null id is sent as 0.
        intent.putExtra("wid", data.id ?: 0)
        intent.putExtra("type", type)
        mContext.startActivity(intent)

    }

    // 点赞
    private fun addLike(uid: Int, wid: Int, type: Int, status: Int, m: TextView, like: Int) {
        // The model is resolved from the app's Kodein container on each call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        // The request runs on IO and delivers results on the UI thread. It is disposed at
        // ON_DESTROY of the lifecycle passed to the constructor, so callbacks stop touching views
        // after that.
        hotSpotsModel.addLike(
            uid,
            wid,
            type,
            status
        ).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object :
            RxSubscriber<com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse>() {
            override fun _onNext(t: NoneBaseResponse) {
                Logger.getLogger("add like success:")
                // Shows the count computed before the request, not a value from the response.
                m.text = like.toString()
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                e.printStackTrace()
            }
        })
    }

    override fun onClick(helper: BaseBindingViewHolder<ItemMeTransmitDynamicStateBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        // A plain item click takes the same route as a tap on the image grid.
        setItemClickListener(data)
    }

    /**
     * Registers one ImageProvider, so every image row uses the same layout.
     */
    inner class ImageAdapter(data: MutableList<HotSpotsResp.ImgBean>?) : BaseBindingAdapter<HotSpotsResp.ImgBean>(data, {
        setProvider(ImageProvider())
    })

    inner class ImageProvider: BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImage1Binding>(){
        override fun layout(): Int = R.layout.item_image1

        // The layout resource id doubles as the view type, since this adapter has only one type.
        override fun viewType(): Int = layout()

        override fun convert(
            helper: BaseBindingViewHolder<ItemImage1Binding>?,
            data: HotSpotsResp.ImgBean?,
            position: Int
        ) {
            // Only the binding variable is set; the layout's bindings render the image.
            helper?.binding?.imgBean = data
        }

    }

}
