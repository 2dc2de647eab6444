/*
 * Binds one hotspot post into a feed row: the title, the publish time, a three-column image grid,
 * and the follow, like, close and avatar controls. DynamicProvider is the row provider, and
 * ImageAdapter with ImageProvider fills the nested grid with one cell per image bean. Taps and
 * toggles change fields on the bound HotSpotsResp directly and then report to
 * OnHomeHotClickListener. The like path runs a database read on the IO dispatcher, goes back to
 * Main to update the post, and then calls addLike, whose request is tied to the given lifecycle.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.databinding.ItemDynamicStateBinding
import com.quaribex.hotlook.databinding.ItemImage1Binding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import com.quaribex.hotlook.ui.other.activity.OthersActivity

import java.util.logging.Logger
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

/**
 * lifecycle is only used to dispose like requests at ON_DESTROY; the listener receives item,
 * follow, close and open-post events.
 */
class DynamicProvider(
    val lifecycle: Lifecycle,
    val onHomeHotClickListener: OnHomeHotClickListener
) : BaseBindingItemProvider<HotSpotsResp, ItemDynamicStateBinding>() {

    /**
     * A single decoration instance is shared by every row's grid, so convert can find and remove
     * it before adding it again.
     */
    private val itemDecoration: CommonItemDecoration =
        CommonItemDecoration(
            10.getDp(), 0, 0, 14.getDp(), 0,
            0.getDp()
        )

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        helper: BaseBindingViewHolder<ItemDynamicStateBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.run {
            //item base view binding
            binding?.run {

                hotspots = data


                // When isGold is 2, a "★" is put before the title and each star is drawn as the
                // gold image. For bt "News" the text is "★News" and the span covers 0..1; any star
                // already inside bt is replaced the same way.
                if (data?.isGold == 2) {
                    var s1 = "★" + data.bt
                    val img = SpannableStringBuilder(s1)
                    val p: Pattern = Pattern.compile("★")
                    val m: Matcher = p.matcher(s1)
                    while (m.find()) {
                        img.setSpan(
                            ImageSpan(mContext, R.mipmap.gold),
                            m.start(),
                            m.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    mTitleTv.text = img
                } else {
                    mTitleTv.text = data?.bt
                }

                // The current-year flag and the timestamp both fall back to 0 when data is null.
                mPublishTimeTv.text = TimeUtil.getChatTime(
                    TimeUtil.isCurrentYear(data?.time ?: 0),
                    data?.time ?: 0)

                //recyclerView item click listener setting
                mImageCollectRv.apply {
                    layoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
                    // convert runs on every rebind, so without this removal the same decoration
                    // would be added again each time and the cell offsets would stack.
                    binding.mImageCollectRv.removeItemDecoration(itemDecoration)
                    binding.mImageCollectRv.addItemDecoration(itemDecoration)
                }
                val adapter = ImageAdapter(data?.img)
                mImageCollectRv.adapter = adapter
                // Builds the on-screen bounds of every image so the browser can animate from each
                // thumbnail, then opens it at the tapped index.
                adapter.setOnItemClickListener { adapter, view, position ->
                    var bounds = ArrayList<Rect>()
                    // Adds one Rect per image, each measured from that image's own cell, falling
                    // back to the tapped cell when a cell is not laid out.
                    for ((i, bean) in data?.img!!.withIndex()) {
                        bounds.add(
                            JMatrixUtil.getDrawableBoundsInView(
                                (mImageCollectRv.layoutManager?.findViewByPosition(i) ?: view)
                                    .findViewById(R.id.mDynamicImageView)
                            )
                        )
                    }
                    // The URL list keeps the order of img, so the tapped position and bounds[i]
                    // line up with URL i.
                    JBrowseImgActivity.start(
                        mContext,
                        data?.img!!.map { bean -> bean.url } as java.util.ArrayList<String>?,
                        position, bounds
                    )
                }
                // The down coordinates are captured by the touch listener below and kept between
                // events of one gesture.
                var scrollX = 0f
                var scrollY = 0f
                binding.mImageCollectRv.setOnTouchListener(object : View.OnTouchListener {
                    override fun onTouch(v: View, event: MotionEvent?): Boolean {
                        if (event?.action == MotionEvent.ACTION_DOWN) {
                            scrollX = event.x
                            scrollY = event.y
                        }
                        // A release within 5 px of the press on both axes counts as a tap on the
                        // empty grid area and opens the post. For example, down at (100,50) and up
                        // at (103,52) differ by 3 and 2. Returning true consumes every event given
                        // to this listener.
                        if (event?.action == MotionEvent.ACTION_UP &&
                            v.id != 0 &&
                            Math.abs(scrollX - event.x) <= 5f &&
                            Math.abs(scrollY - event.y) <= 5f
                        ) {
                            onHomeHotClickListener.onItemClick(data!!)
                        }
                        return true
                    }
                })

                mAttentionTv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Toggles the follow flag: 2 becomes 1, and any other value, null
                        // included, becomes 2.
                        if (data?.isgz == 2) {
                            data.isgz = 1
                        } else {
                            data?.isgz = 2
                        }

                        // The event is posted as sticky, so a subscriber that registers later
                        // still receives the most recent refresh request.
                        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT))
                        onHomeHotClickListener.onAttentionClick(data!!)

                        mAttentionTv.text = if (data?.isgz == 2) "已关注" else "关注"
                    }
                })

                mCloseIv.setOnClickListener {
                    onHomeHotClickListener.onCloseClick(data!!, it, position)
                }
                //item base view setting
                root.setOnClickListener { onHomeHotClickListener.onItemClick(data!!) }
                // Sets the label from the current flag when the row is bound; the click handler
                // above sets it again after each toggle.
                mAttentionTv.text = if (data?.isgz == 2) "已关注" else "关注"
                //love image view setting
                mLikeIv.hasLoved = (data?.islike == 2)

                // The user id is read from the local database on IO, and 0 is used if no user is
                // stored. The post fields are then changed on Main. A like raises likeNum by one
                // (5 becomes 6), sets islike to 2 and sends type 1; an unlike lowers it, sets
                // islike to 1 and sends type 2.
                mLikeIv.onAnimatorEndListener =
                    LoveImageView.OnAnimatorEndListener { v: View, isLove: Boolean ->
                        Coroutines.io {
                            val uid =
                                AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                                    ?: 0
                            withContext(Dispatchers.Main) {
                                if (isLove) {
                                    data?.likeNum = data?.likeNum!! + 1
                                    data?.islike = 2
                                    // The count label is not updated here; addLike writes the new
                                    // number only after the request succeeds.
                                    addLike(
                                        uid, data?.id ?: 0, 3, 1,
                                            mLikeNumTv, data?.likeNum ?: 0
                                    )
                                } else {
                                    data?.likeNum = data?.likeNum!! - 1
                                    data?.islike = 1
                                    addLike(
                                        uid, data?.id ?: 0, 3, 2,
                                        mLikeNumTv, data?.likeNum ?: 0
                                    )
                                }
                            }
                        }
                    }

                mAvatarSdv.setOnClickListener {
                    val intent = Intent(mContext, OthersActivity::class.java)
                    intent.putExtra("buid", data?.uid)
                    mContext.startActivity(intent)
                }

                // Hides the follow button when the stored user id equals the post author's uid, so
                // users are not offered their own posts.
                Coroutines.io {
                    val uid =
                        AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()?.id
                            ?: 0
                    withContext(Dispatchers.Main) {
                        if (uid==data?.uid) {
                            mAttentionTv.visibility = View.GONE
                        } else {
                            mAttentionTv.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs the base click handling first, then reports the row to the listener; data must not be
     * null.
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemDynamicStateBinding>?,
        data: HotSpotsResp?, position: Int
    ) {
        super.onClick(helper, data, position)
        onHomeHotClickListener.onItemClick(data!!)
    }

    /**
     * Wraps the post's image list in an adapter whose only provider is ImageProvider.
     */
    inner class ImageAdapter(datas: List<HotSpotsResp.ImgBean>?) :
        BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, { setProvider(ImageProvider()) })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImage1Binding>() {
        // The layout resource id is also used as the view type, so all image cells share one type.
        override fun viewType() = layout()
        override fun layout() = R.layout.item_image1

        override fun convert(
            helper: BaseBindingViewHolder<ItemImage1Binding>?,
            data: HotSpotsResp.ImgBean?, position: Int
        ) {
            helper?.run {
                binding?.run {
                    // Binding the bean lets the item_image1 layout render the image itself.
                    imgBean = data
                }
            }
        }

    }

    override fun layout() = R.layout.item_dynamic_state
    /**
     * A fixed view type of 4 lets the parent adapter tell these rows apart from its other
     * providers.
     */
    override fun viewType() = 4

    /**
     * Resolves HotSpotsModel through Kodein, runs the request on IO and delivers the result on the
     * UI thread. The subscription is disposed when the lifecycle reaches ON_DESTROY. On success
     * the given count is written to textView; on error the exception is printed and the label is
     * left unchanged.
     */
    fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView, likeNum: Int) {
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        hotSpotsModel.addLike(uid, id, state, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    textView.text = likeNum.toString()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }


}
