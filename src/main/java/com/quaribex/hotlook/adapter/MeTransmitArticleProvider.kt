/*
 * Binds one row of a personal-center list showing an article the user forwarded, and handles taps
 * on that row. convert fills the title, wires a delete icon that posts an event carrying the row
 * position and data, opens the forwarder's page from the avatar, and toggles likes. A like toggle
 * first changes the row's data in place, then asks the server through addLike, which writes the
 * new count into the row's TextView only when the request succeeds. onClick maps the article's
 * istype to a detail-page type before starting the detail screen.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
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
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleListBinding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import java.util.logging.Logger

/**
 * 个人中心的转发的文章
 */
class MeTransmitArticleProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitArticleListBinding>() {
    override fun layout(): Int = R.layout.item_me_transmit_article_list
    override fun viewType(): Int = 6

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseBindingViewHolder<ItemMeTransmitArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        val b = holder?.binding
        //转发的文章
        b?.let {
            it.hotspots = data
            // isNullOrEmpty is also true when data itself is null, so a missing item gets the
            // fallback title "转发了".
            if (data?.zfbt.isNullOrEmpty()) {
                it.mTitleTv.text = "转发了"
            } else {
                it.mTitleTv.text = data?.zfbt
            }
            it.mDeleteIv.setOnClickListener {
                // The position is read when the icon is tapped, not when the row is bound, so it
                // follows later moves of the row. Event code DELETE_ARTICLE_EVENT is posted sticky, so a receiver
                // registered afterwards still gets it.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.DELETE_ARTICLE_EVENT, ArticleDeleteEntity(holder!!.layoutPosition, data!!)))
            }
            it.mAvatarSdv.setOnClickListener {
                mContext.startActivity(Intent(mContext, OthersActivity::class.java).apply {
                    // Passes the forwarder's id under "buid"; if zfuid is null the extra holds
                    // null.
                    putExtra("buid",data?.zfuid)
                })
            }
            // In this row islike 2 means liked and 1 means not liked, matching the values written
            // in the like listener below.
            it.mLikeIv.setHasLoved(data?.islike == 2)
            // Runs after the like animation ends, with isLove as the new state. The stored user is
            // read off the main thread, and uid falls back to 0 when there is none. Only after
            // that does the code switch to Main to change the row's data and send the request.
            it.mLikeIv.setOnAnimatorEndListener { _, isLove ->
                Coroutines.io {
                    val user = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()
                    val uid = user?.id ?: 0
                    withContext(Dispatchers.Main) {
                        if (isLove) {
                            //点赞
                            data!!.likeNum = data.likeNum!! + 1
                            data.islike = 2
                            // The computed count is passed along, so the TextView shows 6 only if
                            // the server call succeeds.
                            addLike(uid, data.zfid, 3, 1, it.mLikeNumTv, data.likeNum ?: 0)
                        } else {
                            //取消点赞
                            data!!.likeNum = data.likeNum!! - 1
                            data.islike = 1
                            addLike(uid, data.zfid, 3, 2, it.mLikeNumTv, data.likeNum ?: 0)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeTransmitArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        data?.let { hot ->
            var type = 0
            // Mapping: istype 1 gives 1 when iswzstate is 1 and otherwise 2; istype 2 gives 3;
            // istypes 3 and 4 give 0; istype 5 gives 4. Any other value keeps 0.
            when (hot.istype) {
                1 -> {
                    type = if (hot.iswzstate == 1) 1 else 2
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
            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            // A null id is sent as 0.
            intent.putExtra("wid", hot.id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    @SuppressLint("CheckResult")
    private fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        // HotSpotsModel is taken from the app-wide Kodein container each time addLike runs.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    textView.text = likeNum.toString()
                }

                // On failure only the stack trace is printed and the TextView keeps its old
                // number. The row's likeNum and islike already hold the new values.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })

    }
}
