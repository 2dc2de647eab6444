/*
 * Binds one published small-video row: it puts the item on the binding, passes delete clicks to an
 * outside listener, and shows the liked state. When the like animation ends, it updates the item,
 * sends a like or unlike request through HotSpotsModel, and moves the count label once the request
 * succeeds. The current user id is read from the database on the first like and kept in a field
 * for later likes. Requests end when the given lifecycle reaches ON_DESTROY.
 */
package com.quaribex.hotlook.adapter.me

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcomponent.widget.LoveImageView
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemPublishSmallvideoBinding
import com.quaribex.hotlook.listener.OnSmallVideoDeleteListener
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class MeSmallVideoProvider(val lifecycle: Lifecycle) : BaseBindingItemProvider<SmallVideoHomeBean, ItemPublishSmallvideoBinding>() {

    /**
     * Resolved lazily from the app-wide Kodein container on first use.
     */
    private val mHotPotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
    /**
     * Stays null until setOnDeleteClickListener is called, so earlier delete clicks do nothing.
     */
    private var mOnSmallVideoDeleteListener: OnSmallVideoDeleteListener? = null
    /**
     * Zero means the user id is not loaded yet; one value is shared by every row this provider
     * binds, and it stays zero if the database holds no user.
     */
    private var uid = 0

    override fun layout(): Int {
        return R.layout.item_publish_smallvideo
    }

    /**
     * The layout resource id also serves as the view type.
     */
    override fun viewType(): Int {
        return layout()
    }

    fun setOnDeleteClickListener(onSmallVideoDeleteListener: OnSmallVideoDeleteListener) {
        mOnSmallVideoDeleteListener = onSmallVideoDeleteListener
    }

    /**
     * If the holder or its binding is null, nothing is bound; a null bean still binds, and its
     * requests then send id 0.
     */
    override fun convert(helper: BaseBindingViewHolder<ItemPublishSmallvideoBinding>?, bean: SmallVideoHomeBean?, position: Int) {
        helper?.let { holder ->
            holder.binding?.let { binding ->
                binding.smallVideoBean = bean
                with(binding) {
                    mDeleteIv.setOnClickListener {
                        // Passes the position captured when the row was bound.
                        mOnSmallVideoDeleteListener?.onSmallVideoDelete(it, bean, position)
                    }
                    // An islike of 2 shows as liked; any other value shows as not liked.
                    mLoveImageView.setHasLoved(bean?.islike == 2)
                    mLoveImageView.setOnAnimatorEndListener(object : LoveImageView.OnAnimatorEndListener {
                        override fun onUpdate(view: View?, isLike: Boolean) {
                            // The item keeps the like and its count, so a rebound row shows them
                            // as left; the count never goes below zero, as on the label.
                            bean?.islike = if (isLike) 2 else 1
                            bean?.run { likeNum = if (isLike) likeNum + 1 else maxOf(likeNum - 1, 0) }
                            // Load the current user id from the database first if it is not known yet
                            if (uid == 0)
                                Coroutines.io {
                                    uid =
                                        AppDatabase.invoke(mContext.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                                    // addLike writes to the TextView, so the call moves to
                                    // Dispatchers.Main after the lookup.
                                    withContext(Dispatchers.Main) {
                                        if (isLike) {
                                            // Type 1 marks a like and type 2 an unlike; state 3 is
                                            // sent the same for both.
                                            addLike(uid, bean?.id ?: 0, 3, 1, mLikeNumTv)
                                        } else {
                                            addLike(uid, bean?.id ?: 0, 3, 2, mLikeNumTv)
                                        }
                                    }
                                } else {
                                if (isLike) {
                                    addLike(uid, bean?.id ?: 0, 3, 1, mLikeNumTv)
                                } else {
                                    addLike(uid, bean?.id ?: 0, 3, 2, mLikeNumTv)
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The label must hold a plain integer, because the success path parses it: "5" becomes "6" for
     * type 1 and "4" otherwise, and "0" stays "0" on an unlike.
     */
    fun addLike(uid: Int, id: Int, state: Int, type: Int, textView: TextView) {
        mHotPotsModel.addLike(uid, id, state, type).ioToUI().autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    val curNum = textView.text.toString().toInt()
                    if (type == 1) {
                        textView.text = (curNum + 1).toString()
                    } else {
                        if (curNum <= 0) {
                            textView.text = "0"
                        } else {
                            textView.text = (curNum - 1).toString()
                        }
                    }
                }

                // Failures are only logged, so the label keeps its value while the bean already
                // holds the new like state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }
}
