/*
 * Shows a recharge screen. A list of recharge options fills from the view model, and tapping one
 * remembers it and opens a pay-method popup, whose choice is posted back to the view model as a
 * pay request. The view model answers with a signed order that is handed to PayUtils, and the
 * outcome arrives through the PayResultListener callbacks registered with PayListenerUtils in
 * initView and removed in onDestroy. The gold balance is read from the local database on start and
 * refreshed from the view model after a successful payment, and leaving by the back icon returns
 * the shown balance to the caller.
 */
package com.quaribex.hotlook.ui.me.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.PayOrderResultBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean
import com.bribenex.ycdevcomponent.model.bean.me.RechargePayBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.google.gson.internal.LinkedTreeMap
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.RechargeListProvider
import com.quaribex.hotlook.listener.OnPayClickListener
import com.quaribex.hotlook.listener.PayResultListener
import com.quaribex.hotlook.ui.WebViewActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.PayListenerUtils
import com.quaribex.hotlook.utils.PayUtils
import com.quaribex.hotlook.viewmodel.me.RechargeViewModel
import com.quaribex.hotlook.widget.dialog.PayPopupWindow
import kotlinx.android.synthetic.main.activity_recharge.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 充值页面
 */
class RechargeActivity : AppBaseActivity<RechargeViewModel>(), OnPayClickListener, PayResultListener {

    /**
     * Option picked most recently in the list; onAliPay and onWepay read its id, falling back to 0
     * while nothing has been picked.
     */
    var rechargeListBean: RechargeListBean? = null

    //支付方式弹窗
    private val mPayPopupWindow: PayPopupWindow by lazy {
        // Passes this activity as the popup's click listener, so the pay-method choice comes back
        // to onAliPay or onWepay.
        PayPopupWindow(this, this@RechargeActivity)
    }

    //充值列表
    private val mRechargeListAdapter: BaseBindingAdapter<RechargeListBean> by lazy {
        val listM: MutableList<RechargeListBean> = arrayListOf()
        // Starts empty; rows arrive only through setNewData in the onRechargeListData observer.
        BaseBindingAdapter(listM) {
            setProvider(RechargeListProvider())
        }
    }

    override fun layout(): Int {
        return R.layout.activity_recharge
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers for pay results; paired with removeListener in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this)

        mActionBarView.setRightClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val mIntent = Intent(this@RechargeActivity, WebViewActivity::class.java)
                mIntent.putExtra("title", "充值说明")
                mIntent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=17")
                startActivity(mIntent)
            }
        })

        mActionBarView.setLeftImageClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns the balance as the displayed text, so the caller gets whatever the last
                // refresh wrote rather than a fresh query.
                val gold = mGoldTv.text.toString()
                val intent = Intent()
                intent.putExtra("gold", gold)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        // Queries the database off the main thread, then switches to Main because the TextView may
        // only be updated there.
        Coroutines.io {
            val mUserInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()

            withContext(Dispatchers.Main) {
                if (mUserInfo != null) {
                    // Sum of the two gold fields, floored at zero: 5 and -8 give -3, which is
                    // shown as 0.
                    var goldTotal = mUserInfo.zhesgold!! + mUserInfo.czgold!!

                    if (goldTotal <= 0) {
                        goldTotal = 0
                    }

                    mGoldTv.text = goldTotal.toString()
                }
            }
        }

        mRechargeListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {

                // Stored before the popup opens because the pay callbacks run later and need this
                // item's id.
                rechargeListBean = mRechargeListAdapter.data[position]

                // Ignores repeat taps while the popup is already open.
                if (!mPayPopupWindow.isShowing) {
                    mPayPopupWindow.showPopupWindow(
                        this@RechargeActivity,
                        this@RechargeActivity.window.decorView.findViewById(android.R.id.content)
                    )
                }
            }
        })

        mRechargeRv.layoutManager = LinearLayoutManager(this)
        mRechargeRv.adapter = mRechargeListAdapter
    }

    override fun initViewObservable(viewModel: RechargeViewModel) {
        super.initViewObservable(viewModel)

        viewModel.onRechargeListData.observe(this, object : Observer<List<RechargeListBean>> {
            override fun onChanged(dataList: List<RechargeListBean>) {
                mRechargeListAdapter.setNewData(dataList)
            }
        })

        viewModel.onShowDialogEvent.observe(this, object : Observer<Int> {
            override fun onChanged(showType: Int?) {

                // 1 shows the loading dialog; any other value, including null, dismisses it.
                if (showType == 1) {
                    showDialog()
                } else {
                    dismissDialog()
                }
            }
        })

        viewModel.onSignPayEvent.observe(this, object : Observer<PayOrderResultBean> {
            override fun onChanged(payInfo: PayOrderResultBean) {
                // Order type 2 calls pay with 1 and every other type calls it with 2; the sign
                // payload is cast to LinkedTreeMap before being handed over.
                if (payInfo.type == 2) {
                    PayUtils.getInstance(this@RechargeActivity)
                        .pay(1, payInfo.sign as LinkedTreeMap<String, Any>)
                } else {
                    PayUtils.getInstance(this@RechargeActivity)
                        .pay(2, payInfo.sign as LinkedTreeMap<String, Any>)
                }
            }
        })

        viewModel.onUserInfoData.observe(this, object : Observer<UserEntity?> {
            override fun onChanged(userInfo: UserEntity?) {
                if (userInfo != null) {
                    // Same floored sum as the database read in initView, so both sources display
                    // the balance alike.
                    var goldTotal = userInfo.zhesgold!! + userInfo.czgold!!

                    if (goldTotal <= 0) {
                        goldTotal = 0
                    }

                    mGoldTv.text = goldTotal.toString()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mPayPopupWindow != null && mPayPopupWindow.isShowing) {
            mPayPopupWindow.dismiss()
        }
        PayListenerUtils.getInstance(this).removeListener(this)
    }

    override fun onAliPay() {
        // onAliPay sends pay-method code 1 with the selected id, or 0 when none is set; postValue
        // delivers the value to observers on the main thread.
        mViewModel.onPayEvent.postValue(RechargePayBean(rechargeListBean?.id ?: 0, 1))
    }

    override fun onWepay() {
        // Same as onAliPay but with pay-method code 2.
        mViewModel.onPayEvent.postValue(RechargePayBean(rechargeListBean?.id ?: 0, 2))
    }

    override fun onPaySuccess() {
        ToastUtils.s(this, "支付成功")
        // Reloads user info so the onUserInfoData observer rewrites the displayed balance.
        mViewModel.getUserInfo()
    }

    override fun onPayError() {
        ToastUtils.s(this, "支付失败")
    }

    override fun onPayCancel() {
        ToastUtils.s(this, "取消支付")
    }
}
