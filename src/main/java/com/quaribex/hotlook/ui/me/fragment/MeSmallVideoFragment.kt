/*
 * Shows the signed-in user's own small videos in a two-column grid and lets the user open or
 * delete them. The adapter is built with one provider whose delete button calls
 * onSmallVideoDelete, which shows a popup. deleteSuccess then removes the row at the index the
 * popup was given. A tap on an item reads the user id from the local database on an IO coroutine,
 * then opens the full-screen list on the main thread. An EventBus subscription, registered in
 * initView and unregistered in onDestroy, reloads the list when a publish or like event arrives.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.SmallVideoDeleteEntity
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.MeSmallVideoProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.DynamicOrVideoDeleteListener
import com.quaribex.hotlook.listener.OnSmallVideoDeleteListener
import com.quaribex.hotlook.ui.other.activity.SmallVideoListActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.MeSmallVideoViewModel
import com.quaribex.hotlook.widget.dialog.DeleteArticlePopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc：小视频列表
 */
class MeSmallVideoFragment : AppBaseRecyclerViewFragment<SmallVideoHomeBean, MeSmallVideoViewModel>(),
    DynamicOrVideoDeleteListener<SmallVideoDeleteEntity>,
    OnSmallVideoDeleteListener {

    /**
     * The popup is created on first use. It is handed the fragment itself, which implements the
     * delete-listener interface whose deleteSuccess removes the row.
     */
    private val mDeletePopupWindow by lazy {
        DeleteArticlePopupWindow(requireContext(), lifecycle, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This call must come before onMessageEvent can receive anything. The matching unregister
        // in onDestroy stops deliveries to a destroyed fragment.
        EventBus.getDefault().register(this)
    }

    override fun provideAdapter(): BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder> {
        // The adapter starts with an empty ArrayList. The lambda registers a single provider whose
        // delete clicks are routed back to this fragment.
        return BaseBindingAdapter<SmallVideoHomeBean>(arrayListOf(), {
                val meSmallVideoProvider = MeSmallVideoProvider(lifecycle)
                meSmallVideoProvider.setOnDeleteClickListener(this@MeSmallVideoFragment)
                setProvider(meSmallVideoProvider)
            }).apply {
            //item点击监听
            setOnItemClickListener { _, _, position ->
                Coroutines.io {
                    // The database query runs off the main thread. If no user row exists, uid
                    // falls back to 0.
                    AppDatabase.invoke(requireContext().applicationContext).getUserDao().queryUserInfo().let { entity ->
                        val uid = entity?.id ?: 0
                        // Reading adapter data and starting an activity are UI work, so they wait
                        // for the switch back to the main thread.
                        withContext(Dispatchers.Main) {
                            // The item is looked up by the clicked position after the query
                            // finishes, not at the moment of the tap.
                            val bean = data[position]
                            // Latitude and longitude are fixed at 0.0. The whole list goes along
                            // so the next screen can page through it. The cast works only while
                            // the adapter's data is an ArrayList, such as the one passed in above.
                            Intent(requireContext(), SmallVideoListActivity::class.java).run {
                                //纬度
                                putExtra("lat", 0.0)
                                //经度
                                putExtra("lon", 0.0)
                                //当前用户id
                                putExtra("uid", uid)
                                //当前视频id
                                putExtra("wid", bean.id)
                                //视频列表数据
                                putExtra("smallVideoBeans", this@apply.data as ArrayList<SmallVideoHomeBean>)
                                //是否是发布者本人,true-本人,false-其他人
                                putExtra("isPublisher", true)
                                //当前点击的item下标
                                putExtra("position", position)
                                startActivity(this)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * item间距和布局管理器
     */
    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // Adds 3dp in three of the six spacing arguments of the decoration.
        recyclerView.addItemDecoration(CommonItemDecoration(getDp(3), getDp(3), 0, 0, 0, getDp(3)))
        // Two columns, laid out vertically and not reversed.
        return GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // A popup still showing is dismissed so it does not stay on screen after the fragment is
        // gone.
        if (mDeletePopupWindow?.isShowing == true) {
            mDeletePopupWindow?.dismiss()
        }
    }

    override fun deleteSuccess(entity: SmallVideoDeleteEntity) {
        // Uses the index captured when the popup was shown. For example, deleting the item at
        // position 4 calls remove(4).
        mAdapter.remove(entity.position)
    }

    override fun onSmallVideoDelete(view: View, data: SmallVideoHomeBean?, position: Int) {
        // The popup is anchored to the activity's content view. The non-null assertion throws if
        // the provider reports a null item.
        mDeletePopupWindow.showPopupWindow(
            activity,
            activity?.window?.decorView?.findViewById(android.R.id.content),
            SmallVideoDeleteEntity(position, data!!)
        )
    }

    //eventBus 接受消息回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventConfig: EventConfig) {
        // Only one event type is acted on; every other type is ignored.
        when (eventConfig.eventType) {
            //收到类型为REFRESH_PUBLISH_LIKE_EVENT的事件时刷新列表
            EventConfigEventType.REFRESH_PUBLISH_LIKE_EVENT -> {
                // Event type REFRESH_PUBLISH_LIKE_EVENT posts a refresh with action 0, the same request
                // StoreCenterFragment.refreshData sends. Nothing happens while mViewModel is null.
                mViewModel?.refreshUIChange?.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
        }
    }


}
