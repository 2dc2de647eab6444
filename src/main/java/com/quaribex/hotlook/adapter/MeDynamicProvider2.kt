/*
 * Binds one feed item to a data-binding row and handles its taps. A row tap opens the article
 * detail page with a page type worked out from the item's kind. The delete icon posts a sticky
 * event, and an image tap opens the image browser. The like view changes the item's count and like
 * flag on the main thread, then calls addLike, which shows the new count only when the server call
 * succeeds. The constructor's lifecycle ends those server calls at ON_DESTROY.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import android.graphics.Rect
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.databinding.ItemMeDynamicState2Binding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import java.util.logging.Logger

class MeDynamicProvider2(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemMeDynamicState2Binding>() {
    /**
     * View type 3 ties this provider to its items and to the item_me_dynamic_state2 layout.
     */
    override fun viewType(): Int = 3
    override fun layout(): Int = R.layout.item_me_dynamic_state2
    override fun onClick(helper: BaseBindingViewHolder<ItemMeDynamicState2Binding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        data?.let {
            var type = 4
            // Maps the article kind to the detail page type; unknown kinds fall back to 0
            when (it.istype) {
                1 -> {
                    // Example: istype 1 with iswzstate 1 gives type 1; istype 1 with any other
                    // iswzstate, including null, gives 2.
                    type = if (it.iswzstate == 1) 1 else 2
                }

                2 -> {
                    type = 3
                }

                4, 3 -> {
                    type = 0
                }

                5 -> {
                    type = 4
                }

                else -> {
                    type = 0
                }
            }
            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            // A null id is sent as 0, so the detail page always gets an Int extra under "wid".
            intent.putExtra("wid", it.id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun convert(helper: BaseBindingViewHolder<ItemMeDynamicState2Binding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.apply {
            hotspots = data
            // A null time becomes 0 for both the current-year check and the formatted text.
            mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)
            mDeleteIv.setOnClickListener {
                // Sends the row's position at click time, not bind time, with event code DELETE_ARTICLE_EVENT; being
                // sticky, it also reaches subscribers that register later.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(helper.layoutPosition, data!!)))
            }
            mImageSdv.setOnClickListener {
                val imageInfo: MutableList<Rect> = ArrayList()
                // One Rect is added per image, and each one is measured from the same
                // mDynamicImageView inside the clicked view; three images give three equal bounds.
                for (info in data?.img!!) {
                    val rect = JMatrixUtil.getDrawableBoundsInView(it.findViewById<ImageView>(R.id.mDynamicImageView))
                    imageInfo.add(rect)
                }
                // The browser opens at index 0 with every image url, in the same order as the
                // bounds list.
                JBrowseImgActivity.start(mContext, data?.img!!.map { it.url } as ArrayList<String>, 0, imageInfo as ArrayList<Rect>?)
            }
            // islike 2 means liked and 1 means not liked, matching the values set in the animator
            // listener below.
            mLikeIv.setHasLoved(data?.islike == 2)
            // b is the liked state when the animation ends. Example: liking at likeNum 5 stores 6
            // and islike 2, then sends request type 1; unliking sends type 2.
            mLikeIv.setOnAnimatorEndListener { v, b ->
                Coroutines.io {
                    // The user row is read off the main thread; with no stored user, uid becomes
                    // 0.
                    val user = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()
                    val uid = user?.id ?: 0
                    // Returns to the main thread because the item and mLikeNumTv are changed here.
                    withContext(Dispatchers.Main) {
                        if (b) {
                            data?.likeNum = data?.likeNum!! + 1
                            data?.islike = 2
                            addLike(uid, data?.id ?: 0, 3, 1, mLikeNumTv, data?.likeNum!!)
                        } else {
                            data?.likeNum = data?.likeNum!! - 1
                            data?.islike = 1
                            addLike(uid, data?.id ?: 0, 3, 2, mLikeNumTv, data?.likeNum!!)
                        }
                    }
                }
            }

            mAvatarSdv.setOnClickListener {
                Coroutines.io {
                    // The id opened is the one from the local user table, not from the item; with
                    // no stored user it is 0.
                    val user = AppDatabase(mContext).getUserDao().queryUserInfo()
                    val uid = user?.id ?: 0
                    withContext(Dispatchers.Main) {
                        val intent = Intent(mContext, OthersActivity::class.java)
                        intent.putExtra("buid", uid)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The item's count is already changed before this runs, so if the call fails the item and the
     * text view can show different numbers.
     */
    private fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        // HotSpotsModel is looked up from the app-wide Kodein container on every call.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.addLike(uid, id, state, type)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        Logger.getLogger(MeDynamicProvider2::class.java.name).info("add like success: $id")
                        textView.text = likeNum.toString()
                    }

                    // A failure is only printed; the item's count and islike keep their new
                    // values.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }
}
