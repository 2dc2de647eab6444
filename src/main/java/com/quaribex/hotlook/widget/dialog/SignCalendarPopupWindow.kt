/*
 * Shows a monthly sign-in calendar in a popup and lets the user sign in for today. initData fills
 * a 7-column grid from the given day list and records today's entry id, reward, currency flag and
 * position in fields. The sign button uses those fields, so initData must run before a click, or
 * the request goes out with id 0. Signing reads the user id from the local database on an IO
 * coroutine and then calls sign on the main thread. On success, sign posts a sticky event, marks
 * today's cell as signed and dismisses the popup.
 */
package com.quaribex.hotlook.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.dp
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.NoneBaseResponse
import com.bribenex.ycdevcomponent.model.bean.me.ContinousSignBean
import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean
import com.bribenex.ycdevcomponent.module.MeModel
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevcore.integration.rxsubscriber.RxSubscriber
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.ToastUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.SignCalendarProvider
import com.quaribex.hotlook.bean.SignSuccessBean
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 签到日历弹窗
 */
@SuppressLint("InflateParams")
class SignCalendarPopupWindow(
    context: Context,
    val lifecycle: Lifecycle,
    var isCurrentDaySign: Boolean,
) : BasePopWindow(
    context,
    R.layout.popup_sign_calendar,
    null
) {
    /**
     * The adapter holds this same list, so initData clears and refills it in place instead of
     * replacing it.
     */
    private var mSignDayBeans: MutableList<SignDayBean> = arrayListOf()
    private val mSignDayAdapter: BaseBindingAdapter<SignDayBean> by lazy {
        BaseBindingAdapter(mSignDayBeans) {
            setProvider(SignCalendarProvider())
        }
    }
    /**
     * The id of today's entry, set by initData; it stays 0 if no entry's day matches today's day
     * of month.
     */
    private var did = 0

    // 积分或水币数
    private var currentGold = 0

    // 是否为水币
    private var isWater = false

    // 点击签到的位置
    private var signPosition = 0

    //签到天数
    private lateinit var mSignDayTv: TextView

    // 金币数量
    private lateinit var mCordTv: TextView

    //签到
    private lateinit var mSignTv: TextView

    init {
        initView()
    }

    override fun initView(context: Context, view: View) {
        super.initView(context, view)
        val mSignBtn = view.findViewById<ImageView>(R.id.mSignBtn)
        mSignDayTv = view.findViewById(R.id.mSignDayTv)
        mSignTv = view.findViewById(R.id.mSignTv)
        val mRootView = view.findViewById<ConstraintLayout>(R.id.mRootView)
        val mCalendarRv = view.findViewById<RecyclerView>(R.id.mCalendarRv)
        mCordTv = view.findViewById(R.id.mCordTv)
        // Only the initial label depends on the flag; a later successful sign dismisses the popup
        // without changing this text.
        if (isCurrentDaySign) mSignTv.text = "已\n签到"
        mCalendarRv?.run {
            // Seven columns give one row per week of day entries.
            layoutManager = GridLayoutManager(context, 7, RecyclerView.VERTICAL, false)
            addItemDecoration(
                CommonItemDecoration(
                    7.dp, 10.dp, 29.dp, 7.dp, 29.dp, 20.dp
                )
            )
            adapter = mSignDayAdapter
        }
        mRootView.setOnClickListener {
            dismiss()
        }

        mSignBtn.setOnClickListener {
            // The flag is read at click time; a successful sign sets it to true, so later clicks
            // only show the toast.
            if (isCurrentDaySign) {
                ToastUtils.s(context, "您已经签过到")
            } else {
                Coroutines.io {
                    AppDatabase(context).run {
                        var userId = 0
                        this.getUserDao().queryUserInfo()?.run {
                            // A missing stored user or a null id both fall back to user id 0.
                            userId = this.id ?: 0
                        }
                        // Switches back to the main thread before starting the request, since sign
                        // touches the adapter and views through its subscriber.
                        withContext(Dispatchers.Main) { sign(userId, did) }
                    }
                }
            }
        }
    }


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    fun initData(signDayBeans: MutableList<SignDayBean>) {
        // An empty list returns before the clear, so the previous days and today's fields stay as
        // they were.
        if (signDayBeans.isEmpty()) return
        mSignDayBeans.clear()
        val calendar: Calendar = Calendar.getInstance()
        //获取当前系统的时间
        val currentDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        //将date的时间设置为当前月的最后一天
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val maxDate = dateFormat.format(calendar.time)
        // For that February, the formatted date ends in "28", and splitting on "-" gives "28" at
        // index 2, so isMax is false.
        val isMax = maxDate.split("-")[2] == "31"
        // When the month has fewer than 31 days and exactly 31 entries arrive, only the entry at
        // index 30 is dropped. This changes the caller's list too.
        if (!isMax && signDayBeans.size == 31) {
            signDayBeans.removeAt(30)
        }
        mSignDayBeans.addAll(signDayBeans)
        mSignDayAdapter.notifyDataSetChanged()
        // 找出当前日
        for (index in 0 until mSignDayBeans.size) {
            // The first entry whose day equals today's day of month wins; its index is kept for
            // the success update.
            if (mSignDayBeans[index].day == currentDay) {
                did = mSignDayBeans[index].id
                currentGold = mSignDayBeans[index].gold
                // State 2 is treated as the water-coin currency; every other state counts as
                // points.
                isWater = mSignDayBeans[index].state == 2
                mCordTv.text = "+${mSignDayBeans[index].gold}"
                signPosition = index
                break
            }
        }
    }

    fun continuousSignDays(continousSignBean: ContinousSignBean) {
        mSignDayTv.text = continousSignBean.dayNum.toString()
    }


    // 用户签到
    private fun sign(userId: Int, did: Int) {
        // MeModel is looked up from the app-level Kodein container on every call.
        val meModel by obtainAppKodeinAware().instance<MeModel>()
        meModel.sign(userId, did)
            .ioToUI()
            .autoDisposable(lifecycle, Lifecycle.Event.ON_DESTROY)
            .subscribe(object : RxSubscriber<NoneBaseResponse>() {
                override fun _onNext(t: NoneBaseResponse) {
                    // 签到成功
                    EventBus.getDefault()
                        .postSticky(
                            EventConfig(
                                EventConfigEventType.SIGN_SUCCESS_EVENT,
                                SignSuccessBean(isWater, currentGold)
                            )
                        )
                    // 更新adapter 已签到
                    mSignDayBeans[signPosition].apply {
                        // Marking the entry as selected lets the provider redraw today's cell as
                        // signed once the item change is notified.
                        isSelected = true
                        mSignDayBeans[signPosition] = this
                    }
                    mSignDayAdapter.notifyItemChanged(signPosition)
                    // 已经签到
                    isCurrentDaySign = true
                    // 关闭弹窗
                    dismiss()
                }

                // On failure the popup stays open and the flag stays false, so the user can tap
                // again to retry.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.s(context, "签到失败")
                }
            })
    }

    fun showPopupWindow(activity: Activity?, view: View?) {
        // Dims the host activity to half alpha and then centers the popup over the given view's
        // window.
        setBackgroundAlpha(activity, 0.5f)
        showAtLocation(view, Gravity.CENTER, 0, 0)
    }
}
