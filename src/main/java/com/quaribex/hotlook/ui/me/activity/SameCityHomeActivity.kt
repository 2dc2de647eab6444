/*
 * Hosts a same-city action screen with a two-column grid of joined entries, a view count, a detail
 * link, and ranking, search and sign-up buttons. The view model's detail, joined-list and
 * gift-list LiveData feed the observers in initViewObservable, which store mfNum, canJoin and the
 * gifts for later clicks. Entry clicks open a candidate detail screen, and vote clicks open a gift
 * sheet that is refused until gifts have arrived. EventBus events, received between initView and
 * onDestroy, either show a vote-success dialog or block further sign-up.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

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
import com.quaribex.hotlook.viewmodel.me.ActionDetailViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import kotlinx.android.synthetic.main.activity_same_city_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class SameCityHomeActivity : AppBaseActivity<ActionDetailViewModel>(), OnVoteClickListener {

    /**
     * Overwritten by each detail update and passed to the candidate detail, search and gift
     * screens; it stays 0 until the first detail arrives.
     */
    private var mfNum = 0

    private var title: String? = null

    override fun layout(): Int {
        return R.layout.activity_same_city_home
    }

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        title = intent.getStringExtra("title")
    }

    /**
     * Lazy so the intent is read on first use, after the activity exists, rather than during
     * construction; a missing extra counts as not ended.
     */
    private val isEnd: Boolean by lazy { intent.getBooleanExtra("isEnd", false) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Paired with the unregister in onDestroy, so showVoteSuccessEvent only runs while this
        // screen is alive.
        EventBus.getDefault().register(this)
        mFixRecyclerview.run {
            addItemDecoration(
                CommonItemDecoration(
                    7.getDp(),
                    14.getDp(),
                    14.getDp(),
                    17.getDp(),
                    14.getDp(),
                    17.getDp()
                )
            )
            layoutManager = GridLayoutManager(this@SameCityHomeActivity, 2, RecyclerView.VERTICAL, false)
            // The adapter is given mCityJoinActionLists itself, and the joined-list observer
            // clears and refills that same object before notifying, so positions here index the
            // current entries.
            adapter =
                BaseBindingAdapter<CityActionJoinBean>(mCityJoinActionLists) {
                    setProvider(ActionListProvider(this@SameCityHomeActivity))
                }.apply {
                    setOnItemClickListener { adapter, view, position ->
                        val bean = adapter.data[position] as CityActionJoinBean
                        val id = bean.id
                        // Besides the entry id, the candidate screen gets the grid position, the
                        // current mfNum and the finished flag that the joined-list observer copied
                        // from isEnd onto every bean.
                        val intent =
                            Intent(this@SameCityHomeActivity, ActionCandicateDetailActivity::class.java)
                        intent.putExtra("id", id)
                        intent.putExtra("index", position)
                        intent.putExtra("mfNum", mfNum)
                        intent.putExtra("isFinished", bean.actionFinish)
                        startActivity(intent)
                    }
                }
        }
        // Defaults to 0 when the intent has no "id"; the search, ranking and sign-up clicks all
        // capture this value.
        val id = intent.getIntExtra("id", 0)
        mSearchEtn.setOnClickListener {
            val intent = Intent(this@SameCityHomeActivity, ActionSearchActivity::class.java)
            intent.putExtra("mfNum", mfNum)
            intent.putExtra("id", id)
            startActivity(intent)
        }

        iv_back.setOnClickListener {
            finish()
        }
        tv_rank.setOnClickListener {
            startActivity(Intent(this, ActionRankingActivity::class.java).also {
                it.putExtra("id", id)
                it.putExtra("isFinished", isEnd)
            })
        }
        tv_action.setOnClickListener {
            // canJoin starts true, so sign-up opens before the detail loads; once the detail
            // reports an application or the sign-up event arrives, only a toast is shown.
            if (!canJoin) {
                toasty("您已经报过名了")
                return@setOnClickListener
            }
            startActivity(Intent(this, JoinSameActionActivity::class.java).also {
                it.putExtra("id", id)
            })
        }
    }

    override fun initViewObservable(viewModel: ActionDetailViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onActionDetailData.observe(this, Observer { bean ->
            mfNum = bean.mfNum
            refreshUI(10, bean)
            // state 3: the action has ended, so joining is hidden
            when (bean.state) {
                3 -> {
                    tv_action.visibility = View.GONE
                }
                else -> {
                    tv_action.visibility = View.VISIBLE
                }
            }
            // Below 10000 the count shows as plain digits; otherwise it is divided by 10000 to two
            // decimals with a unit suffix, e.g. 123456 gives "12.35万", and the span from lastIndex
            // to length shrinks only that suffix to 12dp.
            if (bean.accessNum < 10000) {
                tv_view.text = bean.accessNum.toString()
            } else {
                val text = String.format("%.2f万", (bean.accessNum / 10000.toDouble()))
                val span = SpannableString(text)
                span.setSpan(AbsoluteSizeSpan(12, true), text.lastIndex, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_view.text = span
            }
            // Re-set on every detail update, so the detail screen always opens with the latest
            // image, title and info.
            tv_detail.setOnClickListener {
                val intent =
                    Intent(this@SameCityHomeActivity, SameActionDetailActivity::class.java)
                intent.putExtra("img", bean.img)
                intent.putExtra("title", bean.bt)
                intent.putExtra("content", bean.info)
                startActivity(intent)
            }
            // applyState 1: the user has already signed up
            canJoin = bean.applyState != 1
        })
        viewModel.onCityActionJoinData.observe(this, Observer { list ->
            list.forEach { it.actionFinish = isEnd }
            mCityJoinActionLists.clear()
            mCityJoinActionLists.addAll(list)
            mFixRecyclerview.adapter?.notifyDataSetChanged()
        })
        viewModel.onGiftListData.observe(this, Observer { list ->
            mGiftLists.clear()
            if (!list.isNullOrEmpty()) {
                mGiftLists.addAll(list)
            }
        })
    }

    /**
     * Property initializers run in the constructor, so these fields exist before initView and the
     * observers use them despite being declared lower down.
     */
    private var mGiftLists: ArrayList<CityActionGiftBean> = ArrayList()
    private var mCityJoinActionLists: MutableList<CityActionJoinBean> = ArrayList()
    private var canJoin = true

    override fun onVoteClick(cityActionJoinBean: CityActionJoinBean?) {
        if (mGiftLists.isNullOrEmpty()) {
            toasty("暂时不能进行投票，请稍后再试")
            return
        }
        val giftListFragment =
            GiftListFragment.getNewInstance(mfNum, cityActionJoinBean?.id ?: 0, mGiftLists, 1)
        giftListFragment.show(supportFragmentManager, "giftListFragment")
    }

    // data binding variable id of the view model
    override fun initVariableId(): Int {
        return 50
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        // SHOW_VOTE_SUCCESS_EVENT: vote result event, 35: signed up for the action
        if (eventConfig.eventType == EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT && eventConfig.eventObject == 1) {
            // Only a vote-success event whose payload equals 1 shows this dialog; its confirm
            // button calls getCityActionJoin on the view model.
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定").setContent("投票成功！")
                .setConfirmClickListener(View.OnClickListener { mViewModel.getCityActionJoin() })
                .build()
                .showDialog()
        } else if (eventConfig.eventType == 35) {
            canJoin = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
