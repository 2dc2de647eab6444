/*
 * Shows HotSpotsResp items through MeDynamicAdapter and handles their deletion. A
 * DELETE_ARTICLE_EVENT on EventBus opens DeleteArticlePopupWindow over the activity's content
 * view, passing the event's ArticleDeleteEntity. The popup reports back through deleteSuccess,
 * which removes the row at the entity's position. EventBus registration spans onCreate to
 * onDestroy, and onDestroy also dismisses a popup that is still showing.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle
import android.view.View
import android.view.Window

import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevcomponent.model.bean.me.ArticleDeleteEntity
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.MeDynamicAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.DynamicOrVideoDeleteListener
import com.quaribex.hotlook.viewmodel.me.InformationViewModel
import com.quaribex.hotlook.widget.dialog.DeleteArticlePopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的作品--资讯
 */
class InformationFragment :
    AppBaseMultipleRecyclerViewFragment<HotSpotsResp, InformationViewModel>(),
    DynamicOrVideoDeleteListener<ArticleDeleteEntity> {

    /**
     * Lazy, so requireContext is called only on first use, once the fragment is attached; this
     * fragment is passed as the popup's delete listener.
     */
    private val mDeleteArticlePopupWindow by lazy {
        DeleteArticlePopupWindow(requireContext(), lifecycle, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate to match the unregister call in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        return MeDynamicAdapter(lifecycle, arrayListOf())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventConfig: EventConfig) {
        // Type DELETE_ARTICLE_EVENT must carry an ArticleDeleteEntity, or the cast throws.
        if (eventConfig.eventType == EventConfigEventType.DELETE_ARTICLE_EVENT) {
            val deleteData = eventConfig.eventObject as ArticleDeleteEntity

            // While the popup is showing, further delete events are ignored instead of reopening
            // it.
            if (!mDeleteArticlePopupWindow.isShowing) {
                mDeleteArticlePopupWindow.showPopupWindow(
                    activity,
                    activity?.window?.decorView?.findViewById<View>(Window.ID_ANDROID_CONTENT), deleteData
                )
            }
        }
    }

    override fun deleteSuccess(entity: ArticleDeleteEntity) {
        // Removes the row by the position stored in the entity, so that position must still match
        // the adapter's index.
        mAdapter.remove(entity.position)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Reading the lazy property here creates the popup if no event has created it yet.
        if (mDeleteArticlePopupWindow.isShowing) mDeleteArticlePopupWindow.dismiss()
    }

}
