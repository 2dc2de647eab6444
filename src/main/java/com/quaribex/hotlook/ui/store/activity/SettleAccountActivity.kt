/*
 * A checkout screen for a goods cart. It loads the default address and the user's gold from the
 * local database on a background coroutine, shows the cart goods that the view model emits, and
 * lets the user choose a delivery method and then either an address or a pickup point. The `id`
 * and `type` fields are shared state: the delivery popup's onClick sets `type`, onActivityResult
 * fills `id` from the picker screens, and the order button will not submit while `id` is 0. A true
 * order event posts a sticky finish event, opens OrderActivity and closes this screen.
 */
package com.quaribex.hotlook.ui.store.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCarSettieBean
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.GoodsCarSettingAccountProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.activity.DeliveryAddressActivity
import com.quaribex.hotlook.ui.me.activity.OrderActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.store.SettingAccountViewModel
import com.quaribex.hotlook.widget.dialog.DeliveryMethodPopWindow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class SettleAccountActivity : AppBaseActivity<SettingAccountViewModel>(),
    DeliveryMethodPopWindow.OnClickListener {
    companion object {
        /**
         * Both request codes are matched in onActivityResult to tell an address pick apart from a
         * pickup-point pick.
         */
        const val SETTLE_ADDRESS_REQUEST_CODE = 1
        const val SELECT_RECHARGE_REQUEST_CODE = 2
    }
    /**
     * Holds the chosen address or pickup-point id. A value of 0 means nothing is chosen, and the
     * order button refuses to submit.
     */
    var id : Int = 0
    lateinit var mEmptyView: View
    var uid = 0
    var mGoodsCarBeans: MutableList<GoodsCarSettieBean.GoodsListBean> = mutableListOf()
    /**
     * Set to 1, the address row is shown and the address prompt is used. Any other value shows the
     * pickup-point row instead.
     */
    var type = 1
    var ids = ""
    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        // If the extra is missing, this becomes an empty string, which is then passed unchanged
        // into the order request.
        ids = intent.getStringExtra("ids") ?: ""
    }
    /**
     * Lazy, so the popup is only built on the first tap. The activity serves as both its context
     * and its click listener.
     */
    private val mDeliveryMethodPopWindow: DeliveryMethodPopWindow by lazy {
        DeliveryMethodPopWindow(this, this)
    }
    /**
     * The adapter is backed by mGoodsCarBeans itself, so adding to that list and calling
     * notifyDataSetChanged refreshes the rows.
     */
    private val mAdapter: BaseQuickAdapter<GoodsCarSettieBean.GoodsListBean, BaseViewHolder> by lazy {
        BaseBindingAdapter(mGoodsCarBeans) {
            setProvider(GoodsCarSettingAccountProvider())
        }
    }
    override fun layout(): Int {
        return R.layout.activity_settle_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Both database queries run off the main thread. Only the view updates switch back to
        // Main, and `uid` is assigned on the background thread.
        Coroutines.io {
            val addressBean =
                AppDatabase.invoke(applicationContext).defaultAddressDao.queryDefaultAddress()
            val queryUserInfo = AppDatabase.invoke(applicationContext).getUserDao().queryUserInfo()
            uid = queryUserInfo?.id ?: 0
            withContext(Dispatchers.Main) {
                // With no default address stored, `id` stays 0 and the address labels keep their
                // layout text.
                addressBean?.let {
                    id = it.id
                    findViewById<TextView>(R.id.mNameTv).text = it.name
                    findViewById<TextView>(R.id.mNumberTv).text = it.phone
                    findViewById<TextView>(R.id.mDeliveryAddressTv).text = it.detailedAddress
                }
                findViewById<TextView>(R.id.mCurrentGoldNumTv).text = queryUserInfo?.gold.toString()
            }
        }

        // Inflated with no parent and later used as the adapter's empty view when the goods list
        // is null or empty.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        findViewById<RecyclerView>(R.id.mSettleAccountGoodsRv).apply {
            layoutManager = LinearLayoutManager(this@SettleAccountActivity)
            adapter = mAdapter
        }
        findViewById<View>(R.id.mDeliveryMethodClickV).setOnClickListener {
            mDeliveryMethodPopWindow.showPopupWindow(
                this,
                window.decorView.findViewById(android.R.id.content)
            )
        }

        findViewById<ConstraintLayout>(R.id.mAddressCl).setOnClickListener {
            val intent = Intent(this, DeliveryAddressActivity::class.java)
            intent.putExtra("type", 1)
            startActivityForResult(intent, SETTLE_ADDRESS_REQUEST_CODE)
        }
        findViewById<ConstraintLayout>(R.id.mRxchangePointCl).setOnClickListener {
            startActivityForResult(
                Intent(this, RxchangePointActivity::class.java),
                SELECT_RECHARGE_REQUEST_CODE
            )
        }
        findViewById<TextView>(R.id.mCarOrderTv).setOnClickListener {
            // For example, with id 0 and type 2, the pickup-point prompt is shown and nothing is
            // posted.
            if (id == 0) {
                if (type==1){
                    toasty("请您选择收货地址")
                }else{
                    toasty("请您选择兑换自提点")
                }
                return@setOnClickListener
            }
            // The request carries the cart ids, the user id, the chosen address or point id, and
            // the method type.
            mViewModel.onAddCarOrderData.postValue(SettingAccountViewModel.Companion.AddCarReq(ids,uid,id,type))
        }
    }

    override fun initViewObservable(viewModel: SettingAccountViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onGoodsCarSettineData.observe(this, Observer<GoodsCarSettieBean> {
            if (it?.goodsList.isNullOrEmpty()){
                mAdapter.setEmptyView(mEmptyView)
            }else{
                // Goods are appended, not replaced, and the total is summed over the whole list.
                // Two items with gold 5 × num 2 and gold 3 × num 1 show 13.
                mGoodsCarBeans.addAll(it?.goodsList!!)
                var gold = 0
                for (item in mGoodsCarBeans) {
                    gold += item.gold*item.num
                }
                findViewById<TextView>(R.id.mNeedGoldNumTv).text = gold.toString()
                mAdapter.notifyDataSetChanged()
            }
        })
        viewModel.onAddCarOrderEvent.observe(this, Observer<Boolean> {
            // A false result leaves the screen open.
            if (it){
                // The event is posted as sticky, so a subscriber that registers after this point
                // still receives it.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.FINISH_GOODS_STORE_EVENT))
                startActivity(Intent(this,OrderActivity::class.java))
                finish()
            }
        })
    }

    /**
     * Toggles which picker row is visible; switching to another method clears the selected id.
     */
    override fun onClick(str: String,type:Int) {
        if (this.type != type) id = 0
        this.type = type
        if(type==1){
            findViewById<ConstraintLayout>(R.id.mAddressCl).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.mRxchangePointCl).visibility = View.GONE
        }else{
            findViewById<ConstraintLayout>(R.id.mAddressCl).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.mRxchangePointCl).visibility = View.VISIBLE
        }

        // The label shows whatever text the popup passes for the chosen method.
        findViewById<TextView>(R.id.mDeliveryMethodStrTv).text = str
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker leaves `id` and all the labels untouched.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == SETTLE_ADDRESS_REQUEST_CODE){
                // When data or the extra is missing, `id` falls back to 0, so the order button
                // blocks again.
                id = data?.getIntExtra("id",0) ?: 0
                val addressBean = data?.extras?.getParcelable<AddressBean>("addressBean")
                addressBean?.let {
                    findViewById<TextView>(R.id.mNameTv).text = it.name
                    findViewById<TextView>(R.id.mNumberTv).text = it.phone
                    findViewById<TextView>(R.id.mDeliveryAddressTv).text = "${it.detailedAddress}"
                }
            }else if (requestCode == SELECT_RECHARGE_REQUEST_CODE){
                id = data?.getIntExtra("id",0) ?: 0
                // A missing extra shows an empty label, while `id` may still be set from the "id"
                // extra.
                val addressStr = data?.getStringExtra("addressPoint").orEmpty()
                findViewById<TextView>(R.id.mPointTv).text = addressStr
            }
        }

    }
}
