/*
 * Shows the shopping cart and lets the user either check out the selected goods or, in edit mode,
 * delete them. The view model supplies cart contents through onShoppingCarEvent, which refills
 * mGoodsList and refreshes the adapter. GoodsCarProvider calls back into onItemClick and
 * onRefreshEvent so the gold total and the select-all icon follow item changes. The settle button
 * builds a comma-separated id string in ids and posts it to the view model, either for deletion or
 * for checkout. A true onShoppingCarGoodsData then opens SettleAccountActivity with those ids,
 * while EventBus registration spans initView to onDestroy.
 */
package com.quaribex.hotlook.ui.store.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.GoodsCarProvider
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.viewmodel.store.GoodsCarViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import es.dmoral.toasty.Toasty
import kotlinx.android.synthetic.main.activity_goods_car.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description:购物车
 */
class GoodsCarActivity : AppBaseActivity<GoodsCarViewModel>(), GoodsCarProvider.OnRefreshGoodsCarListener {

    /**
     * Inflated once in initView and handed to the adapter whenever the cart arrives null or empty.
     */
    var mEmptyView: View? = null
    /**
     * Select-all state, flipped by the select-all icon and recomputed in onItemClick; there it
     * ends true only if no item is unselected, which includes an empty list.
     */
    var isAllSelected: Boolean = false

    /**
     * True while the cart is in delete mode. The total text is then blank and the settle button
     * deletes instead of checking out.
     */
    var isEdit: Boolean = false

    /**
     * Cart data; every path changes it in place and then calls notifyDataSetChanged on the
     * adapter.
     */
    var mGoodsList: MutableList<GoodsBean> = mutableListOf()

    /**
     * Built on first access in initView. The provider gets this activity as its listener, which is
     * how item clicks and quantity changes reach onItemClick and onRefreshEvent.
     */
    private val mGoodsCarAdapter: BaseQuickAdapter<GoodsBean, BaseViewHolder> by lazy {
        BaseBindingAdapter<GoodsBean>(mGoodsList) {
            setProvider(
                GoodsCarProvider(
                    this@GoodsCarActivity.lifecycle, this@GoodsCarActivity
                )
            )
        }
    }

    override fun layout(): Int {
        return R.layout.activity_goods_car
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Paired with the unregister in onDestroy; onFinishEvent only receives events between the
        // two calls.
        EventBus.getDefault().register(this)
        hideSoftInput()
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null)
        // Leaving edit mode restores the checkout label and recomputes the total through
        // getAllShoppingGoodsAmount(false), while entering it blanks the total and turns the
        // button into delete. isEdit flips after the branch, so the branch tests the old mode.
        mActionBarView.setRightClickListener {
            if (isEdit) {
                mActionBarView.setRightTextView("编辑")
                mSettleAccountTv.text = "去结算"
                getAllShoppingGoodsAmount(false)
            } else {
                mActionBarView.setRightTextView("完成")
                mAllGoldTv.text = ""
                mSettleAccountTv.text = "删除"
            }
            isEdit = !isEdit
        }
        mGoodsCarRv.layoutManager = LinearLayoutManager(this)
        mGoodsCarRv.adapter = mGoodsCarAdapter
        mSettleAccountTv.setOnClickListener {
            if (isEdit) {
                //编辑
                ids = ""
                // Each selected item adds its id plus a comma, except the last list item. With ids
                // 4, 7 and 9 and only 4 and 7 selected, this gives "4,7,", and trimEnd leaves
                // "4,7".
                mGoodsList.forEachIndexed { index, goodBean ->
                    if (goodBean.isSelect) {
                        if(index==mGoodsList.size-1){
                            ids+=goodBean.id
                        }else{
                            ids+=goodBean.id.toString()+","
                        }
                    }
                }
                ids = ids.trimEnd(',')
                // If nothing is selected, ids stays empty and no delete request is posted.
                if (ids.isNotEmpty()) {
                    mViewModel.onDeleteGoodsCarEvent.postValue(ids)
                }
            } else {
                // Checkout path: ids is built only from selected items, so the last of them gets
                // no comma, and selected ids 4 and 7 give "4,7".
                var list = mGoodsList.filter { it.isSelect }
                var isLimitedTimeGoods = false
                ids = ""
                // Any selected item with state 3 sets isLimitedTimeGoods.
                list.forEachIndexed { index, goodBean ->
                    if (goodBean.state == 3) {
                        isLimitedTimeGoods = true
                    }
                    ids+=if (list.size-1==index) goodBean.id.toString() else goodBean.id.toString()+","
                }
                if (ids.isEmpty()) {
                    Toasty.normal(this@GoodsCarActivity, "请选择商品").show()
                    return@setOnClickListener
                } else {
                    // If that flag is set and the is_new_user preference is true, a notice dialog
                    // is shown and no checkout request is posted. Otherwise the ids go to
                    // onShoppingCarGoodsEvent.
                    if (isLimitedTimeGoods && SPUtils.getInstance().getBoolean("is_new_user")) {
                        CommonDialog.Builder(this@GoodsCarActivity)
                            .setDialogContentView(R.layout.dialog_new_remind)
                            .setConfirm("确定")
                            .setContent("该专区商品一个用户只能购买一次！")
                            .setConfirmClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {

                                }
                            })
                            .build()
                            .showDialog()
                    } else {
                        mViewModel.onShoppingCarGoodsEvent.postValue(ids)
                    }
                }
            }
        }
        // Applies the flipped select-all state to every item and passes the current mode, so the
        // total stays hidden while editing.
        mAllSelectIv.setOnClickListener {
            isAllSelected = !isAllSelected
            getAllShoppingGoodsAmount(isEdit)
        }

    }

    /**
     * Sets every item's isSelect to isAllSelected, updates the icon and, outside edit mode, shows
     * the total. When all are selected, amount sums gold * num over all items; gold 10 × 2 plus
     * gold 5 × 1 shows "合计：25.0金币", and clearing shows 0.
     */
    private fun getAllShoppingGoodsAmount(edit: Boolean) {
        if (isAllSelected) {
            mAllSelectIv.setImageResource(R.mipmap.icon_select_oval)
        } else {
            mAllSelectIv.setImageResource(R.mipmap.icon_oval_slices)
        }
        var amount = 0.0
        if (isAllSelected) {
            mGoodsList.forEachIndexed { index, goodsBean ->
                var bean = goodsBean
                bean.isSelect = true
                mGoodsList[index] = bean
                amount += bean.gold * bean.num
            }
            mGoodsCarAdapter.notifyDataSetChanged()
            if (!edit) {
                mAllGoldTv.text = "合计：${amount}金币"
            } else {
                mAllGoldTv.text = ""
            }
        } else {
            mGoodsList.forEachIndexed { index, goodsBean ->
                var bean = goodsBean
                bean.isSelect = false
                mGoodsList[index] = bean
                amount += bean.gold * bean.num
            }
            mGoodsCarAdapter.notifyDataSetChanged()
            if (!edit) {
                mAllGoldTv.text = "合计：${0}金币"
            } else {
                mAllGoldTv.text = ""
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable(viewModel: GoodsCarViewModel) {
        super.initViewObservable(viewModel)
        // Replaces the cart contents. A null or empty list clears mGoodsList and shows mEmptyView.
        viewModel.onShoppingCarEvent.observe(this, object : Observer<List<GoodsBean>> {
            override fun onChanged(t: List<GoodsBean>?) {
                if (t == null || t.isEmpty()) {
                    mGoodsList.clear()
                    mGoodsCarAdapter.notifyDataSetChanged()
                    mGoodsCarAdapter.setEmptyView(mEmptyView)
                } else {
                    mGoodsList.clear()
                    mGoodsList.addAll(t)
                    mGoodsCarAdapter.notifyDataSetChanged()
                }
            }

        })
        // Only a true value goes on to checkout. ids still holds the string built by the last
        // settle click and is passed to SettleAccountActivity under the key "ids".
        viewModel.onShoppingCarGoodsData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    // Sticky event REFRESH_HOME_DATA is posted only for users not flagged is_new_user, before the
                    // settle screen starts.
                    if (!SPUtils.getInstance().getBoolean("is_new_user")) EventBus.getDefault().postSticky(
                        EventConfig(
                            EventConfigEventType.REFRESH_HOME_DATA
                        )
                    )
                    var intent = Intent(this@GoodsCarActivity, SettleAccountActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("ids", ids)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun onRefreshEvent(num: Int, position: Int) {
        if (!isEdit) {
            var amount = 0.0
            for (bean in mGoodsCarAdapter.getData()) {
                if (bean != null && bean.isSelect) {
                    amount += bean!!.gold * bean!!.num
                }
            }
            mAllGoldTv.text = "合计：${amount}金币"
        } else {
            mAllGoldTv.text = ""
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onItemClick(position: Int) {
        if (!isEdit) {
            var amount = 0.0
            for (bean in mGoodsList) {
                if (bean != null && bean.isSelect) {
                    amount += bean!!.gold * bean!!.num
                }
            }
            mAllGoldTv.text = "合计：${amount}金币"
        } else {
            mAllGoldTv.text = ""
        }
        isAllSelected = true
        for (bean in mGoodsList) {
            if (!bean.isSelect) {
                isAllSelected = false
                break
            }
        }

        if (isAllSelected) {
            mAllSelectIv.setImageResource(R.mipmap.icon_select_oval)
        } else {
            mAllSelectIv.setImageResource(R.mipmap.icon_oval_slices)
        }
    }

    /**
     * Shared between the settle click handler and the onShoppingCarGoodsData observer, and reset
     * to empty at the start of each settle click.
     */
    var ids: String = ""


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(configEventConfig: EventConfig) {
        // Event type FINISH_GOODS_STORE_EVENT closes the cart; other types are ignored.
        if (configEventConfig.eventType == EventConfigEventType.FINISH_GOODS_STORE_EVENT) {
            finish()
        }
    }


    /**
     * Ends the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
