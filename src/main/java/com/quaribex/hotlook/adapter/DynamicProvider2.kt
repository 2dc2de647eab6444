/*
 * Binds a hot-spot post into the item_dynamic_state2 row layout and routes row, close, follow and
 * open-post taps to the OnHomeHotClickListener passed in. convert fills the title, publish time
 * and follow and like state from the HotSpotsResp, and its click handlers change fields on that
 * same object before updating the views. Like toggles reach the server through addLike, which
 * calls the HotSpotsModel resolved from the app Kodein container and ties the request to the given
 * Lifecycle. The current user's id is read from AppDatabase in an IO coroutine, and the code
 * switches to the main dispatcher before touching any view.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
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
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.databinding.ItemDynamicState2Binding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import java.util.logging.Logger
import java.util.regex.Pattern

class DynamicProvider2(
    val lifecycle: Lifecycle,
    val onHomeHotClickListener: OnHomeHotClickListener,
) : BaseBindingItemProvider<HotSpotsResp, ItemDynamicState2Binding>() {

    /**
     * Delegated property resolved from the app-level Kodein container, so the model is looked up
     * on first use rather than passed in.
     */
    val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()

    override fun layout(): Int {
        return R.layout.item_dynamic_state2
    }

    override fun viewType(): Int {
        return 3
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        // data is force-unwrapped, so a null item throws here instead of reaching the listener.
        onHomeHotClickListener.onItemClick(data!!)
    }

    override fun convert(
        helper: BaseBindingViewHolder<ItemDynamicState2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        if (helper != null) {
            helper.binding?.let {
                it.hotspots = data
                // A null time falls back to 0 for both the current-year check and the formatted
                // value.
                it.mPublishTimeTv.text = TimeUtil.getChatTime(
                    TimeUtil.isCurrentYear((data?.time ?: 0)), data?.time ?: 0
                )
                it.mCloseIv.setOnClickListener { v ->
                    onHomeHotClickListener.onCloseClick(data!!, v, position)
                }

                // For bt "News" the title becomes "★News", and the star at range 0 to 1 is covered
                // by the gold ImageSpan. The pattern matches every star, so stars already inside
                // bt are turned into icons too.
                if (data?.isGold == 2) {
                    // The leading star is replaced by the gold icon
                    val regular = "★"
                    val title = regular + data.bt
                    val builder = SpannableStringBuilder(title)
                    val pb = Pattern.compile(regular)
                    val mc = pb.matcher(title)
                    while (mc.find()) {
                        builder.setSpan(
                            ImageSpan(mContext, R.mipmap.gold),
                            mc.start(),
                            mc.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    it.mTitleTv.text = builder
                } else {
                    it.mTitleTv.text = data?.bt
                }

                // isgz 2 means followed, and any other value is treated as not followed. The flag
                // is flipped before the listener is called, so the listener receives the new
                // state. The event is posted sticky, so subscribers that register later still
                // receive the latest refresh.
                it.mAttentionTv.setOnClickListener { _ ->
                    if (data?.isgz == 2) {
                        data.isgz = 1
                    } else {
                        data?.isgz = 2
                    }
                    onHomeHotClickListener.onAttentionClick(data!!)
                    if (data?.isgz == 1) {
                        it.mAttentionTv.text = "关注"
                    } else {
                        it.mAttentionTv.text = "已关注"
                    }
                    val event = EventConfig(EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT)
                    EventBus.getDefault().postSticky(event)
                }
                it.root.setOnClickListener { _ ->
                    onHomeHotClickListener.onItemClick(data!!)
                }
                it.mDynamicImageView.setOnClickListener { v ->
                    val bounds = arrayListOf<Rect>()
                    // One rectangle is added per image, and each is measured from the tapped view
                    // itself. The bounds list therefore matches the URL count, with every entry
                    // the same.
                    data?.img!!.forEach { _ ->
                        val view =
                            v.findViewById<View>(R.id.mDynamicImageView) as ImageView
                        bounds.add(
                            JMatrixUtil.getDrawableBoundsInView(view)
                        )
                    }
                    // Opens the viewer at index 0 with every image URL in its original order.
                    JBrowseImgActivity.start(mContext,
                        ArrayList<String?>().apply { addAll(data!!.img!!.map { r -> r.url }) },
                        0,
                        bounds
                    )
                }
                // Sets the initial label with the same 2-means-followed rule the toggle uses,
                // since a recycled row may still show the previous item's text.
                if (data?.isgz == 2) {
                    it.mAttentionTv.text = "已关注"
                } else {
                    it.mAttentionTv.text = "关注"
                }
                // Only islike 2 counts as liked, so null or any other value starts the heart
                // unliked.
                it.mLikeIv.setHasLoved(data?.islike != null && data?.islike == 2)
                // Runs after the heart animation ends. If no user row is stored, uid falls back to
                // 0. Starting from likeNum 5, a like sets 6 and islike 2 and sends sort 1, while
                // an unlike sets 4 and islike 1 and sends sort 2. cateType 3 is sent for both. A
                // null likeNum throws.
                it.mLikeIv.setOnAnimatorEndListener { _, isLike ->
                    Coroutines.io {
                        val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                            ?: 0
                        withContext(Dispatchers.Main) {
                            if (isLike) {
                                data!!.likeNum = data.likeNum!! + 1
                                data.islike = 2
                                addLike(uid, data.id ?: 0, 3, 1, it.mLikeNumTv, data.likeNum ?: 0)
                            } else {
                                data!!.likeNum = data.likeNum!! - 1
                                data.islike = 1
                                addLike(uid, data.id ?: 0, 3, 2, it.mLikeNumTv, data.likeNum ?: 0)
                            }
                        }
                    }
                }
                it.mAvatarSdv.setOnClickListener { _ ->
                    mContext.startActivity(Intent(mContext, OthersActivity::class.java).apply {
                        putExtra("buid", data?.uid)
                    })
                }
                // Hide the follow button on the current user's own posts
                Coroutines.io {
                    val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                    withContext(Dispatchers.Main) {
                        if (uid == data!!.uid) {
                            it.mAttentionTv.visibility = View.GONE
                        } else {
                            it.mAttentionTv.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    private fun addLike(
        buid: Int,
        oid: Int,
        cateType: Int,
        sort: Int,
        tv: TextView,
        likeNum: Int
    ) {
        // The subscription is disposed at ON_DESTROY of the given lifecycle. The count label
        // changes only after the server call succeeds, and it shows the number computed before the
        // call.
        hotSpotsModel.addLike(buid, oid, cateType, sort).ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object :
                RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    tv.text = likeNum.toString()
                }

                // On failure, only the stack trace is printed. The likeNum and islike values
                // already changed on the data object keep their new values, and the label keeps
                // its old number.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

}
