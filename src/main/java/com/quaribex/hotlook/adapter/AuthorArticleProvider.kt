/*
 * Binds a hot-spot article to a list row. The row shows the title, gets a gold icon in front when
 * isGold is 2, shows and toggles the like state, and sends taps to the author's profile or the
 * article detail screen. A like toggle first reads the stored user id on an IO coroutine. Back on
 * the main thread it updates the item's counters and calls addLike. addLike posts the change
 * through HotSpotsModel and writes the new count into the row only after the request succeeds.
 * Requests are disposed when the supplied lifecycle reaches ON_DESTROY.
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
import com.quaribex.hotlook.databinding.ItemAuthorArticleListBinding
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

/**
 * The lifecycle is used only by addLike, to dispose pending like requests on ON_DESTROY.
 */
class AuthorArticleProvider(
    val lifecycle: Lifecycle
) : BaseBindingItemProvider<HotSpotsResp, ItemAuthorArticleListBinding>() {

    override fun viewType(): Int = 1

    override fun layout(): Int = R.layout.item_author_article_list

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseBindingViewHolder<ItemAuthorArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        val binding = helper?.binding
        binding?.apply {
            this.hotspots = data
            // A star is put in front of the title, and every star the matcher finds in the
            // combined text is drawn as the gold mipmap through an ImageSpan.
            if (data?.isGold == 2) {
                // The leading star is replaced by the gold icon
                val text = "★" + data.bt
                val style = SpannableStringBuilder(text)
                val matcher = Pattern.compile("★").matcher(text)
                while (matcher.find()) {
                    style.setSpan(ImageSpan(mContext, R.mipmap.gold), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                mTitleTv.text = style
            } else {
                mTitleTv.text = data?.bt
            }
            // An islike of 2 shows the heart as loved; toggling writes back 2 for liked and 1 for
            // not liked.
            mLikeIv.setHasLoved(data!!.islike == 2)
            mLikeIv.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                override fun onUpdate(view: View, isPlaying: Boolean) {
                    Coroutines.io {
                        // The user id comes from the local database, off the main thread, and
                        // falls back to 0 when no user row is stored.
                        val userId = AppDatabase(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                        withContext(Dispatchers.Main) {
                            // When isPlaying is true, the toggle counts as a like and sends type
                            // 1; otherwise it counts as an unlike and sends type 2. For example, a
                            // likeNum of 5 becomes 6 on the item at once, but the label shows 6
                            // only after the request succeeds.
                            if (isPlaying) {
                                data.likeNum = data.likeNum!! + 1
                                data.islike = 2
                                addLike(userId, data.id ?: 0, 3, 1, mLikeNumTv, data.likeNum ?: 0)
                            } else {
                                data.likeNum = data.likeNum!! - 1
                                data.islike = 1
                                addLike(userId, data.id ?: 0, 3, 2, mLikeNumTv, data.likeNum ?: 0)
                            }
                        }
                    }

                }
            })
            mAvatarCv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // Opens the author's page and passes the item's uid under the key buid.
                    mContext.startActivity(Intent(mContext, OthersActivity::class.java).putExtra("buid", data.uid))
                }
            })
        }
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemAuthorArticleListBinding>?,
        data: HotSpotsResp?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        if (data != null) {
            // The detail type is picked from istype and iswzstate. With istype 1, an iswzstate of
            // 1 gives 1 and any other value gives 2. An istype of 2 gives 3, 5 gives 4, and
            // anything else gives 0. For example, istype 1 with iswzstate 0 opens the detail
            // screen with type 2.
            val (istype,iswzstate) = data.istype to data.iswzstate
            val type = when{
                istype == 1 -> {
                    if(iswzstate == 1) 1 else 2
                }
                istype == 2 -> {
                    3
                }
                istype == 5 -> {
                    4
                }
                else -> 0
            }
            mContext.startActivity(Intent(mContext, ArticleDetailActivity::class.java)
                .putExtra("wid", data.id ?: 0)
                .putExtra("type",type))
        }
    }

     /**
      * state and type are passed to the model unchanged. The label is set to the likeNum the
      * caller computed, not to a value from the response.
      */
     fun addLike(uid:Int,id:Int,state:Int,type:Int,textView: TextView,likeNum: Int){
        // HotSpotsModel is resolved from the application's Kodein container on each call.
        val hotSpotsModel by obtainAppKodeinAware().instance<HotSpotsModel>()
        hotSpotsModel.addLike(uid,id,state,type).ioToUI().autoDisposable(this@AuthorArticleProvider.lifecycle, Lifecycle.Event.ON_DESTROY).subscribe(object :
            RxSubscriber<NoneBaseResponse>() {
            override fun _onNext(t: NoneBaseResponse) {
                Logger.getLogger("add like success:")
                textView.text = likeNum.toString()
            }
            // On failure the error is only printed, and the label keeps its previous text.
            override fun onError(e: Throwable) {
                super.onError(e)
                e.printStackTrace()
            }
        })
    }
}
