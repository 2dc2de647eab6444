/*
 * Binds one article into a feed row: a title, a three-column image grid, a like button, and an
 * avatar that opens the author's page. Image taps and row taps both go through
 * setItemClickListener, which turns istype into the detail screen's type code. A like first reads
 * the user id from the local database off the main thread. It then updates the item on the main
 * thread and calls addLike, whose request is tied to the lifecycle passed in.
 */
package com.quaribex.hotlook.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.getDp
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.utils.Coroutines
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAuthorArticleList2Binding
import com.quaribex.hotlook.databinding.ItemImageBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 * The lifecycle is only used by addLike, to end its like requests at ON_DESTROY.
 */
class AuthorArticleProvider2 constructor(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemAuthorArticleList2Binding>() {

    override fun layout() = R.layout.item_author_article_list2
    override fun viewType() = 5

    /**
     * One decoration instance is shared by every row this provider binds.
     */
    private val itemDecoration = CommonItemDecoration(
        mLeft = 10.getDp(),
        mTop = 10.getDp(),
        mRight = 0,
        mBottom = 14.getDp(),
        mLeftAndRightExtSpace = 14.getDp(),
        mRightExtSpace = 0.getDp()
    )

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemAuthorArticleList2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        helper?.binding?.run {
            hotSpots = data
            // When isGold is 2, a star is put before the title and drawn as the gold image; any
            // other value shows the plain title.
            if (data?.isGold == 2) {
                val text = "★${data.bt}"
                val spannableString = SpannableStringBuilder(text)
                // Every star in the text is replaced, not just the prefix: a title of "A★B" gives
                // "★A★B", and both stars get an ImageSpan.
                val matcher = "★".toPattern().matcher(text)
                //使用查找设置样式
                while (matcher.find()) {
                    val ims = ImageSpan(mContext, R.mipmap.gold)
                    spannableString.setSpan(ims, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mTitleTv.setText(spannableString)
            } else {
                mTitleTv.text = data?.bt
            }

            mImageListRv.layoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
            // Recycled holders rebind with the same list, so the decoration is removed before it
            // is added; otherwise spacing would stack on each bind.
            mImageListRv.removeItemDecoration(itemDecoration)
            mImageListRv.addItemDecoration(itemDecoration)

            // More than three images are cut to the first three, so five images show indices 0 to
            // 2; three or fewer are shown as they are.
            if (!data?.img.isNullOrEmpty() && data?.img?.size?:0>3) {//3张图片
                val subList = data?.img?.subList(0,3)
                val imageAdapter = ImageAdapter(subList!!)
                // The tapped image's position is ignored; every image opens the same detail screen
                // as the row.
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    setItemClickListener(data)
                }
                mImageListRv.adapter = imageAdapter
            }else{
                val imageAdapter = ImageAdapter(data?.img!!)
                imageAdapter.setOnItemClickListener { adapter, view, position ->
                    setItemClickListener(data)
                }
                mImageListRv.adapter = imageAdapter
            }


            // islike 2 means liked; the like handler writes 1 for unliked.
            mLikeIv.setHasLoved(data?.islike == 2)
            //监听点赞
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View, isLove: Boolean) {
                    Coroutines.io {
                        // The uid falls back to 0 when no user row is stored.
                        val uid = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                        withContext(Dispatchers.Main) {
                            //当点赞动画执行结束后回调就会再改变列表的点赞状态
                            data?.run {
                                // The count changes before the request, so 7 becomes 8 on like and
                                // 6 on unlike, and later rebinds show the new state.
                                likeNum = likeNum!! + if (isLove) 1 else -1
                                islike = if (isLove) 2 else 1

                                // Service type 3 is sent with state 1 for like and 2 for unlike.
                                addLike(uid, id ?: 0, 3, if (isLove) 1 else 2, mLikeNumTv, likeNum ?: 0)
                            }
                        }
                    }
                }
            })
            mAvatarCv.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    mContext.startActivity(Intent(mContext, OthersActivity::class.java).apply {
                        // The author's uid goes in the "buid" extra and may be null.
                        putExtra("buid", data?.uid)
                    })
                }

            })
        }
    }

    private fun setItemClickListener(data: HotSpotsResp?) {
        data?.run {
            mContext.startActivity(Intent(mContext, ArticleDetailActivity::class.java).apply {
                putExtra("wid", id ?: 0)
                putExtra(
                    "type", when (istype) {
                        1 -> if (iswzstate == 1) 1 else 2
                        2 -> 3
                        3, 4 -> 0
                        5 -> 4
                        else -> 0
                    }
                )
            })
        }
    }

    fun addLike(uid: Int, wid: Int, serviceType: Int, state: Int, mLikeNumTv: TextView, likeNum: Int) {
        // The model is taken from the app's Kodein container each time a like is sent.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        // autoDisposable drops the subscription when the lifecycle reaches ON_DESTROY, so a late
        // reply does not touch the view.
        hotSpotsModel.addLike(uid, wid, serviceType, state).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    Logger.getLogger("add like success:")
                    // The text shows the count computed before the request and only changes once
                    // the request succeeds.
                    mLikeNumTv.text = "$likeNum"
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemAuthorArticleList2Binding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        // The base handling runs first, and then the row opens the same detail screen as an image
        // tap.
        super.onClick(helper, data, position)
        setItemClickListener(data)
    }


    /**
     * Each adapter holds the images for one row and uses a single ImageProvider for them.
     */
    inner class ImageAdapter(datas: MutableList<HotSpotsResp.ImgBean>) :
        BaseBindingAdapter<HotSpotsResp.ImgBean>(datas, {
            setProvider(ImageProvider())
        })

    inner class ImageProvider : BaseBindingItemProvider<HotSpotsResp.ImgBean, ItemImageBinding>() {
        // The layout id doubles as the view type, since this adapter has only one kind of item.
        override fun viewType() = layout()
        override fun convert(helper: BaseBindingViewHolder<ItemImageBinding>?, data: HotSpotsResp.ImgBean?, position: Int) {
            helper?.binding?.run {
                imgBean = data
            }
        }

        override fun layout() = R.layout.item_image

    }
}
