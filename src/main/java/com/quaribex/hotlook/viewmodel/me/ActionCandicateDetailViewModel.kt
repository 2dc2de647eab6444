/*
 * Loads a city-activity candidate's detail, a contribution list and the activity gift list for the
 * id passed in the launching Intent, and sends a gift when the click relay fires. onCreate reads
 * the id, starts the three MeModel requests, and each request posts its result into its own
 * LiveData for the screen to observe. Gift parameters reach songGift in two steps: values posted
 * to onGiveGiftReqData are cached in mGiveGiftReqEntity, and a later onGiveGiftClickObservable
 * event reads that cache. Every Rx subscription is bound to scopeProvider through autoDisposable.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.cyextkt.observeOnUI
import com.bribenex.ycdevcomponent.model.bean.me.CityActionGiftBean
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevcomponent.model.bean.me.DevoteStickListBean
import com.bribenex.ycdevcomponent.model.bean.me.GiveGiftReqEntity
import com.bribenex.ycdevcomponent.model.bean.me.SongGiftBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class ActionCandicateDetailViewModel(application: Application) : BaseViewModel(application) {
    val meModel: MeModel by obtainAppKodeinAware().instance<MeModel>()
    /**
     * Set from the Intent extra "id" in onCreate; it stays 0 when the extra is missing, and all
     * three loads use it.
     */
    var cid: Int = 0

    val onCandicareDetailData: MutableLiveData<CityActionJoinBean> = MutableLiveData()

    val onDevoteStickLists: MutableLiveData<List<DevoteStickListBean>?> = MutableLiveData()

    val onActionGiftData: MutableLiveData<ArrayList<CityActionGiftBean>?> = MutableLiveData()

    val onGiveGiftClickObservable: PublishRelay<Unit> = PublishRelay.create()
    val onGiveGiftReqData: MutableLiveData<GiveGiftReqEntity> = MutableLiveData()
    /**
     * Holds the last value posted to onGiveGiftReqData; null until the first post.
     */
    var mGiveGiftReqEntity: GiveGiftReqEntity? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The screen must have stored an Intent under the key "intent" before onCreate, because
        // the non-null cast throws otherwise.
        val intData = getData("intent") as Intent
        cid = intData.getIntExtra("id", 0)
        Coroutines.io {
            // Each load method only subscribes and returns, so the three requests are started one
            // after another on Main but do not wait for each other's responses.
            withContext(Dispatchers.Main) {
                getCandicareDetailInfo()
            }
            withContext(Dispatchers.Main) {
                getDevoteStickList()
            }
            withContext(Dispatchers.Main) {
                // A page size of Int.MAX_VALUE asks for the whole gift list in one page.
                getActionGiftList(1, Int.MAX_VALUE)
            }

        }


        // Observing with the screen's owner keeps the cache up to date only while that owner is
        // active.
        onGiveGiftReqData.observe(owner, Observer { giveGiftReqEntity ->
            mGiveGiftReqEntity = giveGiftReqEntity
        })


        onGiveGiftClickObservable.observeOnUI()
            .autoDisposable(scopeProvider).subscribe {
                // If no request entity was posted yet, the gift is sent with uid "" and xid, num
                // and gid all 0.
                songGift(
                    mGiveGiftReqEntity?.uid?.toString() ?: "",
                    mGiveGiftReqEntity?.xid ?: 0,
                    mGiveGiftReqEntity?.num ?: 0,
                    mGiveGiftReqEntity?.gid ?: 0
                )
            }
    }


    fun getCandicareDetailInfo() {
        meModel.actionJoinDetail(cid)
            .ioToUI()
            .autoDisposable(scopeProvider).subscribe(object : RxSubscriber<CityActionJoinBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun _onNext(t: CityActionJoinBean) {
                    onCandicareDetailData.postValue(t)
                }
            })

    }
    fun getDevoteStickList() {
        // Page 1 with size 10, so only the first ten contribution entries are loaded.
        meModel.toDevoteStickList(cid, 1, 10)
            .ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<List<DevoteStickListBean>>(mLifecycleOwner, "", true) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

                override fun _onNext(t: List<DevoteStickListBean>) {
                    onDevoteStickLists.postValue(t)
                }
            })
    }

    /*
    * 获取城市活动礼物接口*/
    private fun getActionGiftList(pageNum: Int, pageSize: Int) {
        meModel.getCityActionGift(pageNum, pageSize).ioToUI()
            .autoDisposable(scopeProvider).subscribe(object :
                RxSubscriber<List<CityActionGiftBean>>() {
                override fun _onNext(t: List<CityActionGiftBean>) {
                    // An empty list is not posted, so onActionGiftData keeps its previous value,
                    // which is null before the first non-empty result.
                    if (t.isNotEmpty())
                        onActionGiftData.postValue(t as ArrayList<CityActionGiftBean>)
                }
            })

    }

    /*
    *送礼物接口*/
    /*
   * @param uid required 被赠送用户id
   * @param xid required 城市活动id
   * @param num required 赠送数量
   * @param gid required 礼物id
   **/
    private fun songGift(uid: String, xid: Int, num: Int, gid: Int) {
        meModel.songGift(uid, xid, num, gid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<SongGiftBean>(mLifecycleOwner, "", true) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()

                }

                override fun _onNext(t: SongGiftBean) {
                }
            })

    }


}
