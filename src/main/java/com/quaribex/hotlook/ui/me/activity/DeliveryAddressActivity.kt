/*
 * Shows the user's delivery addresses in a list, marks the one stored locally as default, and lets
 * the user pick, edit, delete or add an address. The view model's address LiveData refills a
 * shared mutable list that the adapter wraps. A delete request goes to the view model, and the row
 * is removed only when the delete result reports success. Picking an item replaces the stored
 * default in the local database and, when the screen was opened with type 1, returns the choice to
 * the caller. An EventBus subscription registered in initViewObservable and released in onDestroy
 * triggers reloads.
 */
package com.quaribex.hotlook.ui.me.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.me.AddressBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.DeliveryAddressProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.DeliveryAddressViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryAddressActivity : AppBaseActivity<DeliveryAddressViewModel>(),
    DeliveryAddressProvider.OnDeleteOrEditClickListener {

    /**
     * The adapter is built over mAddressLists itself, so the list is cleared and refilled in place
     * rather than replaced, and notifyDataSetChanged shows the new contents.
     */
    var mAddressListAdapter: BaseBindingAdapter<AddressBean>? = null

    lateinit var mEmptyView: View

    // 地址列表
    private var mAddressLists: MutableList<AddressBean> = mutableListOf()

    // 设置选择地址
    var type = 1 // 1:需要选择地址

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra gives 0, which overrides the field's initial 1, so a result is only
        // returned when the caller passes type 1.
        type = intent.getIntExtra("type",0)
        // Inflated without a parent; the adapter shows it as the empty view when the loaded list
        // has no entries.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        val mAddressListRv = findViewById<RecyclerView>(R.id.mAddressListRv)
        mAddressListRv.layoutManager = LinearLayoutManager(this)
        mAddressListAdapter = BaseBindingAdapter(mAddressLists) {
            setProvider(DeliveryAddressProvider(this@DeliveryAddressActivity))
        }
        mAddressListRv.adapter = mAddressListAdapter

        findViewById<TextView>(R.id.mNewAddBtn).setOnClickListener {
            startActivity(Intent(this, AddAddressActivity::class.java).apply {
                // When no addresses are loaded yet, the new address screen is told to treat the
                // new entry as the default.
                putExtra("isDefault", mAddressLists.isNullOrEmpty())
            })
        }
    }

    override fun initViewObservable(viewModel: DeliveryAddressViewModel) {
        super.initViewObservable(viewModel)

        // Registration happens here, so onRefreshEvent only works after the view model is
        // observed.
        EventBus.getDefault().register(this)

        viewModel.onAddressListData.observe(this, Observer {
            dismissDialog()
            if (it.isNullOrEmpty()) {
                mAddressLists.clear()
                mAddressListAdapter?.setEmptyView(mEmptyView)
                mAddressListAdapter?.notifyDataSetChanged()
            } else {
                mAddressLists.clear()
                it.forEach { addressBean ->
                    val defaultAddress = AppDatabase(this).defaultAddressDao.queryDefaultAddress()
                    // The stored default is queried once per item; an item is marked selected only
                    // when its detailedAddress equals the stored one, e.g. stored "Room 5" marks
                    // every item whose detailedAddress is "Room 5".
                    if (defaultAddress != null) {
                        addressBean.isSelected =
                            defaultAddress.detailedAddress == addressBean.detailedAddress
                    } else {
                        addressBean.isSelected = false
                    }
                }
                mAddressLists.addAll(it)
                mAddressListAdapter?.notifyDataSetChanged()
            }
        })

        viewModel.onDeleteSuccessData.observe(this, Observer {
            if (it.success) {
                // Removal uses the position carried back in the response, and nothing changes when
                // the delete fails.
                mAddressListAdapter?.remove(it.position)
            }
        })
    }

    /**
     * The request is posted with success false; the observer above only acts on a response whose
     * success is true.
     */
    override fun onDelete(index: Int, position: Int) {
        (getMViewModel() as DeliveryAddressViewModel).onDeleteEvent.postValue(DeliveryAddressViewModel.Companion.DeleteAddressResp(false, position, index))
    }

    override fun onEdit(index: Int, position: Int) {
        val intent = Intent(this, AddAddressActivity::class.java).apply {
            // Tells the edit screen whether this item is the one currently marked as default.
            putExtra("isDefault", mAddressLists.get(position).isSelected)
        }
        val bundle = Bundle()
        bundle.putParcelable("addressBean", mAddressLists.get(position))
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onSelectAddress(index: Int, position: Int) {
    }

    override fun onItemClick(index: Int, position: Int) {
        val addressBean = mAddressLists[position]
        // Every flag is cleared before the tapped item is set, so exactly one row shows as
        // selected.
        mAddressLists.forEachIndexed { index_1, addressBean ->
            addressBean.isSelected = false
            mAddressLists.set(index_1, addressBean)
        }
        addressBean.isSelected = true
        mAddressLists.set(position, addressBean)
        mAddressListAdapter?.notifyDataSetChanged()
        // 这里保存到本地 并返回上一个界面
        Coroutines.io {
            // Deleting before inserting keeps a single stored default. The write runs on an IO
            // coroutine and finish below does not wait for it.
            AppDatabase(this)
                .defaultAddressDao.apply {
                    deleteDefaultAddress()
                    insertDefaultAddress(addressBean)
                }
        }
        // Only in select mode is the chosen address sent back with its id and the parcelable bean,
        // and the screen closed.
        if (type == 1) {
            val intent = Intent()
            intent.putExtra("id", addressBean.id)
            val bundle = Bundle()
            bundle.putParcelable("addressBean", addressBean)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun layout(): Int {
        return R.layout.activity_delivery_address
    }


    /**
     * Delivered on the main thread; null is posted because only the signal matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(eventConfig: EventConfig) {
        // Event type REFRESH_ADDRESS_MANAGE_EVENT asks the view model to reload the address list.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_ADDRESS_MANAGE_EVENT) {
            (getMViewModel() as DeliveryAddressViewModel).onRefreshAddressEvent.postValue(null)
        }
    }

    /**
     * Unregistering pairs with the register call in initViewObservable, so the bus does not keep a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
