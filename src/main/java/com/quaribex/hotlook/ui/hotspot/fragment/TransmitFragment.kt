/*
 * Lists forwarding records (TransmitRecodeBean) and reloads them on request. initView registers
 * the fragment on the default EventBus, and onDestroy unregisters it. While it is registered, an
 * EventConfig whose type is REFRESH_DETAIL_COUNT_EVENT makes the view model run getTransmitData.
 * getRefreshData starts the same reload directly. The wid given to getNewFragment is kept in the
 * arguments.
 */
package com.quaribex.hotlook.ui.hotspot.fragment

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.TransmitRecodeBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.hotspots.TransmitProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.hotspots.TransmitViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 转发Fragment
 */
@DataBind
class TransmitFragment :
    AppBaseRecyclerViewFragment<TransmitRecodeBean, TransmitViewModel>() {

    companion object {
        const val WID = "wid"

        fun getNewFragment(wid: Int): TransmitFragment {
            val fragment = TransmitFragment()
            val args = Bundle()
            // Stored under WID so the value survives fragment re-creation.
            args.putInt(WID, wid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideAdapter(): BaseQuickAdapter<TransmitRecodeBean, BaseViewHolder> {
        return BaseBindingAdapter<TransmitRecodeBean>(mutableListOf()) {
            // The adapter starts empty, and TransmitProvider binds each record.
            setProvider(TransmitProvider())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Events posted before initView or after onDestroy are not received.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * ThreadMode.MAIN runs the handler on the main thread, whatever thread posted the event.
     * EventConfig events of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTransmitCount(eventConfig: EventConfig) {
        // REFRESH_DETAIL_COUNT_EVENT: refresh transmit data event
        if (eventConfig.eventType == EventConfigEventType.REFRESH_DETAIL_COUNT_EVENT) {
            // Nothing reloads while mViewModel is null.
            mViewModel?.getTransmitData()
        }
    }

    /**
     * Runs the same reload as event type REFRESH_DETAIL_COUNT_EVENT, for direct calls. Does nothing while mViewModel is
     * null.
     */
    fun getRefreshData() {
        mViewModel?.getTransmitData()
    }
}
