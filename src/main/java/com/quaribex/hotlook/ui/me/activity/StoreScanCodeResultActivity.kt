/*
 * Lists the goods of a store order after a code scan and lets the user confirm it. The view model
 * pushes order data and a dialog trigger through two LiveData streams. The activity copies each
 * order's goods into one list that the RecyclerView adapter holds. When the dialog is confirmed,
 * it broadcasts a sticky finish event and then closes.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.store.StoreOrderInfoBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.StoreGoodsListProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.me.StoreScanCodeResultViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import org.greenrobot.eventbus.EventBus

@DataBind
class StoreScanCodeResultActivity : AppBaseActivity<StoreScanCodeResultViewModel>(){


    /**
     * Backing list handed to the adapter in initView; it is changed in place and never replaced,
     * so the adapter keeps seeing the current goods.
     */
    private var mGoodsLists:MutableList<StoreOrderInfoBean.GoodListBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<RecyclerView>(R.id.mGoodsListRv).apply {
            layoutManager = LinearLayoutManager(this@StoreScanCodeResultActivity)
            adapter = BaseBindingAdapter(mGoodsLists) {setProvider(StoreGoodsListProvider())}
        }
    }

    override fun initViewObservable(viewModel: StoreScanCodeResultViewModel) {
        super.initViewObservable(viewModel)
        viewModel.mStoreOrderInfoData.observe(this, Observer {
            // Clearing before addAll makes each emission replace the shown goods rather than
            // append to them; an empty goodList leaves the list empty.
            mGoodsLists.clear()
            mGoodsLists.addAll(it.goodList)
            findViewById<RecyclerView>(R.id.mGoodsListRv).adapter?.notifyDataSetChanged()
            refreshUI(46, it)
        })
        viewModel.onShowDialogEvent.observe(this, Observer {
            CommonDialog.Builder(this)
                .setDialogContentView(R.layout.dialog_remind)
                .setConfirm("确定")
                .setContent("确认成功！")
                .setConfirmClickListener(View.OnClickListener {
                    // Posted as sticky so a subscriber that registers after this activity has
                    // finished still receives the event; it is sent before finish() runs.
                    EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.FINISH_STORE_ORDER_EVENT))
                    finish()
                })
                .build()
                .showDialog()
        })
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.activity_store_scan_code_result
    }


}
