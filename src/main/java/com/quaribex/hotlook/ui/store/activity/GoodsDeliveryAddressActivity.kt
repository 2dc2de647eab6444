/*
 * Lets the user confirm how a goods item or lottery prize will be delivered. A goods or lottery
 * parcelable from the intent extras fills the header views and sets the view model's id and zjid.
 * The popup picks a delivery method, which sets the view model's type and shows either the address
 * block or the recharge-point block. Tapping that block opens a picker chosen by type, and the
 * picker's result stores the chosen id in did and fills the block's text. A
 * FINISH_GOODS_STORE_EVENT from the EventBus closes the screen.
 */
package com.quaribex.hotlook.ui.store.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.activity.DeliveryAddressActivity
import com.quaribex.hotlook.viewmodel.store.GoodsDeliveryAddressViewModel
import com.quaribex.hotlook.widget.dialog.DeliveryMethodPopWindow

import kotlinx.android.synthetic.main.activity_goods_delivery_adress.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 商品邮寄地址
 */
@DataBind
class GoodsDeliveryAddressActivity : AppBaseActivity<GoodsDeliveryAddressViewModel>(),DeliveryMethodPopWindow.OnClickListener{

    /**
     * Lazy, so the popup is built on the first tap; this activity serves as both its context and
     * its click listener.
     */
    private val mDeliveryMethodPopupWindow by lazy { DeliveryMethodPopWindow(this, this) }

    companion object{
        /**
         * The two request codes tell onActivityResult which picker returned.
         */
        const val ADDRESS_REQUEST_CODE = 1
        const val RECHARGE_POINT_REQUEST_CODE = 2
    }
    override fun layout() = R.layout.activity_goods_delivery_adress

    override fun initVariableId() = 50

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        // The popup is anchored to the window's content view.
        mDeliveryMehodV.setOnClickListener {
            mDeliveryMethodPopupWindow
                .showPopupWindow(this,window.decorView.findViewById(android.R.id.content))
        }
        mRxchangeCl.setOnClickListener {
            // When type is neither 1 nor 2, for example before any method was picked, tapping does
            // nothing.
            if (mViewModel.type == 1){
                var intent = Intent(this,DeliveryAddressActivity::class.java)
                intent.putExtra("type",1)
                startActivityForResult(intent, ADDRESS_REQUEST_CODE)
            }else if (mViewModel.type == 2){
                startActivityForResult(Intent(this, RxchangePointActivity::class.java), RECHARGE_POINT_REQUEST_CODE)
            }
        }
    }

    override fun initViewObservable(viewModel: GoodsDeliveryAddressViewModel) {
        super.initViewObservable(viewModel)
        // 获取商品数据
        intent.extras?.let {
            // Both extras blocks run in turn; if both parcelables are present, the lottery values
            // set below overwrite these.
            var goodsBean = it.getParcelable<LotteryBean>("goodsBean")
            if (goodsBean != null){
                // Field mapping differs by source: goods id goes to id and zjid to zjid, while a
                // lottery's gid goes to id and its id goes to zjid.
                mViewModel.id = goodsBean.id
                mViewModel.zjid = goodsBean.zjid
                mGoodsSdv.setImageURI(goodsBean.img)
                mGoodsNameTv.text = goodsBean.name
                // For num 300 this shows "300金币".
                mGoodsGoldTv.text = goodsBean.num.toString() + "金币"
            }
        }
        intent.extras?.let {
            var lotteryBean = it.getParcelable<LotteryInfoBean>("lotteryBean")
            if (lotteryBean != null){
                mViewModel.id = lotteryBean.gid
                mViewModel.zjid = lotteryBean.id
                mGoodsSdv.setImageURI(lotteryBean.img)
                mGoodsNameTv.text = lotteryBean.jpNmae
                // Lottery prizes always show a zero gold cost.
                mGoodsGoldTv.text = "0金币"
            }
        }
    }

    /**
     * Type 1 shows the address block. Any other type shows the recharge-point block and hides the
     * address. Switching to another method clears the chosen id.
     */
    override fun onClick(str: String,type :Int) {
        mLotteryDeliveryAddressTv.text = str
        // did is reset only when the method actually changes, so picking the same method again
        // keeps the chosen address or point.
        if (mViewModel.type != type) mViewModel.did = 0
        mViewModel.type = type
        if (type == 1){
            mRxchangePointCl.visibility = View.GONE
            mAddressCl.visibility = View.VISIBLE
        }else{
            mRxchangePointCl.visibility = View.VISIBLE
            mAddressCl.visibility = View.GONE
        }
    }

    // 选择地址
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers leave did and the shown text unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS_REQUEST_CODE -> {
                    // 地址选择
                    mViewModel.did = data?.getIntExtra("id",0) ?: 0
                    var addressBean = data?.extras?.getParcelable<AddressBean>("addressBean")
                    if (addressBean != null){
                        mNameTv.text = addressBean.name
                        mNumberTv.text = addressBean.phone
                        // Area and detailed address are joined without a separator.
                        mDeliveryAddressTv.text = addressBean.area + addressBean.detailedAddress
                    }
                }
                RECHARGE_POINT_REQUEST_CODE -> {
                    // 充值点选择
                    mViewModel.did = data?.getIntExtra("id",0) ?: 0
                    // A missing string becomes an empty text rather than null.
                    var addressPoint = data?.getStringExtra("addressPoint") ?:""
                    mInputPointTv.text = addressPoint
                }
            }
        }

    }

    /**
     * Like the category screen, this closes on event type FINISH_GOODS_STORE_EVENT and runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig){
        if (eventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering balances the registration in initView.
        EventBus.getDefault().unregister(this)
    }

}
