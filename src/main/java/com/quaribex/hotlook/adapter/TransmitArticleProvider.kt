/*
 * Binds a reposted-article row in a list of HotSpotsResp items and handles its taps. convert fills
 * the binding, picks the title, makes the avatar open OthersActivity with the repost's zfuid, and
 * drives the like button. onClick opens ArticleDetailActivity with a type code derived from
 * istype. A like toggle first reads the stored user id on an IO coroutine, then on the main thread
 * updates the item's count and islike in place and calls addLike, which sends the request and
 * updates the count label. That request is disposed when the constructor's lifecycle reaches
 * ON_DESTROY.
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
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeTransmitArticleListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance
import java.util.logging.Logger

/**
 * 个人中心的文章转载的子Item Provider
 */
class TransmitArticleProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitArticleListBinding>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeTransmitArticleListBinding>?,
        data: HotSpotsResp,
        position: Int
    ) {
        helper?.binding?.apply {
            hotspots = data

            // A null or empty zfbt falls back to the fixed "转发了" text, so the title is never
            // blank.
            if (data.zfbt.isNullOrEmpty()) {
                mTitleTv.text = "转发了"
            } else {
                mTitleTv.text = data.zfbt
            }

            mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext, OthersActivity::class.java)
                intent.putExtra("buid", data.zfuid)
                mContext.startActivity(intent)
            }

            // The delete icon is hidden on every row this provider binds.
            mDeleteIv.visibility = View.GONE
            // The heart shows as loved only when islike is 2; any other value, null included,
            // shows it unloved.
            mLikeIv.setHasLoved(data.islike == 2)
            mLikeIv.setOnAnimatorEndListener { _, isSelected ->
                Coroutines.io {
                    // The database read runs off the main thread; with no stored user the uid sent
                    // is 0.
                    val userDao = AppDatabase(mContext.applicationContext).getUserDao()
                    val userInfo = userDao.queryUserInfo()
                    val uid = userInfo?.id ?: 0
                    // Switches back to Main because the item fields and the count label are
                    // touched from here on.
                    withContext(Dispatchers.Main) {
                        if (isSelected) {
                            // The item is updated before the request is sent, so a later rebind
                            // reads the new state; e.g. likeNum 5 becomes 6, islike becomes 2, and
                            // addLike is called with type 1.
                            data.likeNum = data.likeNum!! + 1
                            data.islike = 2

                            addLike(
                                uid, data.zfid, 3, 1, mLikeNumTv, data.likeNum ?: 0
                            )
                        } else {

                            // Mirrors the branch above: likeNum 6 becomes 5, islike becomes 1, and
                            // the request carries type 2.
                            data.likeNum = data.likeNum!! - 1
                            data.islike = 1

                            addLike(
                                uid, data.zfid, 3, 2, mLikeNumTv, data.likeNum ?: 0
                            )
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

        // A null item opens nothing.
        data?.let {
            // Maps istype to the type extra: 1 gives 1 when iswzstate is 1 and 2 otherwise, 2
            // gives 3, 5 gives 4, and 3, 4 or any other value gives 0.
            val type = when (it.istype) {
                1 -> {
                    if (it.iswzstate == 1) 1 else 2
                }
                2 -> 3
                3 -> 0
                4 -> 0
                5 -> 4
                else -> 0
            }

            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            // A null id is sent as 0.
            intent.putExtra("wid", it.id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    override fun layout(): Int = R.layout.item_me_transmit_article_list

    override fun viewType(): Int = 7

    /**
     * The model is resolved from the application's Kodein container on each call, and the label
     * later shows the likeNum passed in, not a value read from the response.
     */
    private fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                // The label is written only here, when the request succeeds; onError below just
                // prints the stack trace.
                override fun _onNext(t: NoneBaseResponse) = Logger.getLogger("add like success:").run {
                    textView.text = "$likeNum"
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }
}
