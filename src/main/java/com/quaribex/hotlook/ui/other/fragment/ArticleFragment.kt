/*
 * Shows HotSpotsResp items in a multi-type list built by OtherDynamicAdapter, with data loaded
 * through OtherFragmentViewModel.initData whenever the base class calls fetchData. The fragment is
 * registered on the default EventBus from initView until onDestroy. While registered, a
 * REFRESH_HOME_DATA event is handled on the main thread by posting a RefreshEvent to the view
 * model. getNewInstance puts uid and state into the arguments bundle.
 */
package com.quaribex.hotlook.ui.other.fragment

import android.os.Bundle

import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.OtherDynamicAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.others.OtherFragmentViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  需求：文章页列表界面
 */
class ArticleFragment : AppBaseMultipleRecyclerViewFragment<HotSpotsResp, OtherFragmentViewModel>() {

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        return OtherDynamicAdapter(lifecycle, mutableListOf(), 1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister in onDestroy, so the bus stops holding this fragment once it
        // is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun fetchData() {
        super.fetchData()
        mViewModel?.initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(eventConfig: EventConfig) {
        // Only event type REFRESH_HOME_DATA triggers a refresh; any other type is ignored.
        when(eventConfig.eventType) {
            EventConfigEventType.REFRESH_HOME_DATA -> {
                // Action 0 goes through refreshUIChange; if mViewModel is still null the event is
                // dropped silently.
                mViewModel?.refreshUIChange?.value = RefreshEvent().apply { action = 0 }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun getNewInstance(uid: Int, state: Int): ArticleFragment =
            ArticleFragment().apply {
                arguments = Bundle().apply {
                    putInt("uid", uid)
                    putInt("state", state)
                }
            }
    }
}
