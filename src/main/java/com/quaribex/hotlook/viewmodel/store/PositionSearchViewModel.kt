/*
 * View model for a search screen that records each search term in a history string in shared
 * preferences, then asks GoodsModel for goods, remind points or hot search terms and posts the
 * results to LiveData fields for the UI to observe. On creation it first runs a remind-point
 * search when key is preset, then loads the hot terms. Each request chain goes through ioToUI and
 * is tied to scopeProvider with autoDisposable, and errors are only passed to RxSubscriber's own
 * onError.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSearchBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.PositionBean
import com.bribenex.ycdevcomponent.model.bean.store.PositionResp
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

class PositionSearchViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Filled from the stored "latorlon" value on each getRemindPointList call, and reset to 0.0
     * when that value has no comma.
     */
    private var lat = 0.0
    private var lng = 0.0
    private var uid = 0

    /**
     * Must be set before onCreate runs to trigger an initial remind-point search; an empty key
     * skips it.
     */
    var key = ""

    private val mGoodsModel: GoodsModel by obtainAppKodeinAware().instance()
    /**
     * Receives the goods list from searchGoods.
     */
    val onSearchEvent = MutableLiveData<List<GoodsBean>>()

    // 有提醒点
    val onSearchPositionEvent = MutableLiveData<List<PositionBean>>()

    // 推荐列表
    val onRecommendPositionEvent = MutableLiveData<List<PositionBean>>()
    /**
     * Receives the hot search terms loaded by hotKey.
     */
    val mPositionSearchData = MutableLiveData<List<HotSearchBean>>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Both blocks run in order on the main thread, so the remind-point request is started
        // before the hot-term request.
        Coroutines.io {
            withContext(Dispatchers.Main) {
                if (key.isNotEmpty()) {
                    // 如果有默认的关键词
                    getRemindPointList(key)
                }
            }
            withContext(Dispatchers.Main) {
                hotKey()
            }
        }
    }

    /**
     * 商品搜索
     */
    fun searchGoods(name: String, sortBy: Int, sort: Int) {
        // History is one string joined with "%*"; an existing term moves to the front instead of
        // duplicating, so "a%*b" searched with "b" becomes "b%*a". Empty pieces, such as the
        // single "" from an empty record, are dropped.
        val goodsSearch = SPUtils.getInstance().getString("goods_search_record")
        val goodsSearchList = arrayListOf<String>()
        goodsSearchList.addAll(goodsSearch.split("%*").filter { it.isNotEmpty() })
        if (goodsSearchList.contains(name)) {
            goodsSearchList.remove(name)
        }
        goodsSearchList.add(0, name)
        SPUtils.getInstance().put(
            "goods_search_record",
            goodsSearchList.joinToString(separator = "%*") { it })

        // Requests page 1 with 100 items.
        mGoodsModel.searchGoods(name, sortBy, sort, 1, 100)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<GoodsBean>>() {
                override fun _onNext(t: List<GoodsBean>) {
                    onSearchEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    /**
     * 转场搜索
     */
    fun getRemindPointList(name: String) {
        // Expects "lat,lng", so "30.5,114.3" gives lat 30.5 and lng 114.3.
        val latorlon = SPUtils.getInstance().getString("latorlon")
        if (latorlon != null && latorlon.contains(",")){
            lat = latorlon.split(",")[0].toDouble()
            lng = latorlon.split(",")[1].toDouble()
        }else{
            lat = 0.0
            lng = 0.0
        }

        // Same history key as searchGoods, so both kinds of search share one history list.
        val goodsSearch = SPUtils.getInstance().getString("goods_search_record")
        val goodsSearchList = arrayListOf<String>()
        goodsSearchList.addAll(goodsSearch.split("%*").filter { it.isNotEmpty() })
        if (goodsSearchList.contains(name)) {
            goodsSearchList.remove(name)
        }
        goodsSearchList.add(0, name)
        SPUtils.getInstance().put(
            "goods_search_record",
            goodsSearchList.joinToString(separator = "%*") { it })

        // Requests page 1 with 50 items at the coordinates read above.
        mGoodsModel.getRemindPointList( 1, 50, lat, lng, name)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<PositionResp>() {
                override fun _onNext(t: PositionResp) {
                    // Only one LiveData fires per response: recommendations when no remind points
                    // match, otherwise the matched remind points.
                    if (t.remindPointList.isEmpty()) {
                        onRecommendPositionEvent.postValue(t.recommendList)
                    } else {
                        onSearchPositionEvent.postValue(t.remindPointList)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }

    fun hotKey() {
        // Results replace the whole list in mPositionSearchData.
        mGoodsModel.getTopSearch(3)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<HotSearchBean>>() {
                override fun _onNext(t: List<HotSearchBean>) {
                    mPositionSearchData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }
            })
    }
}
