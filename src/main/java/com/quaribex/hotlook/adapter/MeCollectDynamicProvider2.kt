/*
 * Binds a HotSpotsResp item to the ItemMeDynamicState2Binding row of a multi-type list and sets up
 * its click handlers. convert fills the row and attaches handlers for delete, image browsing,
 * liking and the avatar. onClick on the whole row opens ArticleDetailActivity with a page type
 * derived from istype. A like toggle first reads the current user id from the local database in an
 * IO coroutine, then on the main thread changes the item's likeNum and islike in place and calls
 * addLike. addLike sends the request and writes the count to the label only on success, with the
 * subscription tied to the given lifecycle's ON_DESTROY event.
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
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevcomponent.db.AppDatabase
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

/**
 * lifecycle scopes the like request subscriptions; type chooses whether the delete button is
 * shown.
 */
class MeCollectDynamicProvider2 constructor(
    val lifecycle: Lifecycle,
    val type: Int
) : BaseBindingItemProvider<HotSpotsResp, ItemMeDynamicState2Binding>() {

    override fun convert(
        helper: BaseBindingViewHolder<ItemMeDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.run {
            hotspots = data
            // A missing time falls back to 0 for both the current-year check and the formatted
            // text.
            mPublishTimeTv.text = TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)
            mDeleteIv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    // layoutPosition is read when the click happens, so it reflects rows inserted
                    // or removed after binding; data!! throws if the item was null.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(helper.layoutPosition, data!!)))
                }
            })

            mImageSdv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    // Gets one bounds rect per image, each measured from the same
                    // mDynamicImageView under the clicked view; the viewer then opens at index 0.
                    val mDrawableBounds = arrayListOf<Rect>()
                    data!!.run {
                        img!!.forEach {imgsBean ->
                            mDrawableBounds.add(JMatrixUtil.getDrawableBoundsInView(v.findViewById<ImageView>(R.id.mDynamicImageView)))  }
                        //to bigImageJava
                        JBrowseImgActivity.start(mContext, img!!.map { it.url } as ArrayList<String>, 0, mDrawableBounds)
                    }
                }
            })

            // Type 1 hides the delete button; any other value shows it.
            if (type==1) mDeleteIv.visibility =View.GONE else mDeleteIv.visibility = View.VISIBLE

            // islike 2 means liked and 1 means not liked, matching the values written below.
            mLikeIv.hasLoved = data?.islike == 2
            mLikeIv.setOnAnimatorEndListener(object :LoveImageView.OnAnimatorEndListener{
                override fun onUpdate(view: View, isHasLove: Boolean) {
                    // The database read runs off the main thread, and uid is 0 when no user is
                    // stored.
                    Coroutines.io {
                        val userDb = AppDatabase(mContext.applicationContext).getUserDao()
                        val uid = userDb.queryUserInfo()?.id ?: 0
                        withContext(Dispatchers.Main) {
                            if (isHasLove) {
                                // 点赞
                                data?.run {
                                    // Changes the shared item so a later rebind keeps the new
                                    // count; for example, likeNum 5 becomes 6 and is sent with
                                    // type 1, while unliking 6 gives 5 with type 2. likeNum!!
                                    // throws if the count is null.
                                    this.likeNum = (this.likeNum!! + 1)
                                    this.islike = 2
                                }
                                addLike(uid, data?.id ?: 0, 3, 1, mLikeNumTv, data!!.likeNum!!)
                            } else {
                                data?.run {
                                    this.likeNum = (this.likeNum!! - 1)
                                    this.islike = 1
                                }
                                addLike(uid, data?.id ?: 0, 3, 2, mLikeNumTv, data!!.likeNum!!)
                            }
                        }
                    }
                }
            })

            mAvatarSdv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    Intent(mContext, OthersActivity::class.java).apply {
                        putExtra("buid", data?.uid)
                        mContext.startActivity(this)
                    }
                }
            })
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // This local type shadows the constructor property and only sets the detail page type.
        var type = 0
        data?.run {
            val momentInfo = this
            // Maps the item's istype to the detail page type
            when (momentInfo.istype) {
                // Example: istype 1 with iswzstate 1 gives 1, otherwise 2; istype 2 gives 3;
                // istype 3 or 4 gives 0; istype 5 gives 4.
                1-> {
                    if (momentInfo.iswzstate == 1) {
                        type = 1
                    } else {
                        type = 2
                    }
                }
                2-> {
                    type = 3
                }
                3-> {
                    type = 0
                }
                4-> {
                    type = 0
                }
                5-> {
                    type = 4
                }
            }
            // An unmatched or null istype leaves type at 0, and a missing id sends wid 0.
            Intent(mContext, ArticleDetailActivity::class.java).apply {
                putExtra("wid", momentInfo?.id ?: 0)
                putExtra("type", type)
                mContext.startActivity(this)
            }

        }
    }

    private fun addLike(uid: Int, id: Int, state: Int, type: Int, mLikeNumTv: TextView, likeNum: Int) {
        // HotSpotsModel is resolved from the app's Kodein container on every call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, id, state, type).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object :RxSubscriber<NoneBaseResponse>(){
            override fun _onNext(t: NoneBaseResponse) {
                // Shows the count captured before the request and does not read it again from the
                // item.
                mLikeNumTv.text = likeNum.toString()
            }

            // A failure is only logged, so the item keeps its changed likeNum and islike while the
            // label stays unchanged.
            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }
        })
    }


    /**
     * The inflated layout must contain every view used in convert.
     */
    override fun layout(): Int = R.layout.item_me_dynamic_state2

    override fun viewType(): Int = 3
}
