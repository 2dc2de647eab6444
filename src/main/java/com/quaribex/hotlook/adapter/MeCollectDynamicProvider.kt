/*
 * Binds one dynamic post into a list row, covering its time, a three-column image grid, the like
 * toggle, the delete button and an avatar tap. Tapping an image opens the big-image browser with
 * the on-screen bounds of every image. A short tap on the grid, or a click on the row, goes
 * through setItemClickListener to open the article detail with a type code derived from the post.
 * When the like animation ends, the user id is read from the local database on IO, the post's
 * counters are changed on the main thread, and addLike sends the request, with its subscription
 * tied to the given lifecycle's ON_DESTROY.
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
import androidx.recyclerview.widget.RecyclerView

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

class MeCollectDynamicProvider(val lifecycle:Lifecycle,val type:Int): BaseBindingItemProvider<HotSpotsResp, ItemMeDynamicStateBinding>(){

    /**
     * One decoration instance is shared by every row, which is what lets the remove-then-add below
     * find and drop the copy a recycled grid already holds.
     */
    private val itemDecoration = CommonItemDecoration(10.dp, 10.dp, 0, 14.dp, 0, 0.dp)

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseBindingViewHolder<ItemMeDynamicStateBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.run {
            hotspots = data
            // A missing time falls back to 0L for both the current-year check and the formatting.
            mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0L), data?.time ?: 0L)

            mImageCollectRv.layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
            // Removing before adding keeps a rebound recycled holder from stacking the same
            // spacing twice.
            mImageCollectRv.removeItemDecoration(itemDecoration)
            mImageCollectRv.addItemDecoration(itemDecoration)

            var mImageAdapter = ImageAdapter(data?.img)
            mImageAdapter.setOnItemClickListener { baseAdapter, view, position ->
                var list = mutableListOf<Rect>()
                list.let {
                    // Bounds are gathered for every image in list order, so index i lines up with
                    // url i at the start call. An off-screen cell makes findViewByPosition return
                    // null, and the tapped view is used in its place, so the list size still
                    // equals the image count. data and img must be non-null here.
                    data?.img!!.forEachIndexed { index, _ ->
                        val itemView = mImageCollectRv.layoutManager?.findViewByPosition(index) ?: view
                        list.add(JMatrixUtil.getDrawableBoundsInView(itemView.findViewById<ImageView>(R.id.mDynamicImageView)))
                    }
                }
                JBrowseImgActivity.start(mContext, data?.img!!.map { it.url }, position, list)

            }
            // The down coordinates live in the bind scope and are shared by every event this
            // listener sees.
            var actionDownX = 0F
            var actionDownY = 0F
            mImageCollectRv.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    actionDownX = event.x
                    actionDownY = event.y
                }
                // Example: a down at (10,10) and an up at (14,13) give deltas of 4 and 3, both at
                // most 5, so it counts as a tap; an up at (20,10) gives 10 and does not.
                if (event.action == MotionEvent.ACTION_UP && v.id != 0 && abs(actionDownX - event.x) <= 5 && abs(actionDownY - event.y) <= 5) {
                    //移动距离很小时视为点击
                    setItemClickListener(data)
                }
                // Returning true consumes every touch event on the grid.
                return@setOnTouchListener true
            }
            mImageCollectRv.adapter = mImageAdapter

            mDeleteIv.setOnClickListener{
               // The layout position is read at click time, not bind time. A sticky post lets a
               // subscriber that registers later still receive the event.
               var entity=ArticleDeleteEntity(helper.layoutPosition,data!!)
               EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT,entity))
            }

            // islike 2 means liked and 1 means not liked, matching the values set below.
            mLikeIv.setHasLoved(data?.islike == 2)

            mLikeIv.setOnAnimatorEndListener { view, isLove ->
                    Coroutines.io{
                        // With no stored user row, the uid is 0.
                        val uid = AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                        withContext(Dispatchers.Main){
                            if(isLove){
                                // likeNum must be non-null or !! throws. Example: likeNum 7,
                                // liked, gives 8 and request type 1; unliking gives 6 and type 2.
                                // The state argument is always 3.
                                data?.likeNum = data?.likeNum!!.plus(1)
                                data?.islike = 2
                                addLike(uid,data?.id ?: 0,3,1,mLikeNumTv,data!!.likeNum!!)
                            }else{
                                data?.likeNum = data?.likeNum!!.minus(1)
                                data?.islike = 1
                                addLike(uid,data?.id ?: 0,3,2,mLikeNumTv,data!!.likeNum!!)
                            }
                        }
                    }
            }


                // Type 1 hides the delete button; any other type shows it.
                if (type == 1) {
                    mDeleteIv.visibility = View.GONE
                } else {
                    mDeleteIv.visibility = View.VISIBLE
                }

            mAvatarSdv.setOnClickListener {
                mContext.startActivity(Intent(mContext,OthersActivity::class.java).apply {
                    // The poster's uid is passed under the "buid" extra and may be null.
                    putExtra("buid",data?.uid)
                })
            }

        }

    }


    fun setItemClickListener(data: HotSpotsResp?){
        // This local type shadows the constructor's type and is the value sent to the detail
        // screen.
        var type = 0
        // Null data starts no activity.
        data?.run {
            // istype 1 gives 1 when iswzstate is 1 and 2 otherwise; istype 2 gives 3; istype 5
            // gives 4; istype 3, 4 and any other value keep 0. Example: istype 1 with iswzstate 0
            // gives 2.
            when (istype) {
                1 -> {
                    type = when (iswzstate) {
                        1 -> {
                            1
                        }
                        else -> {
                            2
                        }
                    }

                }
                2 -> {
                    type = 3

                }
                3 -> {
                }
                4 -> {
                }
                5 -> {
                    type = 4
                }
                else -> {
                }
            }

            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            intent.putExtra("wid", id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    private fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        // The model is resolved from the app's Kodein container on each call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid,id,state,type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object :RxSubscriber<NoneBaseResponse>(){
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    // The count text is set only after a successful response; the error path just
                    // prints the stack trace.
                    textView.text = "$likeNum"
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }


    override fun onClick(helper: BaseBindingViewHolder<ItemMeDynamicStateBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        // A row click shares the same routing as a short tap on the grid.
        setItemClickListener(data)
    }


    override fun layout() = R.layout.item_me_dynamic_state

    /**
     * View type 4 is what the multi-type adapter uses to pick this provider.
     */
    override fun viewType() = 4

    /**
     * Wraps the post's image list, which may be null, and registers a single ImageProvider.
     */
    inner class ImageAdapter(data: MutableList<HotSpotsResp.ImgBean>?) : BaseBindingAdapter<HotSpotsResp.ImgBean>(data, {
        setProvider(ImageProvider())
    })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImage1Binding>() {
        // The view type reuses the layout id, since this adapter has only one kind of cell.
        override fun viewType() = layout()
        override fun convert(helper: BaseBindingViewHolder<ItemImage1Binding>?, data: HotSpotsResp.ImgBean?, position: Int) {
            helper?.binding?.run {
                imgBean = data
            }
        }

        override fun layout() = R.layout.item_image1
    }


}
