/*
 * Binds each shopping-cart row to a GoodsBean, drawing its selection icon and quantity counter,
 * and turns user changes into callbacks. Tapping the icon flips isSelect on the bean and reports
 * the row's current position through onItemClick. A counter change either resets to 1 locally or
 * goes through addShoppingCarNum to GoodsModel, and once the request settles the bean is updated
 * and onRefreshEvent is called. Requests are disposed when the supplied lifecycle reaches
 * ON_DESTROY.
 */
package com.quaribex.hotlook.adapter.store

import android.annotation.SuppressLint
import android.view.View

import androidx.lifecycle.Lifecycle

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoodsCarListBinding
import com.quaribex.hotlook.widget.NumberCountTimerView

import org.kodein.di.generic.instance

/**
 * 商品列表Provider
 */
class GoodsCarProvider(val lifecycle: Lifecycle, val onRefreshGoodsCarListener: OnRefreshGoodsCarListener) : BaseBindingItemProvider<GoodsBean, ItemGoodsCarListBinding>() {
    /**
     * The layout resource id doubles as the view type, so rows from this provider are told apart
     * by their layout.
     */
    override fun viewType(): Int {
        return layout()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseBindingViewHolder<ItemGoodsCarListBinding>?, data: GoodsBean?, position: Int) {
        helper?.let { itemHelper ->
            itemHelper.binding?.let {
                it.goodsBean = data
                 // The icon reflects isSelect as it stands at bind time; the click handler below
                 // keeps it in step afterwards.
                 if (data?.isSelect!!){
                    it.mSelectIv.setImageResource(R.mipmap.icon_select_oval)
                }else{
                    it.mSelectIv.setImageResource(R.mipmap.icon_oval_slices)
                }
                it.mGoodsNum.goods_storage = 100
                it.mGoodsNum.setOnAmountChangeListener(object : NumberCountTimerView.OnAmountChangeListener {
                    override fun onAmountChange(view: View?, amount: Int, action: Int) {
                        // Action 1 with amount 0 never reaches the server: a counter at 1 that
                        // drops to 0 shows a toast, is set back to 1 and reports (1, position).
                        // Any other action-1 amount is sent as type 2, and every other action as
                        // type 1, both with num 1.
                        if (action == 1){
                            if (amount == 0) {
                                //修改商品数量最少为1件
                                "商品数量最少为1件".toasty()
                                it.mGoodsNum.amountNum = 1
                                onRefreshGoodsCarListener.onRefreshEvent(1, itemHelper.layoutPosition)
                            } else {
                                //请求接口修改购物车数量
                                addShoppingCarNum(data.id,1,2,it.mGoodsNum, data, itemHelper.layoutPosition)
                            }
                        }else{
                            addShoppingCarNum(data.id,1,1,it.mGoodsNum, data, itemHelper.layoutPosition)
                        }
                    }
                })

                // The handler reads isSelect at click time, shows the icon for the flipped value,
                // then flips it; layoutPosition is also read at click time, so it stays right if
                // rows have moved since binding.
                it.mSelectIv.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        if (!data.isSelect){
                            it.mSelectIv.setImageResource(R.mipmap.icon_select_oval)
                        }else{
                            it.mSelectIv.setImageResource(R.mipmap.icon_oval_slices)
                        }
                        data.isSelect = !data.isSelect
                        onRefreshGoodsCarListener.onItemClick(itemHelper.layoutPosition)
                    }
                })
                it.mGoodsNum.amountNum = data.num
            }
        }
    }

    /**
     * 修改购物车商品数量
     * @param id Int
     * @param num Int
     * @param type Int
     */
    @SuppressLint("SetTextI18n")
    private fun addShoppingCarNum(id: Int, num: Int, type: Int,numberCountTimer: NumberCountTimerView,data: GoodsBean, position: Int){
        // GoodsModel is resolved from the app's Kodein container on each call.
        val goodsModel: GoodsModel by obtainAppKodeinAware().instance()
        goodsModel.addShoppingCarNum(id, num, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // On success the bean takes the counter's current amount, e.g. a counter moved
                    // from 2 to 3 stores num 3 and reports (3, position).
                    data.num = numberCountTimer.amountNum
                    onRefreshGoodsCarListener.onRefreshEvent(data.num, position)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // On error the counter goes back to the item's stored num, and the item and
                    // listener take that value.
                    numberCountTimer.amountNum = data.num
                    data.num = numberCountTimer.amountNum
                    onRefreshGoodsCarListener.onRefreshEvent(data.num, position)
                }
            })
    }

    override fun layout(): Int {
        return R.layout.item_goods_car_list
    }

    /**
     * Callbacks for the hosting screen: onRefreshEvent carries the quantity and row position after
     * a counter change settles, and onItemClick carries the position after a selection toggle.
     */
    interface OnRefreshGoodsCarListener {
        fun onRefreshEvent(num: Int, position: Int)
        fun onItemClick(position: Int)
    }
}
