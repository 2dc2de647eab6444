/*
 * Renders a forwarded small-video item in a multi-type list, binding its title, thumbnail
 * visibility and like state, and routing taps to other screens. When the like animation ends, the
 * current user id is read from the local database on an IO coroutine. Then, on the main thread,
 * the item's like count and islike flag are updated before the like request is sent. The count
 * text only changes once that request succeeds, and requests are disposed on the lifecycle's
 * ON_DESTROY event.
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
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemMeTransmitVideoListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class TransmitSmallVideoProvider(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemMeTransmitVideoListBinding>(){

    override fun layout(): Int {
        return R.layout.item_me_transmit_video_list
    }

    override fun viewType(): Int = 8

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemMeTransmitVideoListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.apply {
            hotspots = data
            // A null or empty forward title falls back to a fixed label.
            if (data?.zfbt.isNullOrEmpty()) {
                mTitleTv.text = "转发了"
            } else {
                mTitleTv.text = data?.zfbt
            }
            // The sample image and play icon are shown or hidden together, depending on whether
            // the item has an image.
            if (data!!.img.isNullOrEmpty()) {
                mVideoSample.visibility = View.GONE
                mPlayVideoIv.visibility = View.GONE
            } else {
                mVideoSample.visibility = View.VISIBLE
                mPlayVideoIv.visibility = View.VISIBLE
            }
            // The delete icon is hidden for every item this provider binds.
            mDeleteIv.visibility = View.GONE
            mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext ,OthersActivity::class.java)
                // The avatar opens the forwarder's profile, passing zfuid under the "buid" key.
                intent.putExtra("buid",data?.zfuid)
                mContext.startActivity(intent)
            }
            // An islike value of 2 means liked and 1 means not liked, matching the values written
            // in the callback below.
            mLikeIv.hasLoved = data?.islike == 2
            mLikeIv.onAnimatorEndListener = object :LoveImageView.OnAnimatorEndListener{
                override fun onUpdate(view: View?,isLove:Boolean) {
                    Coroutines.io {
                        // The user id falls back to 0 when no user row is stored.
                        val userId = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?:0
                        withContext(Dispatchers.Main) {
                            if (isLove) {
                                // The model is changed before the request, so a count of 5 becomes
                                // 6 and is sent with type 1; unliking turns 6 back into 5 with
                                // type 2. If the request fails, the model keeps the new values,
                                // but the label is not updated.
                                data?.likeNum = data?.likeNum!! + 1
                                data?.islike = 2
                                addLike(userId, data?.zfid!!, 3, 1, mLikeNumTv, data?.likeNum!!)
                            } else {
                                data?.likeNum = data?.likeNum!! - 1
                                data?.islike = 1
                                addLike(userId, data?.zfid!!, 3, 2, mLikeNumTv, data?.likeNum!!)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum : Int) {
        // The model is resolved from the app-wide Kodein container on every call.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object: RxSubscriber<NoneBaseResponse>(){
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    // The label shows the count captured when the request was made, not a value
                    // returned by the server.
                    textView.text = likeNum.toString()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }

    override fun onClick(helper: BaseBindingViewHolder<ItemMeTransmitVideoListBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        if (data == null) return
        // Maps the item kind to the detail screen type
        val type : Int = when(data.istype){
            // For example, istype 1 with iswzstate 1 gives type 1 and otherwise 2, istype 5 gives
            // 4, and any unlisted istype gives 0.
            1 -> if(data.iswzstate==1) 1 else 2
            2 -> 3
            3 -> 0
            4 -> 0
            5 -> 4
            else ->0
        }
        val intent = Intent(mContext, ArticleDetailActivity::class.java)
        // A null id is sent as 0.
        intent.putExtra("wid", data.id ?:0)
        intent.putExtra("type", type)
        mContext.startActivity(intent)
    }

}
