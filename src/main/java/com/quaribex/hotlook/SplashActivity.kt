/*
 * Shows a splash screen that waits for the view model's business ad, then requests runtime
 * permissions and decides where to go next. When onAdsData emits, the ad is stored and a NEXT_PAGE
 * message is sent 2 seconds later. The handler then requests the permission set for the device's
 * SDK level. The permission result, whatever it is, triggers launcherActivity. That method reads
 * the stored user on an IO coroutine and, back on the main thread, either shows the ad with a
 * 4-second countdown or opens MainActivity.
 */
package com.quaribex.hotlook

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.BusinessAdsBean
import com.quaribex.hotlook.ui.home.AdsWebViewActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.SplashViewModel
import kotlinx.android.synthetic.main.activity_splash.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashActivity : AppBaseActivity<SplashViewModel>() {

    /**
     * Message code the handler checks; only this value leads to the permission request.
     */
    private val NEXT_PAGE = 1
    private var mAdsData: BusinessAdsBean? = null

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * The no-argument Handler binds to the thread that constructs the activity, so handleMessage
     * and the posted runnable run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // 处理消息
            if (msg.what == NEXT_PAGE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // 安卓10及以上
                    ActivityCompat.requestPermissions(
                        this@SplashActivity, permissionAndroidQ, REQUEST_PERMISSION_CODE
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        this@SplashActivity, permission, REQUEST_PERMISSION_CODE
                    )
                }
            }
        }
    }

    override fun initViewObservable(viewModel: SplashViewModel) {
        super.initViewObservable(viewModel)
        // 商户广告接口监听
        viewModel.onAdsData.observe(this, Observer<BusinessAdsBean> {
            // Stored here so launcherActivity can read it once the permission result arrives.
            mAdsData = it
            // Keeps the splash visible for 2 seconds before the permission dialog. Each emission
            // posts its own delayed message, so every new value requests permissions again.
            mHandler.postDelayed({
                mHandler.sendEmptyMessage(NEXT_PAGE)
            }, 2000)
        })
    }

    override fun layout(): Int {
        return R.layout.activity_splash
    }

    /**
     * requestWindowFeature must run before any content view is set, which is why these window
     * changes come before super.onPreCreate.
     */
    override fun onPreCreate(savedInstanceState: Bundle?) {
        // 1.去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 2.去除状态栏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        super.onPreCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // 不是任务栈根界面且由桌面图标启动时，直接finish()掉当前界面
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action

            // A launcher-icon start into a task that already holds other activities finishes this
            // splash, so the existing task is shown instead of rerunning the flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Lets the user leave for MainActivity at once instead of waiting for the countdown.
        jumpNextBtn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Runs for any request code and whatever was granted, so routing always continues after
        // the dialog closes.
        launcherActivity()
    }

    /**
     * 打开
     */
    private fun launcherActivity() {
        Coroutines.io {
            // The database read runs off the main thread. The block below switches to Main because
            // views and startActivity must be used there.
            val userInfo = AppDatabase(applicationContext).getUserDao().queryUserInfo()

            withContext(Dispatchers.Main) {
                // A null record or an id of 0 takes the else branch, which opens MainActivity with
                // showDialog set to true.
                if (null != userInfo && userInfo.id != 0) {
                    // 判断有无广告
                    if (null != mAdsData && !mAdsData!!.ggimg.isNullOrEmpty()) {
                        // Reached only when ggimg is non-empty; a click passes ggurl, id and
                        // isSplash=true to AdsWebViewActivity.
                        mAdsSdv.setImageURI(mAdsData!!.ggimg)
                        mAdsSdv.setOnClickListener {
                            // 点击广告的逻辑
                            val intent = Intent(this@SplashActivity, AdsWebViewActivity::class.java)
                            intent.putExtra("url", mAdsData!!.ggurl)
                            intent.putExtra("gid", mAdsData!!.id)
                            intent.putExtra("isSplash", true)
                            startActivity(intent)
                            finish()
                        }
                        // 开始广告倒计时
                        startCountDown()
                        // Leaves only the withContext block, skipping the direct MainActivity
                        // launch so the ad stays until it is clicked, skipped or timed out.
                        return@withContext
                    }

                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.putExtra("showDialog", true)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    /**
     * 等待广告
     */
    private fun startCountDown() {
        jumpNextBtn.visibility = View.VISIBLE

        // Lasts 4000 ms with a tick every 1000 ms. onFinish opens MainActivity when the time runs
        // out.
        mCountDownTimer = object: CountDownTimer(4000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(time: Long) {
                Coroutines.main {
                    // Integer division truncates, so 2950 ms left shows "跳过 2".
                    jumpNextBtn.text = "跳过 ${time / 1000}"
                }
            }

            override fun onFinish() {
                val intent = Intent(this@SplashActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }

        mCountDownTimer?.start()
    }

    override fun onPause() {
        super.onPause()
        // onResume starts the timer again, so the splash still moves on by itself after a pause.
        mCountDownTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // The timer stays null until startCountDown runs, so these calls do nothing before the ad
        // appears. Cancelling and then starting restarts the full 4 seconds.
        mCountDownTimer?.cancel()
        mCountDownTimer?.start()
    }

    override fun onDestroy() {
        // Drops the pending delayed runnable and any queued NEXT_PAGE message, so no permission
        // request fires after destruction.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Passed with both permission requests; onRequestPermissionsResult does not compare it.
     */
    private val REQUEST_PERMISSION_CODE = 2

    /**
     * Requested on Android 10 and later; permission is used on older versions.
     */
    private var permissionAndroidQ: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private var permission: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
