/*
 * Shows one city activity: its title and `id` come from the launching intent, its rich-text info
 * and the `mfNum` value come from `ActionDetailViewModel`, and its joined candidates fill a
 * two-column grid. Taps open candidate detail, ranking or search screens, carrying the activity
 * `id` and the current `mfNum`. A vote click opens `GiftListFragment` with source 1, but only once
 * a gift list has loaded. A matching `EventBus` vote-success event shows a dialog whose confirm
 * button reloads the candidates. The activity is registered on `EventBus` in `initView` and
 * unregistered in `onDestroy`.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseActivity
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
import com.quaribex.hotlook.ui.me.fragment.GiftListFragment
import com.quaribex.hotlook.utils.RichTextUtils
import com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.hotlook.widget.dialog.CommonDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class ActionDetailActivity : AppBaseActivity<ActionDetailViewModel>(), OnVoteClickListener {

    /**
     * Starts at 0 and is replaced on each `onActionDetailData` emission, so a tap before detail
     * data arrives forwards 0 to candidate detail, search or the gift list.
     */
    private var mfNum = 0
    private var title: String? = null

    /**
     * Filled only by the `onGiftListData` observer; whether it is empty decides in `onVoteClick`
     * if voting is offered.
     */
    private var mGiftLists = arrayListOf<CityActionGiftBean>()
    /**
     * The grid adapter is built with this list, and the `onCityActionJoinData` observer refills
     * this same instance in place before notifying that adapter.
     */
    private val mCityJoinActionLists by lazy {
        val mCityJoinActionLists = mutableListOf<CityActionJoinBean>()
        mCityJoinActionLists
    }

    override fun layout(): Int {
        return R.layout.activity_action_detail
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // `initView` dereferences `title` with `!!`, so the launching intent has to supply the
        // "title" extra.
        title = intent.getStringExtra("title")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A 10-character title shows as its first 8 characters plus "...", while a title of 8
        // characters or fewer is shown unchanged.
        if (title!!.length > 8) {
            findViewById<ActionBarView>(R.id.mActionBarView)
                    .setCenterTextView("${title!!.substring(0, 8)}...")
        } else {
            findViewById<ActionBarView>(R.id.mActionBarView)
                    .setCenterTextView(title ?: "")
        }

        // Pairs with the unregister call in `onDestroy`, so `showVoteSuccessEvent` only receives
        // events between these two points.
        EventBus.getDefault().register(this)
        findViewById<RecyclerView>(R.id.mFixRecyclerview).also {
            it.addItemDecoration(
                CommonItemDecoration(
                    getDp(7),
                    getDp(14),
                    getDp(14),
                    getDp(17),
                    getDp(14),
                    getDp(17)
                )
            )

            // Two columns, scrolling vertically.
            it.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
            val mAdapter = BaseBindingAdapter<CityActionJoinBean>(mCityJoinActionLists) {
                setProvider(ActionListProvider(this@ActionDetailActivity))
            }
            // Reads the tapped candidate's `id` and sends it with whatever `mfNum` has been set by
            // then.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val id = (adapter.data[position] as CityActionJoinBean).id

                val intent = Intent(this@ActionDetailActivity, ActionCandicateDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("mfNum", mfNum)
                startActivity(intent)
            }
            it.adapter = mAdapter
        }

        // Defaults to 0 when the extra is absent, and both the ranking and the search listeners
        // below reuse it.
        val id = intent.getIntExtra("id", 0)
        findViewById<ActionBarView>(R.id.mActionBarView).setRightClickListener(View.OnClickListener {
            val intent = Intent(this@ActionDetailActivity, ActionRankingActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        })

        // The search screen reads "mfNum" in its own `initParam`, so the value has to be put on
        // this intent.
        findViewById<TextView>(R.id.mSearchEtn).setOnClickListener(View.OnClickListener {
            val intent = Intent(this@ActionDetailActivity, ActionSearchActivity::class.java)
            intent.putExtra("mfNum", mfNum)
            intent.putExtra("id", id)
            startActivity(intent)
        })
    }

    override fun initViewObservable(viewModel: ActionDetailViewModel) {
        super.initViewObservable(viewModel)
        viewModel.apply {

            // Each detail emission stores `mfNum`, renders `info` as rich text into the content
            // `TextView`, then calls `refreshUI` with the whole bean.
            onActionDetailData.observe(this@ActionDetailActivity, Observer { Bean ->
                mfNum = Bean.mfNum
                RichTextUtils.initRichText(this@ActionDetailActivity, Bean.info, findViewById<TextView>(R.id.mActionContentTv))
                refreshUI(10, Bean)
            })

            // Replaces the whole list, so an emission removes candidates missing from the new
            // data, and then the entire grid redraws.
            onCityActionJoinData.observe(this@ActionDetailActivity, Observer { data ->
                mCityJoinActionLists.clear()
                mCityJoinActionLists.addAll(data)
                findViewById<RecyclerView>(R.id.mFixRecyclerview).adapter?.notifyDataSetChanged()
            })

            // Clearing first means a null or empty emission leaves no gifts, which blocks voting
            // until a later non-empty emission arrives.
            onGiftListData.observe(this@ActionDetailActivity, Observer { data ->
                mGiftLists.clear()
                if (!data.isNullOrEmpty()) {
                    mGiftLists.addAll(data)
                }
            })
        }

    }

    /**
     * With no gifts loaded only a toast is shown; otherwise the gift list opens with `mfNum`, the
     * candidate `id` (0 for a null bean), the gifts and source 1.
     */
    override fun onVoteClick(cityActionJoinBean: CityActionJoinBean?) {
        when {
            mGiftLists.isNullOrEmpty() -> {
                "暂时不能进行投票，请稍后再试".toasty()
            }
            else -> {
                GiftListFragment.getNewInstance(mfNum, cityActionJoinBean?.id
                        ?: 0, mGiftLists, 1)
                        .show(supportFragmentManager, "giftListFragment")
            }
        }
    }

    /**
     * Delivered on the main thread, so the dialog can be built here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        // Only react to votes started from this screen (gift list source 1)
        if (eventConfig.eventType == EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT && eventConfig.eventObject == 1) {
            CommonDialog.Builder(this)
                    .setDialogContentView(R.layout.dialog_remind)
                    .setConfirm("确定")
                    .setContent("投票成功！")
                    .setConfirmClickListener(View.OnClickListener {
                        // Reloads the candidate list so the grid reflects the vote just made.
                        mViewModel.getCityActionJoin()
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
