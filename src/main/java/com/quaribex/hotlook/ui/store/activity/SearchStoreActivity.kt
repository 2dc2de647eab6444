/*
 * Shows a goods search screen that lays out GoodsBean results in a two-column grid, with each cell
 * drawn by NormalGoodsProvider. Tapping a cell opens GoodsDetailActivity with the item's id under
 * "gid" and state 2. Both the right-hand control and a FINISH_GOODS_STORE_EVENT on the default
 * EventBus close the screen. The bus subscription opens in initView and closes in onDestroy.
 */
package com.quaribex.hotlook.ui.store.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.base.AppBaseSearchRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.store.NormalGoodsProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.store.SearchStoreViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 搜索商品
 */
class SearchStoreActivity : AppBaseSearchRecyclerViewActivity<GoodsBean, SearchStoreViewModel>() {

    override fun provideAdapter(): BaseQuickAdapter<GoodsBean, BaseViewHolder> {
        val adapter = BaseBindingAdapter(mutableListOf<GoodsBean>()) {
            setProvider(NormalGoodsProvider(this@SearchStoreActivity.lifecycle, false))
        }
        // The lambda's adapter parameter shadows the outer val. Position indexes its data list,
        // and the cast expects each row to be a GoodsBean.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as GoodsBean
            val intent = Intent(this,GoodsDetailActivity::class.java)
            intent.putExtra("gid",bean.id)
            intent.putExtra("state",2)
            startActivity(intent)
        }
        return adapter
    }

    /**
     * This override only forwards to the base class and adds no behavior of its own.
     */
    override fun setSearchKey(searchKey: String) {
        super.setSearchKey(searchKey)
    }

    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // Each call appends another decoration to recyclerView, and the dp extension converts the
        // spacing values to pixels.
        recyclerView.addItemDecoration(CommonItemDecoration(7.dp, 0, 14.dp, 0, 14.dp, 17.dp));
        // The grid has two spans and scrolls vertically without reversing, so goods fill each row
        // left to right, two per row.
        val layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        return layoutManager
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        setHintText("搜索商品")
        setRightClickListener {
            finish()
        }
    }

    /**
     * Delivered on the main thread; only event type FINISH_GOODS_STORE_EVENT closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        if (eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register in initView, so the bus drops this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
