/*
 * Renders one goods entry in a multi-type list, binding the bean to the item layout. Tapping the
 * cart icon adds one unit of that goods to the cart for the locally stored user. Tapping the item
 * itself opens the goods detail screen. The cart path runs in order: a database read on an IO
 * coroutine, then a switch to the main thread, then a network call whose subscription ends when
 * the lifecycle passed to the constructor reaches ON_DESTROY.
 */
package com.quaribex.hotlook.adapter.store

import android.content.Intent

import androidx.lifecycle.Lifecycle

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.databinding.ItemGoodsActionBinding
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class ActionGoodsProvider(val lifecycle: Lifecycle) : BaseBindingItemProvider<GoodsBean, ItemGoodsActionBinding>() {

    /**
     * The layout resource id doubles as the view type, so this provider and its layout share one
     * identifier.
     */
    override fun viewType(): Int {
        return layout()
    }

    override fun convert(helper: BaseBindingViewHolder<ItemGoodsActionBinding>?, data: GoodsBean?, position: Int) {
        helper?.binding?.run {
            goodsBean = data
            // The listener captures this item's data, so each rebind replaces it with the current
            // bean.
            mGoodsCarIv.setOnClickListener {
                Coroutines.io {
                    // The user lookup reads the database off the main thread; with no stored user
                    // or no id, uid falls back to 0.
                    val uid = AppDatabase.invoke(mContext.applicationContext)
                            .getUserDao()
                            .queryUserInfo()?.id ?: 0
                    // The request and its later toast start from the main thread once the id is
                    // known.
                    withContext(Dispatchers.Main) {
                        // Quantity and state are fixed at 1, and a missing goods id is sent as 0.
                        addShoppingCar(uid, 1, data?.id ?: 0, 1)
                    }
                }
            }
        }
    }

    override fun layout(): Int {
        return R.layout.item_goods_action
    }

    override fun onClick(helper: BaseBindingViewHolder<ItemGoodsActionBinding>?, data: GoodsBean?, position: Int) {
        super.onClick(helper, data, position)
        mContext.startActivity(Intent(mContext, GoodsDetailActivity::class.java).apply {
            // The detail screen receives the goods id under "gid" and a fixed state of 1.
            putExtra("gid", data?.id)
            putExtra("state", 1)
        })
    }

    private fun addShoppingCar(uid: Int, num: Int, gid: Int, state: Int) {
        // GoodsModel is resolved from the application Kodein container on every call.
        val goodsModel: GoodsModel by obtainAppKodeinAware().instance()
        goodsModel.addShoppingCar(uid, num, gid, state)
                .ioToUI()
                .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
                .subscribe(object : RxSubscriber<Any>() {
                    override fun _onNext(t: Any) {
                        ToastUtils.s(mContext, "添加成功")
                    }

                    // Failures are only logged, so no message reaches the user.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        e.printStackTrace()
                    }
                })
    }
}
