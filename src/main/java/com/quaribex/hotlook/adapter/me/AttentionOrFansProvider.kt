/*
 * Binds one row of a follow or fan list. The follow button is set from the bean's state, where 2
 * means followed. A tap reads the current user id from the local database on an IO coroutine, then
 * sends a follow or unfollow request on the main thread through addAttention. addAttention gets
 * HotSpotsModel from Kodein and lets AddAttentionSubscriber update the label. It ties the request
 * to the given lifecycle and restores the bean's state if the request fails.
 */
package com.quaribex.hotlook.adapter.me

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean
import com.bribenex.ycdevcomponent.module.HotSpotsModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemAttentionListBinding
import com.quaribex.hotlook.ui.other.activity.OthersActivity
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class AttentionOrFansProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<AttentionBean, ItemAttentionListBinding>() {
    /**
     * The layout resource id doubles as the view type, so providers with different layouts get
     * different types.
     */
    override fun viewType(): Int =  layout()

    override fun convert(
        helper: BaseBindingViewHolder<ItemAttentionListBinding>?,
        data: AttentionBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            attentionBean = data
            //int "type", "关注类型  1=关注 2=取消关注"
            mAttentionTv.isSelected = data?.state == 1
            if (data?.state == 2){ //已关注
                mAttentionTv.text = "已关注"
            }else{
                mAttentionTv.text = "关注"
            }
            mAttentionTv.setOnClickListener {
                Coroutines.io {
                    var id = AppDatabase.invoke(mContext).getUserDao().queryUserInfo()?.id
                    // With no stored user, the request goes out with id 0.
                    if (id == null) {
                        id = 0
                    }
                    withContext(Dispatchers.Main){
                        // State flips as soon as the request is sent, so a second tap sends the
                        // opposite type, and flips back if the request fails. The label only
                        // changes once the request succeeds.
                        mAttentionTv.tag = data
                        if (data!!.state == 2) {
                            addAttention(id,data.uid,2,mAttentionTv)
                            data.state = 1
                        } else {
                            addAttention(id,data.uid,1,mAttentionTv)
                            data.state = 2
                        }
                    }
                }
            }

            // Opens the other user's page, passing the row's uid under the buid extra.
            mAvatarSdv.setOnClickListener {
                val intent = Intent(mContext, OthersActivity::class.java)
                intent.putExtra("buid",data?.uid)
                mContext.startActivity(intent)
            }

        }
    }

    override fun layout(): Int  = R.layout.item_attention_list

   private fun addAttention(id: Int, bid: Int, type: Int, mAttentionTv: TextView) {
        // Resolved from the app-wide Kodein container each time a request is made.
        val hotSpotsModel : HotSpotsModel by obtainAppKodeinAware().instance()
        val bean = mAttentionTv.tag as? AttentionBean
        // On error, state goes back to its value before the tap. Only state 2 sends type 2, which
        // is restored as 2. Every other state sends type 1, which is restored as 1. For example, a
        // failed tap on a followed row goes from 2 to 1 and back to 2. The request is disposed at
        // ON_DESTROY.
        hotSpotsModel.addAttention(id,bid,type)
            .ioToUI()
            .doOnError { bean?.state = if (type == 2) 2 else 1 }
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(AddAttentionSubscriber(type, mAttentionTv))

    }
}
