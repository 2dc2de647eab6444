/*
 * Binds each row of a favourited-goods list: the row's GoodsBean goes onto the data binding, the
 * cart icon and delete button get click handlers, and a tap on the row opens the goods detail
 * screen. Both buttons read the stored user on an IO coroutine, then switch to Main to start an Rx
 * request through a GoodsModel resolved from Kodein. The request runs through ioToUI and is
 * disposed at the given lifecycle's ON_DESTROY. A successful removal reports the bound position
 * through RemoveCallback so the owner can drop that row.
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
import com.quaribex.hotlook.databinding.ItemCollectGoodsListBinding
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class CollectGoodsProvider(
    val lifecycle: Lifecycle,
    private val callback: RemoveCallback
) :
    BaseBindingItemProvider<GoodsBean, ItemCollectGoodsListBinding>() {
    /**
     * The layout id doubles as the view type, so every row that uses this layout is handled by
     * this provider.
     */
    override fun viewType(): Int {
        return layout()
    }

    override fun layout(): Int = R.layout.item_collect_goods_list

    override fun convert(
        helper: BaseBindingViewHolder<ItemCollectGoodsListBinding>?,
        data: GoodsBean?,
        position: Int
    ) {
        // If the holder or its binding is null, nothing is bound and no listeners are set.
        helper?.binding?.run {
            goodsBean = data
            mGoodsCarIv.setOnClickListener {
                Coroutines.io {
                    // The user row is read inside the IO coroutine so the database query stays off
                    // the main thread; only the request start moves back to Main.
                    val user = AppDatabase.invoke(mContext).getUserDao().queryUserInfo()
                    // The quantity is fixed at 1, so each tap adds one unit; a missing user,
                    // product id or type is sent as 0.
                    withContext(Dispatchers.Main) { addShoppingCar(user?.id ?: 0, 1, data?.productId ?: 0, data?.type ?: 0) }
                }
            }
            del.setOnClickListener {
                Coroutines.io {
                    val user = AppDatabase.invoke(mContext).getUserDao().queryUserInfo()
                    withContext(Dispatchers.Main) {
                        // The position passed on is the one captured when this row was bound, and
                        // it is what the callback later receives.
                        delCollect(user?.id ?: 0, data?.productId ?: 0,data?.type ?: 0, position)
                    }
                }


            }
        }

    }

    private fun addShoppingCar(uid: Int, num: Int, gid: Int, state: Int) {
        // The model is looked up through the app's Kodein container on each call rather than being
        // held by the provider.
        val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
        goodsModel.addShoppingCar(uid, num, gid, state)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<Any>() {
                // The toast shows only when the request emits a value; completing without one
                // shows nothing.
                override fun _onNext(t: Any) {
                    ToastUtils.s(mContext, "添加成功")
                }

                // Failures get the base subscriber's handling plus a stack trace; no toast is
                // shown and nothing else changes.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    fun delCollect(uid: Int, gid: Int, type: Int, position: Int) {
        val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
        goodsModel.removeGoodCollection(uid, gid, type)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<Any>() {
                override fun _onNext(t: Any) {
                    ToastUtils.s(mContext, "删除成功")
                    // The owner is notified only on success, so a failed delete leaves the row in
                    // place.
                    callback.onRemove(position)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * Detail screen receives the product id under "gid" and the goods type under "state"; data is
     * non-null here, unlike in convert.
     */
    override fun onClick(
        helper: BaseBindingViewHolder<ItemCollectGoodsListBinding>?,
        data: GoodsBean,
        position: Int
    ) {
        super.onClick(helper, data, position)
        val intent = Intent(mContext, GoodsDetailActivity::class.java)
        intent.putExtra("gid", data.productId)
        intent.putExtra("state", data.type)
        mContext.startActivity(intent)
    }

    /**
     * Implemented by the list's owner, which receives the position of a row whose favourite was
     * removed.
     */
    interface RemoveCallback {
        fun onRemove(position: Int)
    }

}
