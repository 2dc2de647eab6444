/*
 * Binds a forwarded item (HotSpotsResp) into the row for view type 7 and wires up the row's
 * interactions. convert sets the title and attaches handlers: delete posts a sticky EventBus event
 * with the row position, the avatar opens OthersActivity with zfuid, and the love animation
 * toggles the like locally before sending it through HotSpotsModel.addLike. That request is tied
 * to the lifecycle passed in and is disposed on ON_DESTROY. It rewrites the count text only when
 * it succeeds. Tapping the row itself maps istype to a type code and opens ArticleDetailActivity.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeTransmitVideoListBinding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class MeTransmitSmallVideoProvider(
    val lifecycle: Lifecycle
) : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitVideoListBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeTransmitVideoListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        // Nothing is bound when the holder or its binding is null. data itself may still be null,
        // so its fields are read with safe calls.
        helper?.binding?.run {
            this.hotspots = data
            // A null or empty zfbt falls back to the fixed default text; otherwise zfbt becomes
            // the title.
            if (data?.zfbt.isNullOrEmpty()) {
                mTitleTv.text = "转发了"
            } else {
                mTitleTv.text = data?.zfbt
            }
            mDeleteIv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // layoutPosition is read when the click happens, not when the item is bound,
                    // so it stays correct after the list shifts. Because the event is sticky, a
                    // subscriber that registers later still receives event DELETE_ARTICLE_EVENT.
                    EventBus.getDefault().postSticky(
                        EventConfig(
                            EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(
                                helper.layoutPosition,
                                data!!
                            )
                        )
                    )
                }
            })
            mAvatarSdv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(mContext, OthersActivity::class.java)
                    intent.putExtra("buid", data?.zfuid)
                    mContext.startActivity(intent)
                }
            })
            // islike == 2 marks the item as liked. The handler below writes 2 on add and 1 on
            // removal, so a later rebind restores the icon state.
            mLikeIv.setHasLoved(data?.islike == 2)
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(v: View?, isAddLike: Boolean) {
                    // The user id is read from the local database off the main thread and is 0
                    // when no user is stored. The switch to Main is needed because the bound item
                    // and the TextView are touched afterwards.
                    Coroutines.io {
                        val id = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                            ?: 0
                        withContext(Dispatchers.Main) {
                            when (isAddLike) {
                                true -> {
                                    if (data != null) {
                                        // The bound item is changed in place, so later binds of
                                        // the same object show the new count. Example: likeNum 12
                                        // becomes 13, and 13 is handed to addLike for display.
                                        data.likeNum = data.likeNum!!.plus(1)
                                        data.islike = 2
                                    }
                                    // zfid identifies the liked entry. Both branches pass 3 as
                                    // state; type is 1 when adding and 2 in the removal branch.
                                    addLike(
                                        id,
                                        data!!.zfid,
                                        3,
                                        1,
                                        mLikeNumTv,
                                        data.likeNum!!
                                    )
                                }
                                false -> {
                                    if (data != null) {
                                        data.likeNum = data.likeNum!!.minus(1)
                                        data.islike = 1
                                    }
                                    addLike(
                                        id,
                                        data!!.zfid,
                                        3,
                                        2,
                                        mLikeNumTv,
                                        data.likeNum!!
                                    )
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The model comes from the app-wide Kodein container. ioToUI runs the request, and the
     * subscription is disposed on ON_DESTROY of the provider's lifecycle, so a response arriving
     * after destruction is not delivered. likeNum is the already updated local count, and it is
     * written to textView only in _onNext. After a failure the label keeps its old value while
     * data keeps the changed count.
     */
    private fun addLike(
        uid: Int,
        id: Int,
        state: Int,
        type: Int,
        textView: TextView,
        likeNum: Int
    ) {
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.addLike(
            uid,
            id,
            state,
            type
        )
            .ioToUI()
            .autoDisposable(
                lifecycle,
                Lifecycle.Event.ON_DESTROY
            )
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    textView.text = "$likeNum"
                }

                // Errors first go through RxSubscriber's own handling and are then printed. The
                // local like state is not rolled back.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * The owning multi-type adapter selects this provider for items whose view type is 7.
     */
    override fun viewType(): Int = 7

    override fun layout(): Int = R.layout.item_me_transmit_video_list

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeTransmitVideoListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        // The base handling runs first; the rest is skipped when data is null.
        super.onClick(helper, data, position)
        data?.apply {
            // type stays 0 for any istype not listed. Example: istype 1 with iswzstate 1 gives 1,
            // istype 1 with any other iswzstate gives 2, and istype 5 gives 4.
            var type = 0
            when (istype) {
                //文章
                1 -> {
                    type = if (iswzstate == 1) {
                        1
                    } else {
                        2
                    }
                }
                //图片
                2 -> type = 3
                //视频
                3 -> type = 0
                //以转发
                4 -> type = 0
                //小视频
                5 -> type = 4
            }

            val intent =
                Intent(
                    mContext,
                    ArticleDetailActivity::class.java
                )
            // A null id is sent as 0.
            intent.putExtra("wid", id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

}
