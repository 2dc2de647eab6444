/*
 * Runs a prize-wheel screen that fills its views from LiveData in LuckPrefectureViewModel, spins a
 * pointer image to the sector the server picks, and then shows a prize dialog. A tap on the start
 * view posts mStartLotteryEvent; the draw result arrives in mLotteryData, and startRotate animates
 * from the previous stop. When the animation ends, the gold label is refreshed, taps are allowed
 * again and a dialog is chosen by prize type. A single-thread scheduler refreshes the winners list
 * every two seconds until onDestroy, which also unregisters from EventBus.
 */
package com.quaribex.hotlook.ui.store.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.store.FreeTimeBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryImgBean
import com.bribenex.ycdevcomponent.model.bean.store.LotteryInfoBean
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.LotteryInfoAdapter
import com.quaribex.hotlook.bean.AddLotteryReq
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.StringUtils
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.viewmodel.store.LuckPrefectureViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import com.quaribex.hotlook.widget.recyclerview.ScrollSpeedLinearLayoutManger

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_luck_prefecture.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LuckPrefectureActivity : AppBaseActivity<LuckPrefectureViewModel>() {

    override fun layout(): Int = R.layout.activity_luck_prefecture

    private var mFreeAllCount :Int = 0      //免费抽奖总次数
    private var freeTime: Int = 0           //已免费抽奖的次数
    private var lotteryCount: Int = 0       //单次抽奖金币数
    /**
     * True from a tap until a null draw result arrives or the spin animation ends, so repeated
     * taps cannot start overlapping draws.
     */
    private var mStartLottery = false
    private var mWebViewUtils: WebViewUtils? = null
    /**
     * Width of one sector in degrees, set in initView as 360 / count, which is 45 for the default
     * 8 sectors.
     */
    private var mAngle: Float = 0f
    private var mLotteryBean: LotteryBean? = null
    private var mLotteryInfoLists: MutableList<LotteryInfoBean> = mutableListOf()
    private var mLotteryImgLists: MutableList<LotteryImgBean> = mutableListOf()
    /**
     * Full turns added to every spin before it lands.
     */
    private val mMinTimes = 3
    private var mExecutorService: ScheduledExecutorService? = null

    //上一次转盘停在哪一块 默认是 1
    private var lastPosition: Int = 1

    /**
     * The adapter wraps the same list instance that the observer clears and refills, so
     * notifyDataSetChanged is enough to show new data.
     */
    private val mListAdapter: LotteryInfoAdapter by lazy { LotteryInfoAdapter(mLotteryInfoLists) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        mActionBarView.setRightClickListener {
            startActivity(Intent(this, PrizeWinningRecodeActivity::class.java))
        }
        // count is a property initialized at construction, so it already holds 8f here and mAngle
        // becomes 45.
        mAngle = (360 / count)
        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(mWebView)
        mWebViewUtils?.postAsync("http://203.0.113.10/rest/Protocol/Protocol?type=4")
        mWinListArv.layoutManager = ScrollSpeedLinearLayoutManger(this, mLotteryInfoLists)?.apply {
            isSmoothScrollbarEnabled = true
            isAutoMeasureEnabled = true
        }
        mWinListArv.setHasFixedSize(true)
        mWinListArv.adapter = mListAdapter

        // Only the first tap goes through until mStartLottery is reset.
        mStartLotteryTv.setOnClickListener {
            if (!mStartLottery) {
                mStartLottery = true
                mViewModel.mStartLotteryEvent.postValue(null)
            }
        }
        // updateLotteryInfoList runs on the executor's own thread, first after 2000 ms and then
        // every 2000 ms, until shutdownNow in onDestroy.
        mExecutorService = Executors.newSingleThreadScheduledExecutor()
        mExecutorService?.scheduleAtFixedRate({
            mListAdapter.updateLotteryInfoList()
        }, 2000, 2000, TimeUnit.MILLISECONDS)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable(viewModel: LuckPrefectureViewModel) {
        super.initViewObservable(viewModel)

        viewModel.run {

            //奖池奖品列表
            mLotteryInfoBeans.observe(this@LuckPrefectureActivity, Observer {
                // A null or empty list leaves the current entries on screen.
                if (!it.isNullOrEmpty()) {
                    mLotteryInfoLists.clear()
                    mLotteryInfoLists.addAll(it)
                    mListAdapter.notifyDataSetChanged()
                }
            })

            // Entries are matched by id: 2 supplies the wheel image URI, 3 the gold cost per draw,
            // and 4 the total number of free draws. A non-numeric value counts as 0.
            mLotteryImgLists.observe(this@LuckPrefectureActivity, Observer {
                this@LuckPrefectureActivity.mLotteryImgLists.clear()
                this@LuckPrefectureActivity.mLotteryImgLists.addAll(it)
                this@LuckPrefectureActivity.mLotteryImgLists.forEach {bean ->
                    if (bean.id == 2) {
                        if (!(bean.img.isNullOrEmpty())) {
                            mLotterySdv.setImageURI(bean.img)
                        }
                    } else if (bean.id == 3) {
                        lotteryCount = if (StringUtils.isNumeric(bean.img ?: "")) {
                            bean.img?.toInt() ?: 0
                        } else {
                            0
                        }
                        // Redrawn because the label includes the per-draw cost that was just read.
                        getLotteryCountData()   //获取用户剩余金币
                    } else if (bean.id == 4) {
                        mFreeAllCount = if (StringUtils.isNumeric(bean.img ?: "")) {
                            bean.img?.toInt() ?: 0
                        } else {
                            0
                        }   //免费抽奖次数
                    }

                }
            })

            //抽奖
            mLotteryData.observe(this@LuckPrefectureActivity, Observer {
                // sort is offset by one so that sectors count from 1, matching lastPosition's
                // default. A null result only re-enables the start button.
                if (it != null) {
                    mLotteryBean = it
                    startRotate(it.sort + 1)
                } else {
                    mStartLottery = false
                }
            })

            mFreeTimeData.observe(this@LuckPrefectureActivity, Observer<FreeTimeBean> { result ->
                freeTime = result.num ?: 0
                // Free-draws label is recomputed from mFreeAllCount, so it needs the config
                // observer to have set that total.
                getFreeTimeData()
            })

            // The event value is used as czgold; 0 makes getLotteryCountData read the gold from
            // the local database instead.
            mRefreshUserInfoEvent.observe(this@LuckPrefectureActivity, Observer {
                //如果没更新则获取
                getLotteryCountData(it)
            })

        }
    }

    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewUtils?.onDestroy()
        // Stops the periodic list refresh so it no longer touches the adapter after the screen is
        // gone.
        mExecutorService?.shutdownNow()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }


    /**
     * Cumulative rotation of the pointer; it is never reduced modulo 360, so each spin starts
     * where the last one stopped.
     */
    private var currAngle: Float = 0f  //本次停在哪里
    private var count: Float = 8f   //转盘总割成几份
    private var varTime: Int = 75   //转一格的时长(毫秒)
    /**
     * Subtracted only until the first spin with a result ends. That 15 degrees stays inside
     * currAngle, so every later stop keeps the same shift.
     */
    private var offsetAngle: Int = 15
    /**
     * 开始转动
     */
    private fun startRotate(rotateLocation: Int) {
        // Because currAngle already includes the previous sector, that sector is subtracted. First
        // spin to sector 3: 1080 + 135 + 0 - 45 - 15 = 1155. Next spin to sector 5, with offset 0:
        // 1080 + 225 + 1155 - 135 = 2325. Modulo 360 these are 75 and 165, that is (sector - 1) *
        // 45 - 15.
        val allAngle = mMinTimes * 360 + rotateLocation * mAngle + currAngle - (if (lastPosition == 0) 0 else lastPosition * this@LuckPrefectureActivity.mAngle).toInt() - offsetAngle
        // Whole sectors crossed, truncated; 1155 / 45 gives 25, for 1875 ms at 75 ms each.
        val times = ((allAngle - currAngle) / mAngle).toInt()
        val rotateAnimator = ObjectAnimator.ofFloat(mTranslatePinIv, "rotation", currAngle, allAngle)
        currAngle = allAngle //保存本次停止的角度
        lastPosition = rotateLocation
        rotateAnimator.duration = times.toLong() * varTime //总时间 = 格数*每格时间
        var value = 0f
        rotateAnimator.addUpdateListener { }
        //余弦插值：先慢后快再慢
        rotateAnimator.interpolator = TimeInterpolator { input ->
            val inte = (input + 1) * Math.PI
            // Maps t=0 to 0, t=0.5 to 0.5 and t=1 to 1, with the slope flat at both ends.
            value = (Math.cos(inte) / 2f).toFloat() + 0.5f
            value
        }
        rotateAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Gold is re-read and taps are allowed again, even when no prize bean is set.
                getLotteryCountData()   //获取用户剩余金币
                mStartLottery = false
                val bean = mLotteryBean
                if (bean != null) {
                    //重置参数
                    offsetAngle = 0
                    // Types 1 and 2 go to the wallet dialog; every other type asks the user for a
                    // delivery address.
                    if (bean.type != 1 && bean.type != 2) {
                        //跳转界面
                        val goodsBean = mLotteryBean
                        CommonDialog.Builder(this@LuckPrefectureActivity)
                                .setDialogContentView(R.layout.dialog_remind)
                                .setConfirm("确定")
                                .setContent("恭喜您抽中 ${bean.name} 奖品，请前往填写收货信息。")
                                .setConfirmClickListener(View.OnClickListener {
                                    // A null img is replaced with an empty string on the same bean
                                    // before it is put in the Bundle.
                                    val lotteryBean = if (goodsBean?.img != null) goodsBean else goodsBean?.apply { img = "" }
                                    val intent: Intent = Intent(this@LuckPrefectureActivity, GoodsDeliveryAddressActivity::class.java)
                                    val bundle = Bundle()
                                    bundle.putParcelable("goodsBean", lotteryBean)
                                    intent.putExtras(bundle)
                                    startActivity(intent)
                                }).build().showDialog()
                    } else if (bean.type == 1 || bean.type == 2) {
                        CommonDialog.Builder(this@LuckPrefectureActivity)
                                .setDialogContentView(R.layout.dialog_remind)
                                .setConfirm("确定")
                                .setContent("恭喜您抽中 ${bean.name} 奖品，奖品将\n尽快放到您的钱包中。！")
                                .setConfirmClickListener(View.OnClickListener {
                                    // Confirming posts the record id, prize id and type back to
                                    // the view model.
                                    mViewModel.onAddLotteryGoodsEvent.postValue(AddLotteryReq(bean.zjid, bean.id, bean.type))
                                }).build().showDialog()
                    }
                }

            }
        })
        rotateAnimator.start()
    }

    /**
     * 获取用户剩余抽奖次数
     */
    private fun getFreeTimeData() {
        val freeCount: Int  //剩余免费抽奖的次数

        // Clamped at zero: 3 total with 5 used shows 0, and 5 total with 2 used shows 3.
        if (mFreeAllCount <= freeTime) {
            freeCount = 0
        }else {
            freeCount = mFreeAllCount - freeTime
        }

        mPrizeNumTv.text = StringUtils.fromHtml("<font color=#FFFFFF font-size=14px>还剩 </font>" +
                "<font color=#FFFFFF font-size=16px>$freeCount</font>" +
                "<font color=#FFFFFF font-size=14px>次免费机会</font>")
    }

    /**
     * 获取用户剩余金币
     */
    @SuppressLint("SetTextI18n")
    private fun getLotteryCountData(czgold: Int = 0) {
        // A nonzero value is shown directly; zero reads gold from the stored user on the IO
        // dispatcher and sets the text on the main thread, with 0 when no user row exists.
        if (czgold != 0) {
            mResidueGoldTv.text = lotteryCount.toString() + "金币/次，剩余金币：" + czgold
        } else {
            Coroutines.io {
                val gold = (AppDatabase(applicationContext).getUserDao().queryUserInfo()?.gold) ?: 0
                Coroutines.main {
                    mResidueGoldTv.text = "$lotteryCount" + "金币/次，剩余金币：" + gold
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so finish() is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            // Event type FINISH_GOODS_STORE_EVENT closes this screen. Other types are ignored.
            EventConfigEventType.FINISH_GOODS_STORE_EVENT -> {
                finish()
            }
        }
    }


}
