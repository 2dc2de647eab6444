/*
 * Shows the user's forwarded items in a multi-type recycler list and lets the user delete them.
 * Delete requests arrive as EventBus events, and each one opens a delete popup for the event's
 * ArticleDeleteEntity. When deleteSuccess is called with that entity, the row at the entity's
 * stored position is removed from the adapter. The activity registers with EventBus in initView
 * and unregisters in onDestroy, where it also closes an open popup.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle

import com.bribenex.ycdevcomponent.base.AppBaseMultipleToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.MeTransmitAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.DynamicOrVideoDeleteListener
import com.quaribex.hotlook.viewmodel.me.MyTransmitViewModel
import com.quaribex.hotlook.widget.dialog.DeleteArticlePopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.Objects

class MyTransmitActivity : AppBaseMultipleToolbarRecyclerViewActivity<HotSpotsResp, MyTransmitViewModel>(), DynamicOrVideoDeleteListener<ArticleDeleteEntity> {

    /**
     * Built the first time it is accessed; the activity is passed to it twice, once as the first
     * argument and once as the third, along with its lifecycle.
     */
    private val mDeletePopupWindow: DeleteArticlePopupWindow<ArticleDeleteEntity> by lazy {
        DeleteArticlePopupWindow<ArticleDeleteEntity>(this, this.lifecycle, this)
    }

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        // The adapter starts with an empty list.
        val list = ArrayList<HotSpotsResp>()
        return MeTransmitAdapter(this.lifecycle,list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registration must happen before any delete event is posted, or the event is missed; it
        // is paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        setAppCenterTitle("转发")
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onEventBus(eventConfig: EventConfig){
        when(eventConfig.eventType){
            // delete request for a dynamic or video item
            EventConfigEventType.DELETE_ARTICLE_EVENT->{
                // The cast assumes a DELETE_ARTICLE_EVENT always carries an ArticleDeleteEntity;
                // any other payload throws ClassCastException.
                val entity: ArticleDeleteEntity = eventConfig.eventObject as ArticleDeleteEntity
                // The popup is anchored to the activity's content root view.
                mDeletePopupWindow.showPopupWindow(this,window.decorView.findViewById(android.R.id.content),entity)
            }
        }

    }

    override fun deleteSuccess(entity: ArticleDeleteEntity) {
        // Removes the row by the position stored in the entity, so the list must not have shifted
        // since the event was posted.
        mAdapter.remove(entity.position)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if(Objects.nonNull(mDeletePopupWindow) && mDeletePopupWindow.isShowing()){
            mDeletePopupWindow.dismiss()
        }
    }


}
