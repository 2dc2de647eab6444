/*
 * MeViewModel gathers the signed-in user's sign state, sign calendar, continuous sign data and
 * profile, and exposes each through LiveData for the screen. On create it reads the user stored in
 * the local AppDatabase on an IO coroutine and keeps its id in uid. It then starts the Rx requests
 * from the main thread, each bound to scopeProvider. The calendar request chains into
 * getSignedList, and both share mSignDayBeans. Posting to refreshSignEvent reruns the three sign
 * requests with the uid already held.
 */
package com.quaribex.hotlook.viewmodel.me

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.ContinousSignBean
import com.bribenex.ycdevcomponent.model.bean.me.CurrentDaySignBean
import com.bribenex.ycdevcomponent.model.bean.me.CurrentMonthSignBean
import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.utils.TimeUtil
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.generic.instance

class MeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application Kodein container through a property delegate, so each request
     * below goes through this model.
     */
    val meModel: MeModel by obtainAppKodeinAware().instance()

    //是否已签到
    val isCurrentSignEvent = MutableLiveData<Boolean>()

    //签到日历列表数据
    val signCalendarListData = MutableLiveData<MutableList<SignDayBean>>()

    //连续签到数据
    val continousSignBeanData = MutableLiveData<ContinousSignBean?>()

    //接收签到状态刷新状态事件
    val refreshSignEvent = MutableLiveData<Boolean>()

    //用户信息
    val onUserInfoData = MutableLiveData<UserEntity>()

    /**
     * Stays 0 until onCreate finds a stored user, and getUserInfo treats 0 as "no user" and does
     * nothing.
     */
    private var uid: Int = 0

    /**
     * Filled by getSignCalendarList and marked by getSignedList; this same instance is posted, so
     * observers receive the mutated list itself.
     */
    private var mSignDayBeans: MutableList<SignDayBean> = mutableListOf()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Coroutines.io {
            // If no user row exists, nothing is requested. A row with a null id gives uid 0, which
            // still runs the three sign requests but skips the profile request.
            AppDatabase(this@MeViewModel.applicationContext).getUserDao().queryUserInfo()?.let {
                uid = it.id ?: 0
                // Each call only subscribes and returns, so the requests run concurrently rather
                // than waiting on each other's results.
                withContext(Dispatchers.Main) {
                    getCurrentDayIsSign(uid)
                }
                withContext(Dispatchers.Main) {
                    getSignCalendarList(uid)
                }
                withContext(Dispatchers.Main) {
                    continuousSignDays(uid)
                }
                withContext(Dispatchers.Main) {
                    if (uid != 0) {
                        getUserInfo()
                    }
                }
            }
        }
        //刷新签到状态
        refreshSignEvent.observe(owner) {
            // Reads the uid field at trigger time, so a refresh posted before the database read
            // finishes sends requests with uid 0; the posted Boolean itself is ignored.
            Coroutines.io {
                withContext(Dispatchers.Main) {
                    getCurrentDayIsSign(uid)
                }
                withContext(Dispatchers.Main) {
                    getSignCalendarList(uid)
                }
                withContext(Dispatchers.Main) {
                    continuousSignDays(uid)
                }
            }
        }
    }

    //获取当前是否已签到
    private fun getCurrentDayIsSign(uid: Int) {
        meModel.getCurrentSignDay(uid).ioToUI().autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<CurrentDaySignBean>() {
                override fun _onNext(t: CurrentDaySignBean) {
                    // Only state 2 counts as signed today; any other state posts false.
                    isCurrentSignEvent.postValue(t.state == 2)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }
            })
    }

    //签到日历列表
    private fun getSignCalendarList(uid: Int) {
        // Asks for page 1 with Int.MAX_VALUE as the size argument; uid is not sent here and is
        // only forwarded to getSignedList.
        meModel.signDayList(1, Int.MAX_VALUE).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<MutableList<SignDayBean>>() {
                override fun _onNext(t: MutableList<SignDayBean>) {
                    // Clearing before adding makes a refresh replace the old days instead of
                    // appending. The signed-list request is chained here so it starts only once
                    // the calendar is filled.
                    mSignDayBeans.clear()
                    mSignDayBeans.addAll(t)
                    getSignedList(uid)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }

    //获取已签到的列表
    private fun getSignedList(uid: Int) {
        meModel.currentMonthSignList(uid).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<MutableList<CurrentMonthSignBean>>() {
                override fun _onNext(t: MutableList<CurrentMonthSignBean>) {
                    // Only the day of the month is compared. A record formatted as "...-07" splits
                    // to "07", which becomes 7 and marks the bean whose day is 7; year and month
                    // are not checked. The cost is beans times records.
                    for (index in 0 until mSignDayBeans.size) {
                        for (i in 0 until t.size) {
                            val day =
                                TimeUtil.formatDate(t[i].addTime.toLong(), "yyyy-MM-dd")
                                    .toString()
                                    .split("-")[2]
                            if (mSignDayBeans[index].day == day.toInt()) {
                                // apply changes the bean in place and returns it, so the
                                // assignment stores the same object back.
                                mSignDayBeans[index] = mSignDayBeans[index].apply {
                                    this.isSelected = true
                                }
                            }
                        }
                    }
                    signCalendarListData.postValue(mSignDayBeans)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                }

            })
    }

    //获取用户信息
    fun getUserInfo() {
        if (uid != 0) {
            meModel.getUserInfo(uid).ioToUI()
                .autoDisposable(scopeProvider)
                .subscribe(object : RxSubscriber<UserEntity>() {
                    override fun _onNext(t: UserEntity) {
                        // A flag value of 2 is stored as true under "isDmt" and "is_new_user"; any
                        // other value stores false.
                        SPUtils.getInstance()
                            .put("isDmt", t.isDmt == 2)//判断是否为dmt用户
                        SPUtils.getInstance()
                            .put("is_new_user", t.isNoob == 2)//判断是否为noob用户
                        //初始化本地数据库用户数据
                        Coroutines.io {
                            // The insert runs before updateGold, so the row exists when its gold
                            // is set to zhesgold plus czgold, e.g. 30 + 20 stores 50.
                            withContext(Dispatchers.IO) {
                                AppDatabase(this@MeViewModel.applicationContext).getUserDao()
                                    .insertUserInfo(t)
                            }
                            withContext(Dispatchers.IO) {
                                AppDatabase(this@MeViewModel.applicationContext).getUserDao()
                                    .updateGold(t.zhesgold!! + t.czgold!!)
                            }
                            withContext(Dispatchers.Main) {
                                // Published on the main thread only after both database writes
                                // finish.
                                onUserInfoData.setValue(t)
                            }

                        }

                    }

                    // Errors are only passed to RxSubscriber's handler; no stack trace is printed
                    // here, unlike the sign requests.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
        }
    }

    //连续签到
    fun continuousSignDays(uid: Int) {
        // Public so callers can rerun it with any uid; the result is posted into the nullable
        // continousSignBeanData.
        meModel.continuousSignDay(uid).ioToUI()
            .autoDisposable(scopeProvider)
            .subscribe(object : RxSubscriber<ContinousSignBean>() {
                override fun _onNext(t: ContinousSignBean) {
                    continousSignBeanData.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

            })
    }

}
