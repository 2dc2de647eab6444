/*
 * Drives a lottery screen by pulling prize info, images, free-draw counts and user balances
 * through GoodsModel and MeModel, and publishing each result to its own LiveData. onCreate first
 * reads the stored user id from the local database, then loads the prize list and image list; the
 * image result in turn triggers the free-time query. Views fire draws and prize claims by posting
 * to two event LiveData objects observed in onCreate, and each success chains further refreshes of
 * free time, user info or the prize list. Every request shares the uid field, so calls made before
 * it loads send 0.
 */
package com.quaribex.hotlook.viewmodel.store

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.store.FreeTimeBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryImgBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.bribenex.ycdevcomponent.module.GoodsModel
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.toasty
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.bean.AddLotteryReq
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class LuckPrefectureViewModel(application: Application) :
    BaseViewModel(application) {
    internal val goodsModel: GoodsModel by obtainAppKodeinAware().instance()
    private val mMeModel: MeModel by obtainAppKodeinAware().instance()
    /**
     * Stays 0 when the database holds no user row, and every request started before onCreate's
     * query finishes sends 0.
     */
    var uid: Int = 0

    val mLotteryInfoBeans: MutableLiveData<List<LotteryInfoBean>> = MutableLiveData()
    val mLotteryImgLists: MutableLiveData<List<LotteryImgBean>> = MutableLiveData()
    /**
     * Only the arrival of a value matters: each post starts one draw, and the posted Int itself is
     * never read.
     */
    val mStartLotteryEvent = MutableLiveData<Int>()
    /**
     * The request's zgid, id and type fields are forwarded to addLotteryGoods.
     */
    val onAddLotteryGoodsEvent = MutableLiveData<AddLotteryReq>()
    val mLotteryData = MutableLiveData<LotteryBean>()
    val mFreeTimeData = MutableLiveData<FreeTimeBean>()

    /**
     * Carries the combined balance after a user-info load, or 0 when that load fails.
     */
    val mRefreshUserInfoEvent = MutableLiveData<Int>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            // The withContext blocks below run in order inside this coroutine, so both Main-thread
            // requests start only after uid has been assigned.
            uid = AppDatabase(applicationContext).getUserDao().queryUserInfo()?.id ?: 0
            withContext(Dispatchers.Main) { getLotteryInfoData() }
            withContext(Dispatchers.Main) { lotteryImg() }
        }
        // Registered against the caller's owner, so draws triggered while the owner is inactive
        // are delivered once it becomes active again.
        mStartLotteryEvent.observe(owner, Observer {
            goodsModel.lottery(uid)
                .ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<LotteryBean>(mLifecycleOwner, "", true) {
                    override fun _onNext(t: LotteryBean) {
                        mLotteryData.postValue(t)
                        // Free time is refreshed before user info is requested, both with the uid
                        // current at draw time.
                        Coroutines.io {
                            withContext(Dispatchers.Main) { getFreeLotteryTime(uid) }
                            withContext(Dispatchers.Main) { getUserInfo(uid) }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Observers receive null on failure and must treat it as a failed draw.
                        mLotteryData.postValue(null)
                    }
                })
        })
        onAddLotteryGoodsEvent.observe(owner) {
            addLotteryGoods(uid, it.zgid, it.id, it.type)
        }
    }

    internal fun getLotteryInfoData() {
        goodsModel.getLotteryInfo(0, 1, 10)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LotteryInfoBean>>() {
                override fun _onNext(t: List<LotteryInfoBean>) {
                    mLotteryInfoBeans.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    internal fun lotteryImg() {
        goodsModel.lotteryImg()
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<List<LotteryImgBean>>() {
                override fun _onNext(t: List<LotteryImgBean>) {
                    mLotteryImgLists.postValue(t)
                    // The free-time request depends on this success path, so if the image request
                    // fails, no free-time count is loaded at startup.
                    getFreeLotteryTime(uid)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    internal fun getUserInfo(uid: Int) {
        mMeModel.getUserInfo(uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<UserEntity>() {
                override fun _onNext(t: UserEntity) {
                    // Each flag is stored as true only when the server field equals exactly 2; any
                    // other value stores false.
                    SPUtils.getInstance().put("isDmt", t.isDmt == 2)
                    SPUtils.getInstance().put("is_new_user", t.isNoob == 2)
                    // The database writes run in the background and are not awaited, so the event
                    // below can fire before the stored row is updated.
                    Coroutines.io {
                        withContext(Dispatchers.IO) {
                            AppDatabase(applicationContext).getUserDao().insertUserInfo(t)
                        }
                        withContext(Dispatchers.IO) {
                           // The stored gold is the sum of the two server balances, for example
                           // zhesgold 30 plus czgold 20 gives 50, which is also the value posted
                           // below.
                           AppDatabase(applicationContext).getUserDao().updateGold(
                                t.zhesgold!!.plus(
                                    t.czgold!!
                                )
                            )
                        }
                    }
                    mRefreshUserInfoEvent.postValue(t.zhesgold!!.plus(t.czgold!!))
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    mRefreshUserInfoEvent.postValue(0)
                }
            })
    }


    /**
     * Sends the claim with two zero arguments, then refreshes the balance and the prize list so
     * the claimed item disappears from view.
     */
    private fun addLotteryGoods(uid: Int, zjid: Int, id: Int, type: Int) {
        goodsModel.addLottery(uid, zjid, 0, 0, id)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<LotteryBean>(mLifecycleOwner, "", true) {
                override fun _onNext(t: LotteryBean) {
                    // A type of 1 selects the first message, and every other type value selects
                    // the second.
                    if (type == 1) {
                        toasty("金币已经放入您的钱包")
                    } else {
                        toasty("水币已经放入您的钱包")
                    }
                    Coroutines.io {
                        withContext(Dispatchers.Main) { getUserInfo(uid) }
                        withContext(Dispatchers.Main) { getLotteryInfoData() }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    internal fun getFreeLotteryTime(uid: Int) {
        goodsModel.lotteryFreeTime(uid)
            .ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<FreeTimeBean>() {

                override fun _onNext(t: FreeTimeBean) {
                    mFreeTimeData.postValue(t)
                }

                // No value is posted on failure, so mFreeTimeData keeps whatever count it held
                // before.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })

    }

}
