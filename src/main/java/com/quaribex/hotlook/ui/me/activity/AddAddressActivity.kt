/*
 * Shows a screen for adding or editing a delivery address, with its fields held in
 * AddAddressViewModel through data binding. When the launching intent carries an "addressBean"
 * parcelable, its values are copied into the view model and the title becomes the edit title;
 * otherwise the title is the add title. Tapping the delivery-address text hides the keyboard and
 * opens the ProvinceUtils picker, which calls back into onSelectProvinceAndCityAndArea. Both the
 * prefill and the picker callback post an AddNewAddressReq to onAddressEvent.
 */
package com.quaribex.hotlook.ui.me.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.listener.ProvinceSelectListener
import com.quaribex.hotlook.utils.ProvinceUtils
import com.quaribex.hotlook.viewmodel.me.AddAddressViewModel
import com.quaribex.hotlook.widget.ActionBarView

/**
 * Description: 添加送货地址
 */
@DataBind
class AddAddressActivity : AppBaseActivity<AddAddressViewModel>(),ProvinceSelectListener {

    override fun initVariableId(): Int = 50

    override fun layout(): Int = R.layout.activity_add_address

    @JvmField
    var mProvinceUtils: ProvinceUtils?= null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The helper is created and this activity registered as its listener here; until then the
        // safe calls make the picker click do nothing.
        mProvinceUtils = ProvinceUtils(this)
        mProvinceUtils?.setOnProvinceSelectListener(this)

        findViewById<TextView>(R.id.mDeliveryAddressTv).setOnClickListener {
            hideSoftInput(this@AddAddressActivity)
            selectCityPicker()
        }

        // The edit title is used only when extras exist and hold a non-null "addressBean"; missing
        // extras and a missing key both fall back to the add title.
        if (intent.extras != null) {
            val addressBean = intent.extras?.getParcelable<AddressBean>("addressBean")
            if(addressBean != null) {
                mViewModel.name = addressBean.name
                mViewModel.phoneNum = addressBean.phone
                mViewModel.detailAddress = addressBean.detailedAddress
                mViewModel.city = addressBean.city
                mViewModel.area = addressBean.area
                // Built area first, then city, so area "X" and city "Y" show as "X Y".
                mViewModel.deliveryAddress = addressBean.area + " " + addressBean.city
                mViewModel.id = addressBean.id
                mViewModel.isDelet = addressBean.isDelet
                mViewModel.createTime = addressBean.createTime
                // The bean's code, city and area are posted so the view model receives the
                // existing location.
                mViewModel.onAddressEvent.postValue(AddAddressViewModel.Companion.AddNewAddressReq(addressBean.code,addressBean.city,addressBean.area))
                findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextView("编辑地址")
            }else{
                findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextView("新增地址")
            }
        }else{
            findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextView("新增地址")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectCityPicker() {
        mProvinceUtils?.showPickerView()
    }

    @SuppressLint("SetTextI18n")
    override fun onSelectProvinceAndCityAndArea(
        province: String,
        city: String,
        area: String
    ) {
        // The request carries an empty code, the picked city and the picked province; the picked
        // area is not used.
        mViewModel.onAddressEvent.postValue(AddAddressViewModel.Companion.AddNewAddressReq("",city,province))
        val deliveryAddressTv = findViewById<TextView>(R.id.mDeliveryAddressTv)
        // Province "P" and city "C" appear as "P C".
        deliveryAddressTv.text = province + " " + city
    }
}
