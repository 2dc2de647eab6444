/*
 * Updates a follow button once a follow or unfollow request succeeds. Type 1 leaves the TextView
 * unselected with the followed label, and any other type selects it with the follow label. It then
 * posts a sticky refresh-user event. Errors go straight to the base subscriber's handling.
 */
package com.quaribex.hotlook.adapter.me

import android.widget.TextView
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import org.greenrobot.eventbus.EventBus

class AddAttentionSubscriber(private val type: Int, private val mAttentionTv: TextView) :
    RxSubscriber<NoneBaseResponse>() {
    /**
     * 成功
     */
    override fun _onNext(t: NoneBaseResponse) {
        // AttentionOrFansProvider sends type 1 only when the row is not yet followed, so success
        // here means the user is now followed.
        if (type == 1) {
            mAttentionTv.isSelected = false
            mAttentionTv.text = "已关注"
        } else {
            mAttentionTv.isSelected = true
            mAttentionTv.text = "关注"
        }
        // Posted sticky, so a screen that subscribes later still receives event REFRESH_USER_EVENT.
        EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_USER_EVENT))
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

}
