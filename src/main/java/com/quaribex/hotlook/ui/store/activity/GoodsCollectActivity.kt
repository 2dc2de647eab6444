/*
 * Shows a two-column grid of GoodsBean items on a toolbar list screen backed by
 * GoodsCollectViewModel, and closes itself when a matching EventBus event arrives. The adapter
 * uses a CollectGoodsProvider whose remove callback deletes the reported row from mAdapter. The
 * activity registers with the default EventBus in initView and unregisters in onDestroy, so it
 * only receives events between those two calls.
 */
package com.quaribex.hotlook.ui.store.activity

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.store.CollectGoodsProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.store.GoodsCollectViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsCollectActivity : AppBaseToolbarRecyclerViewActivity<GoodsBean, GoodsCollectViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This registration pairs with the unregister in onDestroy. Without that pairing the
        // activity would stay subscribed after it is destroyed.
        EventBus.getDefault().register(this)

        setAppCenterTitle("我的收藏夹")
    }


    override fun provideAdapter(): BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        // The adapter starts with an empty list. The provider set in this lambda renders each row
        // and reports removals back through RemoveCallback.
        return BaseBindingAdapter(arrayListOf<GoodsBean>(), {
            setProvider(CollectGoodsProvider(lifecycle, object : CollectGoodsProvider.RemoveCallback {
                override fun onRemove(position: Int) {
                    // Deletes the item at the provider-reported position from the adapter's data,
                    // so that card leaves the grid.
                    mAdapter.remove(position)
                }

            }))
        })
    }

    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // The spacing decoration is added as a side effect of supplying the layout manager, so
        // each call adds another decoration.
        provideRecyclerView().addItemDecoration(CommonItemDecoration(7.getDp(), 0, 14.getDp(), 10.getDp(), 14.getDp(), 17.getDp()))
        // Two spans, vertical and not reversed, so items fill left then right, one row at a time.
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    /**
     * MAIN delivery runs finish() on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            // Only event type FINISH_GOODS_STORE_EVENT closes this screen; other types are ignored.
            EventConfigEventType.FINISH_GOODS_STORE_EVENT -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
