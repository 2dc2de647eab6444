/*
 * Binds one row of a user search result and lets the user follow or unfollow that user from the
 * row. convert draws the button from iswzstate and installs a click handler. The handler reads the
 * signed-in user's id from the local database on an IO coroutine, then returns to the main thread
 * and calls addAttention with type 1 or 2. addAttention sends the request through HotSpotsModel,
 * stops listening at ON_DESTROY of the given lifecycle, and on success rewrites the bean and the
 * button. Tapping the row itself opens OthersActivity for that user.
 */
package com.quaribex.hotlook.adapter

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemSearchUserBinding
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance

class SearchUserProvider(val lifecycle: Lifecycle) : BaseBindingItemProvider<HotSpotsResp, ItemSearchUserBinding>() {

    override fun convert(helper: BaseBindingViewHolder<ItemSearchUserBinding>?, data: HotSpotsResp?, position: Int) {
        helper?.binding?.apply {
            attentionBean = data
            // Only iswzstate 1 selects the button. A value of 2 shows "已关注" unselected, and null
            // or any other value shows "关注" unselected.
            mAttentionTv.isSelected = data?.iswzstate == 1
            if (data?.iswzstate == 2) {
                mAttentionTv.text = "已关注"
            } else {
                mAttentionTv.text = "关注"
            }
            mAttentionTv.setOnClickListener {
                Coroutines.io {
                    val userInfo = AppDatabase(mContext).getUserDao().queryUserInfo()
                    // With no stored user the id falls back to 0, and that 0 is still sent as the
                    // follower id.
                    val id = userInfo?.id ?: 0
                    // The switch to Main is needed because the rest of the handler writes to the
                    // view.
                    withContext(Dispatchers.Main) {
                        // This throws if the row was bound with null data.
                        data!!.apply {
                            // A null state or any value other than 2 counts as not followed, so
                            // the tap sends type 1 (follow). Otherwise it sends type 2 (unfollow).
                            // iswzstate flips only when the request succeeds, so the next tap
                            // sends the opposite type.
                            mAttentionTv.tag = this
                            if (iswzstate == null || iswzstate != 2) { // 去关注
                                // A missing uid on the row is sent as 0.
                                addAttention(id, uid ?: 0, 1, mAttentionTv)
                            } else { // 取消关注
                                addAttention(id, uid ?: 0, 2, mAttentionTv)
                            }
                        }
                    }
                }
            }
        }
    }

    //关注 or 取消
    private fun addAttention(uid: Int, bid: Int, type: Int, mAttentionTv: TextView) {
        // The delegate resolves the model from Kodein when it is first read on the next line, once
        // per call.
        val hotSpotsModel: HotSpotsModel by obtainAppKodeinAware().instance()
        // The bean comes from the tag set just before the call, not from a captured row, so the
        // success handler updates the item that was tapped. If the tag is not a HotSpotsResp, the
        // state write is skipped but the button still changes.
        val bean = mAttentionTv.tag as? HotSpotsResp
        hotSpotsModel.addAttention(
                uid, bid, type
        ).ioToUI()
                .autoDisposable(
                        lifecycle,
                        Lifecycle.Event.ON_DESTROY
                )
                .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                    // The button follows the type that was sent, not iswzstate. Type 1 shows "已关注"
                    // unselected, and type 2 shows "关注" selected. EventConfigEventType.REFRESH_USER_EVENT is posted
                    // sticky, so subscribers that register later still receive it.
                    override fun _onNext(t: NoneBaseResponse) {
                        // For example, a successful type 1 sets iswzstate to 2. The next convert
                        // then shows "已关注", and the next tap sends type 2.
                        bean?.iswzstate = if (type == 1) 2 else 1
                        if (type == 1) {
                            mAttentionTv.isSelected = false
                            mAttentionTv.text = "已关注"
                        } else {
                            mAttentionTv.isSelected = true
                            mAttentionTv.text = "关注"
                        }
                        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_USER_EVENT))
                    }

                    // On failure neither the bean nor the button changes, so tapping again resends
                    // the same type.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }


    override fun onClick(helper: BaseBindingViewHolder<ItemSearchUserBinding>?, data: HotSpotsResp?, position: Int) {
        super.onClick(helper, data, position)
        val intent = Intent(mContext, OthersActivity::class.java)
        // The target screen receives the user's uid under the key "buid". Null data throws here.
        intent.putExtra("buid", data!!.uid)
        mContext.startActivity(intent)
    }

    override fun viewType(): Int {
        return 14
    }

    override fun layout(): Int {
        return R.layout.item_search_user
    }

}
