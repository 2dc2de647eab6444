/*
 * Shows an order form for one goods item passed in the launching intent and submits it through the
 * view model. The user picks express delivery (type 1) or offline self-pickup (type 2) from a
 * popup. Then they choose an address or pickup point in another activity, whose returned id is
 * stored in id_2. Settling requires a nonzero id_2 and posts a CarOrderReq to
 * onImmediateOrderEvent. When immediateAddressResData emits true, sticky events are posted,
 * OrderActivity opens and this screen finishes.
 */
package com.quaribex.hotlook.ui.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.luck.picture.lib.tools.SPUtils
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.activity.DeliveryAddressActivity
import com.quaribex.hotlook.ui.me.activity.OrderActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.store.InputOrderViewModel
import com.quaribex.hotlook.widget.dialog.DeliveryMethodPopWindow
import com.quaribex.hotlook.widget.dialog.GoodsDetailSKU

import kotlinx.android.synthetic.main.activity_input_order.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

// 填写订单
class InputOrderActivity : AppBaseActivity<InputOrderViewModel>(), DeliveryMethodPopWindow.OnClickListener {

    /**
     * Id returned by the address or pickup-point picker; 0 means nothing chosen and blocks
     * settling. It is cleared whenever the delivery type changes.
     */
    var id_2 = 0
    //收货类型：1=快递，2=兑换自提    type
    var type = 2

    /**
     * Request codes let onActivityResult tell which picker returned, and so which views to fill.
     */
    companion object {
        //收货地址
        const val ADDRESS_REQUEST_CODE = 1

        //兑换点
        const val RECHARGE_POINT_REQUEST_CODE = 2
    }

    //选择收货方式
    private val mDeliveryMethodPopupWindow by lazy {
        // Created lazily on the first tap; this activity is both its context and its listener,
        // receiving onClick(str, type).
        DeliveryMethodPopWindow(
            this,
            this
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val intent = intent
        val extras = intent.extras
        // If the "carGoodsBean" extra is absent, the item views stay unset and the settle tap
        // posts no request.
        val parcelable = extras?.getParcelable<GoodsDetailSKU.Companion.CarGoodsBean>("carGoodsBean")
        if (null != parcelable){
            mGoodsSdv.setImageURI(parcelable.goodsImage)
            mGoodsNameTv.text = parcelable.goodsName
            mGoodsGoldTv.text = parcelable.goodsGold.toString() + "金币"
            // Total gold needed is unit gold times quantity, e.g. 50 × 3 shows 150.
            mInputNeedGoldNumTv.text = (parcelable.goodsGold * parcelable.goodsNum).toString()
            mGoodsNumTv.text = "× " + parcelable.goodsNum

            // The database query runs on the IO dispatcher, and the text is set back on Main
            // because views must be touched on the main thread; no stored user shows 0.
            Coroutines.io{
                val userInfoBean = AppDatabase(this@InputOrderActivity).getUserDao().queryUserInfo()
                val gold = userInfoBean?.gold ?: 0
                withContext(Dispatchers.Main){
                    mInputCurrentGoldNumTv.text = gold.toString()
                }
            }
        }

        // Applies the layout for the starting type 2 before the user chooses anything.
        setRxchargeMethod()
        //收货方式
        mDeliveryMethodClickV.setOnClickListener {
            mDeliveryMethodPopupWindow.showPopupWindow(this, window.decorView.findViewById(android.R.id.content))
        }
        //添加收货地址
        mAddressClickTv.setOnClickListener {
            // The picker opened depends on the current type; any other type value opens nothing.
            if (type == 1){
                val intent = Intent(this, DeliveryAddressActivity::class.java).putExtra("type",1)
                startActivityForResult(intent, ADDRESS_REQUEST_CODE)
            }else if (type == 2){
                startActivityForResult(Intent(this, RxchangePointActivity::class.java), RECHARGE_POINT_REQUEST_CODE)
            }
           }
        //点击结算下单
        mSettleAccountSureTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The toast names the missing choice for the current type, so the same zero id_2
                // yields different prompts.
                if (id_2 == 0){
                    if (type == 1){
                        ToastUtils.s(this@InputOrderActivity, "请您选择收货地址")
                    }else if (type == 2){
                        ToastUtils.s(this@InputOrderActivity, "请您选择兑换自提点")
                    }

                }else{
                        Coroutines.io {
                            // A missing user row sends uid 0 in the request.
                            val uid = AppDatabase(this@InputOrderActivity.applicationContext).getUserDao().queryUserInfo()?.id ?: 0
                            withContext(Dispatchers.Main){
                                if (null != parcelable){
                                    // The request carries goods id, quantity, goods type, uid, the
                                    // chosen id_2 and the delivery type.
                                    mViewModel.onImmediateOrderEvent.postValue(
                                        InputOrderViewModel.Companion.CarOrderReq(
                                            parcelable.id, parcelable.goodsNum,
                                            parcelable.type, uid, id_2, type
                                        )
                                    )
                                }
                            }
                        }
                }
            }
        })
    }


    /**
     * Only runs at startup; later switches go through onClick, which takes the label from the
     * popup instead.
     */
    private fun setRxchargeMethod() {
        if (type == 1){
            mRxchangePointCl.visibility = View.GONE
            mAddressCl.visibility = View.VISIBLE
            mDeliveryMethodStrTv.text = "快递配送"
        }else{
            mRxchangePointCl.visibility = View.VISIBLE
            mAddressCl.visibility = View.GONE
            mDeliveryMethodStrTv.text = "线下兑换"
        }
    }

    override fun layout() = R.layout.activity_input_order

    override fun initViewObservable(viewModel: InputOrderViewModel) {
        super.initViewObservable(viewModel)
        // True signals that the order was placed.
        viewModel.immediateAddressResData.observe(this, Observer {
            if (it){
                // Sticky posting lets subscribers that register later still receive the event.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.FINISH_GOODS_STORE_EVENT))
                // Event REFRESH_HOME_DATA is posted only when "is_new_user" reads false. Event FINISH_GOODS_STORE_EVENT is always
                // posted on success.
                if (!SPUtils.getInstance().getBoolean("is_new_user")) {
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA))
                }

                startActivity(Intent(this, OrderActivity::class.java))
                // Finishing means back from OrderActivity does not return to the submitted form.
                finish()
            }
        })
    }

    override fun onClick(str: String, type: Int) {
        mDeliveryMethodStrTv.text = str
        // Resets only on an actual change, so re-picking the same method keeps the choice. For
        // example, switching from 2 to 1 after picking point 7 sets id_2 to 0 until an address is
        // chosen.
        if (this.type != type) id_2 = 0
        this.type = type

        //1=快递，2=线下兑换
        if (type == 1){
            mRxchangePointCl.visibility = View.GONE
            mAddressCl.visibility = View.VISIBLE
        }else{
            mRxchangePointCl.visibility = View.VISIBLE
            mAddressCl.visibility = View.GONE
        }
        
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves id_2 and the shown text unchanged.
        if (resultCode == RESULT_OK) {
            //收货地址 ADDRESS_REQUEST_CODE
            if(requestCode == ADDRESS_REQUEST_CODE) {
                // A result without "id" stores 0, which keeps settling blocked.
                id_2 = data?.getIntExtra("id",0)?:0
                val mAdressBean: AddressBean? = data?.extras?.getParcelable("addressBean")
                if (mAdressBean!=null) {
                    mNameTv.text = mAdressBean.name
                    mNumberTv.text = mAdressBean.phone
                    mDeliveryAddressTv.text = mAdressBean.detailedAddress.toString()
                }

                //兑换点
            }else if (requestCode == RECHARGE_POINT_REQUEST_CODE) {
                // The pickup point's id replaces id_2, and its "addressPoint" string is shown, or
                // empty if absent.
                id_2 = data?.getIntExtra("id",0)?:0
                val addressPoint = data?.getStringExtra("addressPoint")?:""
                mInputPointTv.text = addressPoint
            }
        }
    }
}
