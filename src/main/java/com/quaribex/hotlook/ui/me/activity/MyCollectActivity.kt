/*
 * Builds the collected-articles list on a base activity that supplies the toolbar and the recycler
 * view. A long press opens a popup that carries the article id and the row position. Confirming it
 * sends that request to the view model, and the deleteCollectSuccess result then removes the row.
 * Between initView and onDestroy the activity listens on the EventBus for an event that reloads
 * the list through refreshUIChange.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseMultipleToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.MeCollectAdapter
import com.quaribex.hotlook.bean.ArticleCollectReq
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnDeleteCollectListener
import com.quaribex.hotlook.viewmodel.me.MyCollectViewModel
import com.quaribex.hotlook.widget.dialog.DeleteCollectPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lists collected articles; a long press offers deletion, and event type REFRESH_ME_COLLECT_EVENT triggers a reload.
 */
class MyCollectActivity :
    AppBaseMultipleToolbarRecyclerViewActivity<HotSpotsResp, MyCollectViewModel>(),
    OnDeleteCollectListener {

    private val mDeleteCollectPopupWindow by lazy { DeleteCollectPopupWindow(this) }

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        val adapter = MeCollectAdapter(lifecycle = lifecycle, datas = mutableListOf(), type = 1)
        adapter.setOnItemLongClickListener { adapter, _, position ->
            val bean = adapter.data[position] as HotSpotsResp
            mDeleteCollectPopupWindow.showPopupWindow(
                this,
                this.contentView(),
                ArticleCollectReq(bean.id ?: 0, 2, position)
            )
            // Returning true consumes the long press.
            true
        }
        return adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This registration is paired with the unregister in onDestroy. Without that pairing, the
        // bus would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this)
        setAppCenterTitle("收藏")
        mDeleteCollectPopupWindow.setOnDeleteCollectListener(this)
    }

    override fun initViewObservable(viewModel: MyCollectViewModel) {
        super.initViewObservable(viewModel)
        viewModel.deleteCollectSuccess.observe(this, androidx.lifecycle.Observer {
            // A value of -1 leaves the list unchanged.
            if (it == null || it != -1) {
                mAdapter.remove(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventBus(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            EventConfigEventType.REFRESH_ME_COLLECT_EVENT -> {
                // A new RefreshEvent with action 0 is pushed into the view model's refreshUIChange
                // to reload the collection.
                mViewModel.refreshUIChange.value = RefreshEvent::class.java.newInstance()
                    .apply {
                        action = 0
                    }

            }
        }
    }

    override fun onDeleteCollect(articleCollectReq: ArticleCollectReq) {
        // postValue queues the request for the main thread, and the popup closes without waiting
        // for the result.
        mViewModel.onCollectEvent.postValue(articleCollectReq)
        mDeleteCollectPopupWindow.dismiss()
    }

}
