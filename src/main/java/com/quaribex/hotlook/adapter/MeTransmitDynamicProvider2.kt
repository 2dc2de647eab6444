/*
 * Binds a forwarded-post item of type HotSpotsResp into its data-binding layout and wires every
 * tap on it. convert fills the title and time, then attaches listeners for delete, image browsing,
 * liking and the avatar; onClick handles a tap on the whole row. A like tap reads the user id from
 * the local database on the IO thread. It then updates the item on the main thread and calls
 * addLike, whose request is disposed at ON_DESTROY of the lifecycle passed in. viewType and layout
 * tell the multi-type adapter which items and layout this provider handles.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import android.graphics.Rect
import android.view.View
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
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.databinding.ItemMeTransmitDynamicState2Binding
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
 * Within this class the lifecycle is used only by addLike, so pending like requests are disposed
 * when it reaches ON_DESTROY.
 */
class MeTransmitDynamicProvider2(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitDynamicState2Binding>() {

    /**
     * Each bind sets new listeners that capture this call's data, replacing those from any earlier
     * bind of the recycled view; if the holder or its binding is null, nothing is bound.
     */
    override fun convert(helper: BaseBindingViewHolder<ItemMeTransmitDynamicState2Binding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.let { binding ->
            binding.hotspots = data

            // A null or empty zfbt falls back to a fixed label.
            if (data?.zfbt.isNullOrEmpty()) {
                binding.mTitleTv.text = "转发了"
            } else {
                binding.mTitleTv.text = data?.zfbt
            }
            // A null time becomes 0, and the same value feeds both the current-year check and the
            // formatter.
            binding.mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time
                    ?: 0), data?.time
                    ?: 0)

            binding.mDeleteIv.setOnClickListener {
                // Sticky post with event code DELETE_ARTICLE_EVENT, so a subscriber registered later still gets the
                // last one; layoutPosition is read at click time, not at bind time.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(helper.layoutPosition, data!!)))
            }
            // Builds a list of Rects, one per image, and opens the browser at index 0; img must be
            // non-null here or the !! throws.
            binding.mImageSdv.setOnClickListener { view ->
                val list = ArrayList<Rect>()
                data?.img!!.forEach { bean ->
                    list.add(JMatrixUtil.getDrawableBoundsInView(view.findViewById<ImageView>(R.id.mDynamicImageView)))
                }
                JBrowseImgActivity.start(mContext, data?.img!!.map { it.url } as ArrayList<String>, 0, list)
            }
            // Only islike == 2 counts as liked; null or any other value shows the unliked state,
            // and the listener below writes back 2 or 1.
            binding.mLikeIv.hasLoved = (data?.islike != null && data?.islike == 2)
            binding.mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(v: View?, isLove: Boolean) {

                    // Read the current user on the IO thread, then update the count on the main thread.
                    Coroutines.io {
                        val db = AppDatabase(mContext.applicationContext)
                        val userInfoDataBean = db.getUserDao().queryUserInfo()
                        val userId = userInfoDataBean?.id ?: 0
                        withContext(Dispatchers.Main) {
                            // The item is changed before the request is sent, so a later rebind
                            // shows the new state even if the request fails.
                            data?.islike = if (isLove) 2 else 1
                            // likeNum must be non-null. For example, with likeNum 5, liking sets 6
                            // and sends type 1, while unliking sets 4 and sends type 2; both send
                            // state 3 and the forward id zfid.
                            if (isLove) {
                                data?.likeNum = data?.likeNum!! + 1
                                addLike(userId, data!!.zfid, 3, 1, binding.mLikeNumTv, data.likeNum!!)
                            } else {
                                data?.likeNum = data?.likeNum!! - 1
                                addLike(userId, data!!.zfid, 3, 2, binding.mLikeNumTv, data.likeNum!!)
                            }
                        }

                    }
                }
            })

            // Opens the forwarding user's page, passing zfuid under the key "buid".
            binding.mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext, OthersActivity::class.java)
                intent.putExtra("buid", data?.zfuid)
                mContext.startActivity(intent)
            }

        }
    }

    /**
     * Maps istype and iswzstate to the detail type, since the when has an else and always
     * overwrites the initial 4. istype 1 gives 1 if iswzstate is 1 and 2 otherwise; istype 2 gives
     * 3; istype 3 or 4 gives 0; istype 5 gives 4; null or any other value gives 0.
     */
    override fun onClick(helper: BaseBindingViewHolder<ItemMeTransmitDynamicState2Binding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        data?.let {
            var type = 4
            when {
                it.istype != null && it.istype == 1 -> type = if (it.iswzstate != null && it.iswzstate == 1) {
                    1
                } else {
                    2
                }
                it.istype != null && it.istype == 2 -> type = 3
                it.istype != null && it.istype == 3 -> type = 0
                it.istype != null && it.istype == 4 -> type = 0
                it.istype != null && it.istype == 5 -> type = 4
                else -> type = 0
            }
            val i = Intent(mContext, ArticleDetailActivity::class.java)
            // A null id is sent as 0.
            i.putExtra("wid", it.id ?: 0)
            i.putExtra("type", type)
            mContext.startActivity(i)
        }
    }

    override fun viewType() = 8

    override fun layout() = R.layout.item_me_transmit_dynamic_state2

    /**
     * Resolves HotSpotsModel through Kodein on each call and runs the request on IO with results
     * on the UI thread. Only on success is likeNum written to the TextView; on error the text
     * keeps its old value while the item already holds the new count.
     */
    private fun addLike(uid: Int, id: Int, state: Int, type: Int, likeNumTv: TextView, likeNum: Int) {
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, id, state, type)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        Logger.getLogger("add like success:")
                        likeNumTv.text = likeNum.toString()
                    }

                    // Keeps the superclass error handling, then prints the stack trace.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }
}
