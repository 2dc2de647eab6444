/*
 * Binds one HotSpotsResp into an item_author_video_list row: a publisher line built from name,
 * plNum and time, a like toggle, an avatar tap that opens OthersActivity with "buid", and a row
 * tap that opens ArticleDetailActivity. When the like animation ends, the local user id is read on
 * an IO coroutine. Back on the main thread, the item's likeNum and islike are updated and addLike
 * is called. addLike posts the change through HotSpotsModel and writes the count into the like
 * label only after success. Its subscription ends at ON_DESTROY of the Lifecycle given to the
 * constructor.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAuthorVideoListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity

import java.util.logging.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MeAuthorSmallVideoProvider(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemAuthorVideoListBinding>() {
    /**
     * The multiple adapter routes items whose view type is 2 to this provider.
     */
    override fun viewType(): Int = 2

    override fun layout(): Int = R.layout.item_author_video_list

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemAuthorVideoListBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.apply {
            hotspots = data
            // A null time falls back to 0L for both the current-year check and the formatting.
            mPublisherTv.text = "${data?.name} ${data?.plNum}评 ${TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0L), data?.time
                    ?: 0L)}"
            // islike 2 marks a liked item and 1 an unliked one, matching the values written in the
            // listener below.
            mLikeIv.setHasLoved(data!!.islike == 2)
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View, isLive: Boolean) {
                    Coroutines.io {
                        // Without a stored user the id sent to the server is 0.
                        val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                                ?: 0
                        // The item fields and the like label are changed on the main thread, after
                        // the database read finishes.
                        withContext(Dispatchers.Main) {
                            if (isLive) {
                                // Example: with likeNum 10, liking sets 11 and sends i_type 1,
                                // while unliking sets 9 and sends i_type 2. The label shows the
                                // new count only when the request succeeds.
                                data.likeNum = data.likeNum!! + 1
                                data.islike = 2
                                addLike(uid, data.id ?: 0, 3, 1, mLikeNumTv,
                                        data.likeNum ?: 0)
                            } else {
                                data.likeNum = data.likeNum!! - 1
                                data.islike = 1
                                addLike(uid, data.id ?: 0, 3, 2, mLikeNumTv, data.likeNum ?: 0)
                            }
                        }
                    }
                }
            })
            mAvatarCv.setOnClickListener {
                mContext.startActivity(Intent(mContext, OthersActivity::class.java).apply {
                    putExtra("buid", data.uid)
                })
            }
        }
    }

    override fun onClick(helper: BaseBindingViewHolder<ItemAuthorVideoListBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        data?.apply {
            // Maps istype and iswzstate to the detail screen's type code: istype 1 with iswzstate
            // 1 gives 1, istype 1 with anything else gives 2, 2 gives 3, 5 gives 4, and null or
            // any other value gives 0.
            val type = when (istype) {
                1 -> {
                    when (iswzstate) {
                        1 -> 1
                        else -> 2
                    }
                }
                2 -> 3
                5 -> 4
                else -> 0
            }
            mContext.startActivity(Intent(mContext, ArticleDetailActivity::class.java).apply {
                putExtra("wid", id ?: 0)
                putExtra("type", type)
            })
        }
    }


    /***
     *  提交点赞状态，成功后把点赞数写入 mLikeNumTv
     */
    private fun addLike(uid: Int, wid: Int, type: Int, i_type: Int, mLikeNumTv: TextView, likeNum: Int) {
        // Resolved lazily from the application Kodein container on every call.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.addLike(uid, wid, type, i_type)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    override fun _onNext(t: NoneBaseResponse) {
                        Logger.getLogger("add like success:")
                        // likeNum was captured when the request started, so the label shows that
                        // value even if the item changed since.
                        mLikeNumTv.text = likeNum.toString()
                    }

                    // On failure the label keeps its old text while the item already holds the new
                    // likeNum and islike.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }

}
