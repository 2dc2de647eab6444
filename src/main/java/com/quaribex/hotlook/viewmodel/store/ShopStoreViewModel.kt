/*
 * Drives a shop screen by loading its data over RxJava and handing each result to the view through
 * LiveData. When the lifecycle owner is created, the user id is read from the local database on an
 * IO coroutine. Requests for banners, activity goods, categories and lottery images are then
 * started from the main dispatcher, and each result is posted to its own LiveData. The paged goods
 * list is driven by the view setting onRefreshObserver or onLoadMoreObserver, and getGoodsList
 * answers on dataListObservable and refreshUIChange. The companion field mPage carries the page
 * number between those calls.
 */
package com.quaribex.hotlook.viewmodel.store

import android.annotation.SuppressLint
import android.app.Application

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.event.DataToAdapterEvent
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBannerBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsBean
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryImgBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.BaseViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.quaribex.hotlook.utils.Coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.kodein.di.generic.instance

/**
 * 描述：商店
 */
@SuppressLint("CheckResult")
class ShopStoreViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved lazily from the application Kodein container on first access, so the first request
     * made in refreshData triggers the lookup.
     */
    val goodsModel by obtainAppKodeinAware().instance<GoodsModel>()

    val onGoodsBannerData = MutableLiveData<List<GoodsBannerBean>>()//轮播
    val onGoodsCategoryData = MutableLiveData<List<GoodsCategoryBean>>()//主分类
    val onActionGoodsData = MutableLiveData<List<GoodsBean>>()//活动专区
    val onLotteryImgData = MutableLiveData<List<LotteryImgBean>>()//抽奖图片

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        refreshData(owner)
    }

    fun refreshData(owner: LifecycleOwner) {//初始化列表数据
        Coroutines.io {
            // The database query runs inside Coroutines.io, off the main thread; when no user row
            // exists, uid falls back to 0 and that 0 is sent to hdAreaGoods.
            val userEntity = AppDatabase(getApplicationContext()).getUserDao().queryUserInfo()
            val uid = userEntity?.id ?: 0
            // Each request is only started here and not awaited, so banners, activity goods,
            // categories and lottery images all load concurrently and may arrive in any order.
            withContext(Dispatchers.Main) {
                goodsModel.getGoodsBanner(1)
                    .ioToUI().autoDisposable(scopeProvider)
                    .subscribe(object : RxSubscriber<List<GoodsBannerBean>>() {
                        override fun _onNext(t: List<GoodsBannerBean>) {
                            onGoodsBannerData.postValue(t)
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            e.printStackTrace()
                        }
                    })
            }
            withContext(Dispatchers.Main) {
                // Setting value directly (not postValue) must happen on the main thread, which is
                // why this assignment sits in its own Dispatchers.Main block.
                refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 0 }
            }
            withContext(Dispatchers.Main) {
                // Page 1 with a page size of Integer.MAX_VALUE asks for all activity goods in one
                // response.
                getActionGoods(uid, 1, Integer.MAX_VALUE)
            }
            withContext(Dispatchers.Main) {
                getGoodsCategory()
            }
            withContext(Dispatchers.Main) {
                getLotteryImg()
            }
        }
        // The signal is cleared to null before fetching, because LiveData re-delivers its last
        // value to an observer that becomes active again; the null write re-enters this observer
        // and is ignored by the null check. A refresh always restarts at page 1.
        onRefreshObserver.observe(owner, Observer {
            if (it != null) {
                onRefreshObserver.value = null
                mPage = 1
                getGoodsList(0, "", mPage, LIMIT_NUM)
            }
        })
        // Load-more fetches whatever page mPage now holds, which getGoodsList has already advanced
        // after a full page.
        onLoadMoreObserver.observe(owner, Observer {
            if (it != null) {
                onLoadMoreObserver.value = null
                getGoodsList(0, "", mPage, LIMIT_NUM)
            }
        })
    }

    /**
     * Returns a new LiveData on each call and also posts to the shared onGoodsCategoryData. On
     * error, only the returned LiveData receives null, so the shared one keeps its last list.
     */
    fun getGoodsCategory(): LiveData<List<GoodsCategoryBean>> {//获取商品分类
        val goodsCategoryDatas = MutableLiveData<List<GoodsCategoryBean>>()
        goodsModel.getGoodsCategory()
            .ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<GoodsCategoryBean>>() {
                override fun _onNext(t: List<GoodsCategoryBean>) {
                    goodsCategoryDatas.postValue(t)
                    onGoodsCategoryData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    goodsCategoryDatas.postValue(null)
                }
            })
        return goodsCategoryDatas
    }

    //获取商品列表
    private fun getGoodsList(cid: Int, name: String, pageNum: Int, pageSize: Int) {
        goodsModel.getNormalGoods(cid, name, 1, pageNum, pageSize)
            .ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<GoodsBean>>() {
                override fun _onNext(t: List<GoodsBean>) {
                    // An empty first page is reported with empty and noMoreData both true, and the
                    // method returns so the branches below never see it.
                    if (mPage == 1 && t.isEmpty()) {
                        //数据为空
                        refreshUIChange.value = RefreshEvent::class.java.newInstance().apply { action = 2 }
                        val resultList = DataToAdapterEvent<List<GoodsBean>>()
                        resultList.data = t
                        resultList.loadMore = false
                        resultList.success = true
                        resultList.empty = true
                        resultList.noMoreData = true
                        dataListObservable.postValue(resultList)
                        return
                    }
                    if (mPage == 1) {
                        // A page counts as full when its size is a multiple of LIMIT_NUM. For
                        // example, 20 items gives 20 % 20 == 0, so noMoreData is false and mPage
                        // goes from 1 to 2. 13 items gives 13, so noMoreData is true and mPage
                        // stays at 1.
                        if (t.size % LIMIT_NUM == 0) {
                            refreshUIChange.value =
                                RefreshEvent::class.java.newInstance().apply { action = 2 }
                            val resultList = DataToAdapterEvent<List<GoodsBean>>()
                            resultList.data = t
                            resultList.loadMore = false
                            resultList.success = true
                            resultList.empty = false
                            resultList.noMoreData = false
                            dataListObservable.postValue(resultList)
                            mPage++
                        } else {
                            refreshUIChange.value =
                                RefreshEvent::class.java.newInstance().apply { action = 2 }
                            val resultList = DataToAdapterEvent<List<GoodsBean>>()
                            resultList.data = t
                            resultList.loadMore = false
                            resultList.success = true
                            resultList.empty = false
                            resultList.noMoreData = true
                            dataListObservable.postValue(resultList)
                        }
                    } else {
                        // The isNotEmpty check is needed because an empty later page gives 0 % 20
                        // == 0 and would otherwise look full. Without it, the list would keep
                        // asking for pages.
                        if (t.isNotEmpty() && t.size % LIMIT_NUM == 0) {
                            refreshUIChange.value =
                                RefreshEvent::class.java.newInstance().apply { action = 3 }
                            val resultList = DataToAdapterEvent<List<GoodsBean>>()
                            resultList.data = t
                            resultList.loadMore = true
                            resultList.success = true
                            resultList.empty = false
                            resultList.noMoreData = false
                            dataListObservable.postValue(resultList)
                            mPage++
                        } else {
                            refreshUIChange.value =
                                RefreshEvent::class.java.newInstance().apply { action = 3 }
                            val resultList = DataToAdapterEvent<List<GoodsBean>>()
                            resultList.data = t
                            resultList.loadMore = true
                            resultList.success = true
                            resultList.empty = false
                            resultList.noMoreData = true
                            dataListObservable.postValue(resultList)
                        }
                    }
                }

                // On failure, action 2 is sent whatever page was requested, and the event carries
                // an empty list with success false. mPage is not changed, so the next load-more
                // asks for the same page again.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    refreshUIChange.value =
                        RefreshEvent::class.java.newInstance().apply { action = 2 }
                    val resultList = DataToAdapterEvent<List<GoodsBean>>()
                    resultList.data = ArrayList()
                    resultList.loadMore = true
                    resultList.success = false
                    resultList.empty = true
                    dataListObservable.postValue(resultList)
                }
            })
    }

    /**
     * Results go to onActionGoodsData. Errors are only printed, so the LiveData keeps its previous
     * value.
     */
    fun getActionGoods(uid: Int, pageNum: Int, pageSize: Int) {//获取商品列表
        goodsModel.hdAreaGoods(uid, pageNum, pageSize)
            .ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<GoodsBean>>() {
                override fun _onNext(t: List<GoodsBean>) {
                    onActionGoodsData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * Results go to onLotteryImgData. Errors are only printed, as in getActionGoods.
     */
    fun getLotteryImg() {
        goodsModel.lotteryImg()
            .ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LotteryImgBean>>() {
                override fun _onNext(t: List<LotteryImgBean>) {
                    onLotteryImgData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    /**
     * These properties are declared after the methods but are still initialized during
     * construction. The methods that use them run only after onCreate, so the order causes no
     * problem.
     */
    val dataListObservable = MutableLiveData<DataToAdapterEvent<List<GoodsBean>>>()
    val refreshUIChange = MutableLiveData<RefreshEvent>()
    /**
     * The view writes a RefreshLayout here to ask for a refresh, and writes to onLoadMoreObserver
     * to ask for the next page. refreshData consumes both and resets them to null.
     */
    val onRefreshObserver = MutableLiveData<RefreshLayout>()
    val onLoadMoreObserver = MutableLiveData<RefreshLayout>()

    companion object {
        // mPage lives in the companion object and is exposed as a static Java field, so every
        // instance of this view model shares one page counter. LIMIT_NUM is both the requested
        // page size and the divisor in the full-page test.
        @JvmField
        var mPage = 1
        const val LIMIT_NUM = 20
    }
}
