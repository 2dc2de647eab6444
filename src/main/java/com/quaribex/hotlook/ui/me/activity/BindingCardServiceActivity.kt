/*
 * Lists the user's bound cards and handles actions on a tapped card. Rows come from the view
 * model's mBindCardListData and are copied into mBindCardList, which backs an adapter built on
 * first use. Tapping a row records that card's id and number and opens BindCardPopupWindow. This
 * activity is the popup's listener, so its choices arrive in waterMonitor, repeatLost or unbind.
 * The last two open BindCardCodeActivity with type 1 or 2, and when that screen posts
 * REFRESH_BIND_LIST_EVENT, onEventBus asks the view model to refresh. EventBus registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.BindingServiceBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.BindingCardServiceProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.BindingCardServiceListener
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.BindingCardViewModel
import com.quaribex.hotlook.widget.ActionBarView
import com.quaribex.hotlook.widget.dialog.BindCardPopupWindow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绑卡服务
 */
class BindingCardServiceActivity : AppBaseActivity<BindingCardViewModel>(),
    BindingCardServiceListener {
    private var mBindingCardPopupWindow: BindCardPopupWindow? = null
    /**
     * The adapter's rows; the LiveData observer clears and refills this same list in place, then
     * notifies the adapter.
     */
    private var mBindCardList: MutableList<BindingServiceBean> = mutableListOf()
    /*** 绑定的手机号 */
    private var phoneNum: String? = null
    private lateinit var mEmptyView: View
    /**
     * uid and phoneNum are filled from the local user record in initView and are sent as extras to
     * BindCardCodeActivity.
     */
    private var uid: Int = 0
    /**
     * id_2 and carNum hold the last tapped row, set just before the popup opens; until then they
     * are 0 and empty.
     */
    private var id_2: Int=0
    private var carNum: String=""
    /**
     * Built on first access, when initView assigns it to the RecyclerView, with
     * BindingCardServiceProvider rendering each row.
     */
    private val mAdapter: BaseBindingAdapter<BindingServiceBean> by lazy {
        BaseBindingAdapter(mBindCardList) {
            setProvider(BindingCardServiceProvider())
        }
    }

    override fun layout(): Int = R.layout.activity_binding_card_service
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy, so refresh events are received only while
        // this screen exists.
        EventBus.getDefault().register(this)
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        mBindingCardPopupWindow = BindCardPopupWindow(this)
        mBindingCardPopupWindow?.setOnBindCardServiceListener(this)
        // The user record is read on an IO coroutine; until it finishes, phoneNum is null and uid
        // is 0, and a missing record leaves uid at 0.
        Coroutines.io {
            var entity = AppDatabase.invoke(this).getUserDao().queryUserInfo()
            phoneNum = entity?.phone.orEmpty()
            uid = entity?.id ?: 0
        }
        findViewById<ActionBarView>(R.id.mActionBarView).setRightClickListener {
            startActivity(Intent(this, AddNewCardActivity::class.java))
        }
        val mRecyclerView = findViewById<RecyclerView>(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            id_2=mBindCardList[position].id
            carNum=mBindCardList[position].kahao
            mBindingCardPopupWindow?.showPopupWindow(this, contentView())
        }
    }

    override fun initViewObservable(viewModel: BindingCardViewModel) {
        super.initViewObservable(viewModel)
        mViewModel.mBindCardListData.observe(this, Observer {
            // A null or empty result clears the rows shown and sets the empty view.
            if (it.isNullOrEmpty()) {
                mBindCardList.clear()
                mAdapter.notifyDataSetChanged()
                mAdapter.setEmptyView(mEmptyView)
            } else {
                // A non-empty result replaces all rows rather than appending to them.
                mBindCardList.clear()
                mBindCardList.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mBindingCardPopupWindow?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun waterMonitor() {
        var intent:Intent=Intent(this,WaterMonitorActivity::class.java)
        // The card number (kahao) is sent under the key "id", not the numeric id.
        intent.putExtra("id",carNum)
        startActivity(intent)
    }

    override fun repeatLost() {
        var intent:Intent=Intent(this,BindCardCodeActivity::class.java)
        // Type 1 is a repeat loss report; the stored card id, phone number and uid go along with
        // it.
        intent.putExtra("id",id_2)
        intent.putExtra("type",1)//1：重复挂失 2：接触解绑
        intent.putExtra("phoneNum",phoneNum)
        intent.putExtra("uid",uid)
        startActivity(intent)
    }

    override fun unbind() {
        var intent:Intent=Intent(this,BindCardCodeActivity::class.java)
        intent.putExtra("id",id_2)
        // Type 2 is unbinding, with the same extras as repeatLost.
        intent.putExtra("type",2)//1：重复挂失 2：接触解绑
        intent.putExtra("phoneNum",phoneNum)
        intent.putExtra("uid",uid)
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventConfig: EventConfig) {
        // Type REFRESH_BIND_LIST_EVENT comes from the confirm buttons in BindCardCodeActivity after a loss report or
        // unbind.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_BIND_LIST_EVENT) {
            // Only posts true to the view model's mRefreshData; the rows themselves change only
            // through the mBindCardListData observer.
            mViewModel.mRefreshData.postValue(true)
        }
    }
}
