/*
 * Searches the candidates of an activity and shows the results in a two-column grid on top of
 * `AppToolbarBaseSearchRecyclerViewActivity`, which takes the adapter and layout manager from the
 * overrides here. `mfNum` comes from the launching intent, and the gift list comes from
 * `ActionSearchViewModel`. A vote click opens `GiftListFragment` with source 2. A vote-success
 * event carrying that same source shows a dialog, and its confirm button sets a `RefreshEvent` on
 * the view model's `refreshUIChange`. The activity registers on `EventBus` in `initView` and
 * unregisters in `onDestroy`.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppToolbarBaseSearchRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.ActionListProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnVoteClickListener
import com.quaribex.hotlook.ui.me.fragment.GiftListFragment
import com.quaribex.hotlook.viewmodel.me.ActionSearchViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class ActionSearchActivity : AppToolbarBaseSearchRecyclerViewActivity<CityActionJoinBean, ActionSearchViewModel>(), OnVoteClickListener {

    /**
     * Read from the "mfNum" intent extra in `initParam` (0 when absent), and forwarded to the gift
     * list on every vote click.
     */
    private var mfNum: Int = 0

    /**
     * Keeps the last non-empty gift list, because the observer below ignores null or empty
     * emissions instead of clearing the list.
     */
    private var mGiftLists = arrayListOf<CityActionGiftBean>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Pairs with the unregister call in `onDestroy`.
        EventBus.getDefault().register(this)
        setCenterTextView("搜索")
        setHintText("搜索候选人")
        // The same spacing as the grid on the detail screen.
        recyclerView.addItemDecoration(
                CommonItemDecoration(getDp(7),
                        getDp(14),
                        getDp(14),
                        getDp(17),
                        getDp(14),
                        getDp(17))
        )
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        mfNum = intent.getIntExtra("mfNum", 0)
    }

    override fun initViewObservable(viewModel: ActionSearchViewModel) {
        super.initViewObservable(viewModel)

        viewModel.apply {
            onGiftListData.observe(this@ActionSearchActivity, Observer { data ->
                if (!data.isNullOrEmpty()) {
                    mGiftLists.clear()
                    mGiftLists.addAll(data)
                }
            })
        }
    }

    /**
     * The candidate cells use the same `ActionListProvider` as the detail screen, with this
     * activity passed in, and a tap opens candidate detail with only the `id`.
     */
    override fun provideAdapter(): BaseQuickAdapter<CityActionJoinBean, BaseViewHolder> {
        val mAdapter = BaseBindingAdapter<CityActionJoinBean>(mutableListOf()) {
            setProvider(ActionListProvider(this@ActionSearchActivity))
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val id = (adapter.data[position] as CityActionJoinBean).id

            val intent = Intent(this@ActionSearchActivity, ActionCandicateDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        return mAdapter
    }

    /**
     * Replaces the base layout manager with a vertical grid of two columns.
     */
    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this@ActionSearchActivity, 2, GridLayoutManager.VERTICAL, false)
    }

    /**
     * Source 2 is the value that `showVoteSuccessEvent` below matches, and a null bean yields
     * candidate `id` 0.
     */
    override fun onVoteClick(cityActionJoinBean: CityActionJoinBean?) {
        GiftListFragment.getNewInstance(mfNum, cityActionJoinBean?.id
                ?: 0, mGiftLists, 2)
                .show(supportFragmentManager, "giftListFragment")
    }

    /**
     * Main-thread delivery lets the dialog be built directly; events with any other source are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        // Only react to votes started from this screen (gift list source 2)
        if (eventConfig.eventType == EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT && eventConfig.eventObject == 2) {
            CommonDialog.Builder(this)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("投票成功！")
                    .setConfirmClickListener(View.OnClickListener {
                        // Creates a `RefreshEvent` by reflection, sets its `action` to 0 and
                        // assigns it to the view model's `refreshUIChange`.
                        mViewModel.refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
                    })
                    .build()
                    .showDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
