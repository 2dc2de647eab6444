/*
 * Lists FindPeopleOrSomethingBean entries through a binding adapter whose provider is built with
 * this activity, which implements both the item-click and delete listener interfaces. Tapping an
 * entry opens LostPeopleActivity with the entry's id, and the toolbar's right action opens
 * FindPeopleOrSomethingPublishActivity. A delete stores the row position, posts the id to the view
 * model and waits for deleteSuccess or deleteFailed; initViewObservable sets this activity as the
 * view model's delete listener so those callbacks can arrive. An EventBus subscription, registered
 * in initView and removed in onDestroy, reloads the list when a publish-refresh event arrives.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.FindPeopleOrSomethingBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.FindPeopleOrFindSomethingProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.DeleteFindPeopleOrSomethingListener
import com.quaribex.hotlook.listener.FindPeopleOrFindSomethingListener
import com.quaribex.hotlook.viewmodel.me.FindPeopleOrFindSomethingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 寻人寻物页面
 */
@DataBind
class FindPeopleOrFindSomethingActivity :
    AppBaseToolbarRecyclerViewActivity<FindPeopleOrSomethingBean, FindPeopleOrFindSomethingViewModel>(),
    FindPeopleOrFindSomethingListener, DeleteFindPeopleOrSomethingListener {
    /**
     * 适配器
     */
    override fun provideAdapter(): BaseQuickAdapter<FindPeopleOrSomethingBean, BaseViewHolder> {
        return BaseBindingAdapter(ArrayList()) {
            // The provider gets this activity so row clicks and deletes can be routed back to
            // onItemClick and onDelete.
            provider = FindPeopleOrFindSomethingProvider(this@FindPeopleOrFindSomethingActivity)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //注册EventBus
        EventBus.getDefault().register(this)
        setAppCenterTitle("寻人寻物")
        setAppRightCenter("发布")
        setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(
                    this@FindPeopleOrFindSomethingActivity,
                    FindPeopleOrSomethingPublishActivity::class.java
                )
                startActivity(intent)
            }

        })
    }

    override fun initViewObservable(viewModel: FindPeopleOrFindSomethingViewModel) {
        super.initViewObservable(viewModel)
        // Without this assignment the view model has no listener to report delete results to.
        viewModel.mDeletePeopleOrSomethingListener = this
    }

    override fun onItemClick(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean) {
        val intent = Intent(
            this@FindPeopleOrFindSomethingActivity,
            LostPeopleActivity::class.java
        )
        // Only the entry's id is passed, not the whole bean.
        intent.putExtra("id", findPeopleOrSomethingBean.id)
        startActivity(intent)
    }

    /**
     * 删除的位置
     */
    var position = 0

    /**
     * 删除失寻物启事
     */
    override fun onDelete(position: Int, findPeopleOrSomethingBean: FindPeopleOrSomethingBean) {
        // Only one pending position is kept, so if a second delete starts before the first result
        // arrives, deleteSuccess removes the row at the newer position.
        this.position = position
        mViewModel.deletePeopleOrFindSomethingEvent.postValue(findPeopleOrSomethingBean.id)
    }

    override fun deleteSuccess() {
        // The row is removed from the adapter directly, without reloading the list.
        mAdapter.remove(position)
    }

    /**
     * On failure the list is left as it is.
     */
    override fun deleteFailed() {
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventConfig: EventConfig) {
        // Only event type REFRESH_PUBLISH_EVENT reloads the list. Every other EventConfig type is ignored.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_PUBLISH_EVENT) {
            // ThreadMode.MAIN delivers this on the main thread, so the refresh may update the UI.
            mViewModel.refreshData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so events are still delivered until the activity has run
        // its base teardown.
        EventBus.getDefault().unregister(this)
    }

}
