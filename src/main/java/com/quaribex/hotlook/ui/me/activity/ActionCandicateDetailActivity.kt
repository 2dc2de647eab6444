/*
 * Shows a candidate's detail screen and lets the user vote for the candidate with gifts. It reads
 * mfNum and id from the intent and builds one GiveGiftReqEntity. Its uid comes from the local user
 * database on an IO coroutine, and its xid comes from the candidate detail the view model emits;
 * the entity is posted after each part arrives. Observers fill the contribution list and collect
 * gift data, and the vote button opens a gift list fragment only once that data exists. A
 * vote-success EventBus message with object 4 shows a dialog whose confirm button reloads the
 * detail and the contribution list.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean
import com.bribenex.ycdevcomponent.model.bean.me.GiveGiftReqEntity
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.DevoteProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.fragment.GiftListFragment
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.StringUtils
import com.quaribex.hotlook.viewmodel.me.ActionCandicateDetailViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.hotlook.widget.dialog.CommonDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class ActionCandicateDetailActivity : AppBaseActivity<ActionCandicateDetailViewModel>() {
    override fun layout(): Int = R.layout.activity_action_candicare_detail
    override fun initVariableId(): Int = 50
    private var mGiveGIftReqEntity: GiveGiftReqEntity? = null
    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // A missing extra falls back to 0, so after this runs mfNum holds 0 rather than null.
        mfNum = intent.getIntExtra("mfNum", 0)
        id = intent.getIntExtra("id", 0)
    }

    var id: Int = 0
    var mfNum: Int? = null
    /**
     * The adapter is built on this same list instance, so the observer must change it in place and
     * never reassign it.
     */
    var mDevoteStickLists = mutableListOf<DevoteStickListBean>()
    /**
     * Gift data is only ever appended here and never cleared, so every emission adds to what is
     * already held.
     */
    var mActionGiftLists = ArrayList<CityActionGiftBean>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        mGiveGIftReqEntity = GiveGiftReqEntity()
        // Because this block and the candidate detail observer both post the same entity, the view
        // model can first receive it with only uid or only xid set, depending on which finishes
        // first.
        Coroutines.io {
            var userEntity = AppDatabase(applicationContext).getUserDao().queryUserInfo()
            withContext(Dispatchers.Main) {
                mGiveGIftReqEntity?.uid = userEntity?.id
                mViewModel.onGiveGiftReqData.postValue(mGiveGIftReqEntity)
            }
        }
        // 贡献列表
        val mDevoteContentRv = findViewById<RecyclerView>(R.id.mDevoteListRv)
        mDevoteContentRv.layoutManager = LinearLayoutManager(this)
        mDevoteContentRv.adapter = BaseBindingAdapter(mDevoteStickLists) {
            setProvider(DevoteProvider())
        }
        // 发起投票
        findViewById<Button>(R.id.mVoteBtn).setOnClickListener {
            // Gift data arrives asynchronously, so a tap before it loads only shows a toast.
            if (mActionGiftLists.isNullOrEmpty()) {
                toasty("现在暂时不能进行投票,请稍后再试")
                return@setOnClickListener
            }
            // The last argument, 4, is the value showVoteSuccessEvent later compares eventObject
            // against.
            GiftListFragment.getNewInstance(
                mfNum ?: 0, id, mActionGiftLists, 4
            ).show(supportFragmentManager, "giftListFragment")
        }

    }

    override fun initViewObservable(viewModel: ActionCandicateDetailViewModel) {
        super.initViewObservable(viewModel)
        // 候选人详情
        viewModel.onCandicareDetailData.observe(this) {
            // Fills xid from the detail's id and reposts the entity, which may already hold uid
            // from the database query.
            mGiveGIftReqEntity?.xid = it.id
            viewModel.onGiveGiftReqData.postValue(mGiveGIftReqEntity)
            findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextView(it.name)
            findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextColor(R.color.common_text_color_80)
            val mActionContentTV = findViewById<TextView>(R.id.mActionContentTV)
            mActionContentTV.text = StringUtils.fromHtml(it.nark)
            refreshUI(
                9,
                it
            )
        }
        // 贡献列表数据
        viewModel.onDevoteStickLists.observe(this) {
            // Clearing then adding replaces the contents, and a null emission leaves the list
            // empty.
            mDevoteStickLists.clear()
            mDevoteStickLists.addAll(it.orEmpty())
            findViewById<RecyclerView>(R.id.mDevoteListRv).adapter?.notifyDataSetChanged()
        }
        // 活动礼物数据
        viewModel.onActionGiftData.observe(this) {
            mActionGiftLists.addAll(it.orEmpty())
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVoteSuccessEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            EventConfigEventType.SHOW_VOTE_SUCCESS_EVENT -> {
                // Only events carrying 4, the value passed to GiftListFragment, show the dialog;
                // other vote-success events are ignored.
                if (eventConfig.eventObject == 4) {
                    CommonDialog.Builder(this).setDialogContentView(R.layout.dialog_remind)
                        .setConfirm("确定").setContent("投票成功！").setConfirmClickListener {
                            // Both reloads run on the main thread, one after the other.
                            Coroutines.io {
                                withContext(Dispatchers.Main) {
                                    mViewModel.getCandicareDetailInfo()
                                }
                                withContext(Dispatchers.Main) {
                                    mViewModel.getDevoteStickList()
                                }
                            }
                        }.build()
                        .showDialog()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
