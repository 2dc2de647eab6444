/*
 * Renders one reposted hot-spot item in a list and handles taps on it. convert fills the bound
 * views from a HotSpotsResp and sets listeners for the like toggle, the image browser and the
 * reposting user's profile. onClick opens the article detail screen when the whole item is tapped.
 * A like toggle reads the logged-in user on a background coroutine, then updates the item's like
 * state on the main thread. It then sends the request through addLike, whose subscription lasts
 * until the given lifecycle reaches ON_DESTROY.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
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
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance
import java.util.logging.Logger

/**
 * The lifecycle passed in here bounds every like-request subscription that addLike creates.
 */
class TransmitDynamicProvider2(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitDynamicState2Binding>() {

    override fun viewType(): Int {
        return 9
    }

    override fun layout(): Int {
        return R.layout.item_me_transmit_dynamic_state2
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeTransmitDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.apply {
            hotspots = data
            // Falls back to the fixed label "转发了" when the repost title is null or empty.
            if (data?.zfbt.isNullOrEmpty()) {
                mTitleTv.text = "转发了"
            } else {
                mTitleTv.text = data?.zfbt
            }
            // A missing time becomes 0, and that same value feeds both the current-year check and
            // the formatted chat time.
            mPublishTimeTv.text =
                TimeUtil.getChatTime(TimeUtil.isCurrentYear(data?.time ?: 0), data?.time ?: 0)

            // The delete icon is hidden for every item this provider binds.
            mDeleteIv.visibility = View.GONE

            // An islike value of 2 shows the heart as liked. Any other value, including null,
            // shows it unliked.
            mLikeIv.setHasLoved(data?.islike == 2) //2 点赞
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View?, isLoveSelect: Boolean) {
                    // The database read runs off the main thread. If no user is logged in, the
                    // request goes out with buid 0.
                    Coroutines.io {
                        //获取当前登录用户
                        val appDatabase = AppDatabase(mContext.applicationContext)
                        val userEntity = appDatabase.getUserDao().queryUserInfo()
                        val buid: Int = userEntity?.id ?: 0
                        // The item fields are changed and the request is started back on the main
                        // thread, after the user lookup finishes.
                        withContext(Dispatchers.Main) {
                            if (isLoveSelect) {
                                // The in-memory count and state change before the request is sent,
                                // so a rebind shows the new value at once. For example, likeNum 5
                                // becomes 6, islike becomes 2 and the request uses type 1.
                                data?.likeNum = data?.likeNum!!.plus(1)
                                data?.islike = 2
                                //发布点赞请求
                                addLike(
                                    buid,
                                    data?.zfid!!,
                                    3,
                                    1,
                                    mLikeNumTv,
                                    data?.likeNum!!
                                )
                            } else {
                                // Unliking reverses this: likeNum 6 becomes 5, islike becomes 1
                                // and the request carries type 2.
                                data?.likeNum = data?.likeNum!!.minus(1)
                                data?.islike = 1
                                //取消点赞
                                addLike(
                                    buid,
                                    data?.zfid!!,
                                    3,
                                    2,
                                    mLikeNumTv,
                                    data?.likeNum!!
                                )
                            }
                        }
                    }
                }
            })

            mImageSdv.setOnClickListener {
                // One bounds rect is added per image, so the rect list has the same length as the
                // URL list passed to the browser, which opens at index 0.
                val rectArray = ArrayList<Rect>()
                for (bean in data?.img!!) {
                    val rect = JMatrixUtil.getDrawableBoundsInView(it.findViewById<ImageView>(R.id.mDynamicImageView))
                    rectArray.add(rect)
                }
                val strings = data?.img!!.map { bean -> bean.url }
                JBrowseImgActivity.start(mContext, ArrayList(strings), 0, rectArray)
            }

            mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext, OthersActivity::class.java)
                // The reposting user's id, zfuid, is passed under the key "buid".
                intent.putExtra("buid", data?.zfuid)
                mContext.startActivity(intent)
            }

            // The image area is shown only when the item has at least one image.
            if (data?.img.isNullOrEmpty()) {
                mImageSdv.visibility = View.GONE
            } else {
                mImageSdv.visibility = View.VISIBLE
            }

        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemMeTransmitDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        // When data is null, navigation is skipped after the base handler runs.
        super.onClick(helper, data, position)
        if (data != null) {
            val type = run {
                // Maps istype to the detail screen's type. istype 1 gives 1 when iswzstate is 1
                // and 2 otherwise, istype 2 gives 3, istype 5 gives 4, and any other value gives
                // 0.
                when (data.istype) {
                    1 -> {
                        if (data.iswzstate == 1) {
                            1
                        } else {
                            2
                        }
                    }
                    2 -> {
                        3
                    }
                    5 -> {
                        4
                    }
                    else -> {
                        0
                    }
                }
            }
            val intent = Intent(mContext, ArticleDetailActivity::class.java)
            // A missing id is sent as 0.
            intent.putExtra("wid", data.id ?: 0)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    /**
     * @param buid 用户id
     * @param targetid  点赞目标id
     * @param like  点赞对象类型
     * @param type  点赞类型 1点赞 2取消点赞
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    private fun addLike(
        buid: Int, targetid: Int, like: Int,
        type: Int, textView: TextView, likeNum: Int
    ) {
        // The model is resolved from the application Kodein container on each call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(buid, targetid, like, type)
            .ioToUI()
            //页面销毁时自动解除订阅
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    // The count text is written only when the request succeeds, using the value
                    // computed before the call.
                    textView.text = likeNum.toString()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On failure the stack trace is printed after the base handling, and the
                    // item's likeNum and islike keep their changed values.
                    e.printStackTrace()
                }


            })
    }

}
