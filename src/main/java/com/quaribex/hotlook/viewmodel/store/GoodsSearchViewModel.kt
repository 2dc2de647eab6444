/*
 * Backs a goods search screen: it runs keyword searches, keeps a local search history and fetches
 * hot search terms. In onCreate, a coroutine switches to the main thread and searches the preset
 * key, if any, with sortBy 1 and sort 2. It then requests hot terms. Because key is read only when
 * that coroutine runs, it should be set before onCreate. Search results are posted to
 * onSearchEvent and hot terms to mGoodsSearchData, where the view can observe them. Every search
 * first records its keyword in a history string stored through SPUtils under
 * "goods_search_record", with entries joined by "%*".
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

/**
 * 商城搜索列表
 */
class GoodsSearchViewModel(application: Application) : BaseViewModel(application) {
    private var uid: Int = 0
    var key: String = ""

    private val mGoodsModel by obtainAppKodeinAware().instance<GoodsModel>()
    val onSearchEvent = MutableLiveData<List<GoodsBean>>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        Coroutines.io {
            run {
                withContext(Dispatchers.Main) {
                    if (key.isNotEmpty()) {
                        searchGoods(key, 1, 2)
                    }
                }
                withContext(Dispatchers.Main) {
                    hotKey();
                }
            }
        }
    }

    val mGoodsSearchData = MutableLiveData<List<HotSearchBean>>()
    fun searchGoods(name: String, sortBy: Int, sort: Int) {
        val str = SPUtils.getInstance().getString("goods_search_record")
        val localAll = ArrayList<String>()
        // For example, a stored "shoes%*bag" splits into [shoes, bag]. The filter drops empty
        // pieces, so an empty stored string yields an empty history.
        localAll.addAll(str.split("%*").filter { it.isNotEmpty() })
        // Removing and then reinserting at index 0 keeps the history free of duplicates and newest
        // first: searching "bag" on [shoes, bag] saves "bag%*shoes".
        if (localAll.contains(name)) localAll.remove(name)
        localAll.add(0, name)
        SPUtils.getInstance().put("goods_search_record", localAll.joinToString("%*"){it})
        // Always requests page 1 with a limit of 100, so this search does not page through
        // results.
        mGoodsModel.searchGoods(name, sortBy, sort, 1, 100)
            .ioToUI().autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<GoodsBean>>() {
                override fun _onNext(t: List<GoodsBean>) {
                    onSearchEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun hotKey() {
        mGoodsModel.getTopSearch(2).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object : RxSubscriber<List<HotSearchBean>>() {
                override fun _onNext(t: List<HotSearchBean>) {
                    mGoodsSearchData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}
