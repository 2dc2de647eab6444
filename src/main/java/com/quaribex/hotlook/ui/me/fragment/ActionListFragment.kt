/*
 * Shows CityActionJoinBean entries in a two-column grid and lets the user open an entry or vote
 * for it. Tapping a row opens ActionCandicateDetailActivity with that row's id and mfNum. A vote
 * click arrives through OnVoteClickListener and opens GiftListFragment with the gifts cached from
 * the view model's onGiftListData. A matching SHOW_VOTE_SUCCESS_EVENT on EventBus shows a dialog,
 * and confirming it reloads the list through getActionJoinData. initParam reads mfNum from the
 * arguments that getNewInstance sets, and the EventBus registration made in initView lasts until
 * onDestroy.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.ActionListProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.OnVoteClickListener
import com.quaribex.hotlook.ui.me.activity.ActionCandicateDetailActivity
import com.quaribex.hotlook.viewmodel.me.ActionListViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class ActionListFragment :
    AppBaseRecyclerViewFragment<CityActionJoinBean, ActionListViewModel>(), OnVoteClickListener {

    /**
     * Read from the arguments in initParam and passed unchanged to both the detail screen and the
     * gift dialog.
     */
    private var mfNum: Int = 0

    /**
     * Mirrors the latest onGiftListData emission; while it is empty, onVoteClick refuses to vote.
     */
    private var mGiftLists: ArrayList<CityActionGiftBean> = arrayListOf()

    companion object {
        // The fragment must be built here so that initParam finds "mfNum" in its arguments.
        fun getNewInstance(id: Int, mfNum: Int): ActionListFragment {
            val actionListFragment = ActionListFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("id", id)
                putInt("mfNum", mfNum)
            }
            actionListFragment.arguments = bundle
            return actionListFragment
        }
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // Falls back to 0 when there are no arguments; Bundle.getInt also returns 0 for a missing
        // key.
        mfNum = arguments?.getInt("mfNum") ?: 0
    }

    override fun provideAdapter(): BaseQuickAdapter<CityActionJoinBean, BaseViewHolder> {
        // Hands this fragment, which implements OnVoteClickListener, to the provider that renders
        // each row.
        val adapter = BaseBindingAdapter<CityActionJoinBean>(arrayListOf()) {
            setProvider(ActionListProvider(this@ActionListFragment))
        }
        // 点击跳转详情
        adapter.setOnItemClickListener { _, _, position ->
            val cityActionJoinBean = adapter.data[position] as CityActionJoinBean
            // The detail screen receives the tapped row's id together with this fragment's mfNum.
            val intent = Intent(requireContext(), ActionCandicateDetailActivity::class.java)
            intent.putExtra("id", cityActionJoinBean.id)
            intent.putExtra("mfNum", mfNum)
            startActivity(intent)
        }
        return adapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister call in onDestroy, so showVoteSuccessEvent receives events
        // only while the fragment exists.
        EventBus.getDefault().register(this)
        // Six spacing values, each given in dp and converted with getDp.
        recyclerView.addItemDecoration(
            CommonItemDecoration(
                getDp(7), getDp(14), getDp(14),
                getDp(17), getDp(14), getDp(17)
            )
        )
    }

    override fun initViewObservable(viewModel: ActionListViewModel?) {
        super.initViewObservable(viewModel)
        viewModel?.apply {
            // Each emission replaces the cache; a null or empty list leaves it empty, and
            // onVoteClick then shows a toast instead of the dialog.
            onGiftListData?.observe(this@ActionListFragment, Observer {
                mGiftLists.clear()
                if (!it.isNullOrEmpty()) mGiftLists.addAll(it)
            })
        }
    }

    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // Although this is the linear-layout hook, it returns a vertical grid two columns wide.
        return GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
    }

    /**
     * A null bean still opens the dialog, with candidate id 0.
     */
    override fun onVoteClick(cityActionJoinBean: CityActionJoinBean?) {
        // 投票
        if (mGiftLists.isEmpty()) {
            toasty("暂时不能进行投票，请稍后再试")
            return
        }
        val giftListFragment = GiftListFragment.getNewInstance(
            mfNum, cityActionJoinBean?.id ?: 0,
            mGiftLists, 3
        )
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to the activity.
        giftListFragment.show(childFragmentManager, "giftListFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        // Only event type SHOW_VOTE_SUCCESS_EVENT whose object is 3 is handled here. The 3 matches the last argument
        // passed to GiftListFragment in onVoteClick, so vote results meant for other screens are
        // ignored.
        if (eventConfig.eventType == EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT && eventConfig.eventObject == 3) {
            CommonDialog.Builder(requireContext())
                .setDialogContentView(R.layout.dialog_remind).setConfirm("确定")
                .setContent("投票成功！").setConfirmClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Reloads the join list after the user confirms; nothing happens if
                        // mViewModel is null.
                        mViewModel?.getActionJoinData()
                    }
                }).build().showDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
