/*
 * Shows goods in a two-column grid and closes itself when a FINISH_GOODS_STORE_EVENT arrives on
 * the EventBus. Whether the intent carries the "isNewUser" key decides three things: the title, a
 * help icon that opens a notice dialog, and a flag passed to the item provider. The activity
 * registers with the bus in initView and unregisters in onDestroy, so events are only received
 * between those two calls.
 */
package com.quaribex.hotlook.ui.store.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.NormalGoodsProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.store.GoodsCategoryViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 商品分类
 */
class GoodsCategoryActivity : AppBaseToolbarRecyclerViewActivity<GoodsBean, GoodsCategoryViewModel>() {
    override fun provideAdapter(): BaseQuickAdapter<GoodsBean, BaseViewHolder> = BaseBindingAdapter<GoodsBean>(arrayListOf()) {
        // Only the presence of the "isNewUser" key is checked, never its value, so even a false
        // extra switches the provider into its new-user mode.
        setProvider(NormalGoodsProvider(lifecycle,intent.hasExtra("isNewUser")))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This registration is paired with the unregister in onDestroy; without that pairing the
        // bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this)
        if (intent.hasExtra("isNewUser")){
            setAppCenterTitle("新手专区")
            setRightIcon(R.mipmap.icon_question)
            // The dialog only informs the user; its confirm listener does nothing beyond the
            // dialog's own handling.
            setRightIconClickListener(View.OnClickListener { CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_new_remind)
                .setConfirm("确定").setContent("该专区商品一个用户只能购买一次！")
                .setConfirmClickListener(View.OnClickListener {  })
                .build().showDialog() })
        }else{
            setAppCenterTitle("商品分类")
        }
    }

    /**
     * 提供一个LayoutManager
     */
    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // Spacing values go through the dp extension, so the gaps scale with screen density.
        provideRecyclerView().addItemDecoration(
            CommonItemDecoration(
                7.dp,
                0,
                14.dp,
                10.dp,
                14.dp,
                17.dp
            )
        )
        // Two spans in a vertical grid means items fill rows of two, left then right.
        return GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
    }

    /**
     * Runs on the main thread so finish() is called from the UI thread. Only event type FINISH_GOODS_STORE_EVENT closes
     * this screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig){
        if (eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
