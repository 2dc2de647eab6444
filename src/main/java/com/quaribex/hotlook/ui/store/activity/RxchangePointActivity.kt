/*
 * Shows a toolbar screen titled 兑换点 whose list rows of RxchangePointBean are all drawn by one
 * RxchangePointProvider, with list loading left to the base class and RxchangePointViewModel.
 * While the screen exists it listens on the default EventBus. It registers in initView,
 * unregisters in onDestroy, and closes itself when a FINISH_GOODS_STORE_EVENT is posted.
 */
package com.quaribex.hotlook.ui.store.activity

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.RxchangePointBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.store.RxchangePointProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.store.RxchangePointViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 兑换点
 */
class RxchangePointActivity : AppBaseToolbarRecyclerViewActivity<RxchangePointBean, RxchangePointViewModel>() {

    /**
     * The adapter starts with an empty list, and its only provider is given this activity as its
     * argument.
     */
    override fun provideAdapter(): BaseQuickAdapter<RxchangePointBean, BaseViewHolder> {
        return BaseBindingAdapter(mutableListOf()) {
            setProvider(RxchangePointProvider(this@RxchangePointActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // instance and be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
        setAppCenterTitle("兑换点")
    }

    /**
     * MAIN delivery lets finish() run on the UI thread whichever thread posted the event. Event
     * types other than FINISH_GOODS_STORE_EVENT are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        if (eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering keeps the default bus from holding a reference to a destroyed activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
