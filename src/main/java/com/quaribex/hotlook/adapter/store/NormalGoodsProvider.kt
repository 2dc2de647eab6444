/*
 * Renders one goods entry in a multi-type list and handles its two taps. convert binds the
 * GoodsBean to the item layout and wires the cart icon. Tapping the icon reads the stored user on
 * an IO coroutine, then calls addShoppingCar on the main thread, which posts the request through
 * GoodsModel and shows a toast on success. Tapping the row opens GoodsDetailActivity with gid,
 * state 2 and the constructor's isNewUser flag.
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
import com.quaribex.hotlook.databinding.ItemGoodsListBinding
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

/**
 * 普通商品
 *
 */
class NormalGoodsProvider(
    val lifecycle: Lifecycle,
    val isNewUser: Boolean,
) : BaseBindingItemProvider<GoodsBean, ItemGoodsListBinding>() {

    /**
     * The layout resource id doubles as the view type key, so providers with different layouts get
     * different types.
     */
    override fun viewType(): Int {
        return layout()
    }


    override fun layout(): Int = R.layout.item_goods_list


    override fun convert(
        helper: BaseBindingViewHolder<ItemGoodsListBinding>?,
        data: GoodsBean?,
        position: Int
    ) {
        helper?.binding?.apply {
            goodsBean = data
            mGoodsCarIv.setOnClickListener {
                // Read the logged-in user off the main thread, then add to cart on the main thread
                Coroutines.io {
                    val userEntity =
                        AppDatabase.invoke(mContext).getUserDao().queryUserInfo()
                    // With no stored user, uid falls back to 0 and is still sent.
                    val uid = userEntity?.id ?: 0
                    // A null bean gives gid 0; quantity is 1 and state is 2, the same state the
                    // detail screen receives.
                    withContext(Dispatchers.Main) { addShoppingCar(uid, 1, data?.id ?: 0, 2) }
                }
            }
        }
    }

    private fun addShoppingCar(uid: Int, num: Int, gid: Int, state: Int) {
        // The delegate resolves GoodsModel from the app-wide Kodein container on each call.
        val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()
        // The subscription is disposed on ON_DESTROY of the given lifecycle, so no toast appears
        // after that.
        goodsModel.addShoppingCar(uid, num, gid, state)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<Any>() {
                // Failures are only printed after the base handling, and no message reaches the
                // user.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

                override fun _onNext(t: Any) {
                    ToastUtils.s(mContext, "添加成功")
                }
            })
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemGoodsListBinding>?,
        data: GoodsBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        val intent = Intent(mContext, GoodsDetailActivity::class.java)
        intent.putExtra("gid", data?.id)
        intent.putExtra("state", 2)
        intent.putExtra("isNewUser", isNewUser)
        mContext.startActivity(intent)
    }
}
