/*
 * Runs a full-screen camera scanner for any barcode type. The camera starts in onStart and stops
 * in onStop. Each decoded text stops recognition, vibrates and is posted to the view model. The
 * view model's response decides what follows: a null response restarts recognition. Otherwise
 * scanning stays stopped, and the screen either shows a confirmation dialog that closes it or
 * returns RESULT_OK straight to its caller.
 */
package com.quaribex.hotlook.ui.water.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.WindowManager
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.cjt2325.cameralibrary.util.LogUtil
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.quaribex.hotlook.R
import com.quaribex.hotlook.viewmodel.water.WaterQRCodeViewModel
import com.quaribex.hotlook.widget.dialog.CommonDialog
import kotlinx.android.synthetic.main.activity_water_q_rcode.*

/**
 * @title 饮水扫码
 */
class WaterQRcodeActivity : AppBaseActivity<WaterQRCodeViewModel>(), QRCodeView.Delegate {
    override fun layout(): Int = R.layout.activity_water_q_rcode


    // When this is true, a successful response shows a dialog instead of returning a result; it is
    // read from "isWaterDetail" and defaults to false.
    private var isWater: Boolean = false

    override fun initParam(savedInstanceState: Bundle?) {
        super.initParam(savedInstanceState)
        isWater = intent.getBooleanExtra("isWaterDetail", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //设置全屏
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        super.initView(savedInstanceState)
        zxingview.setDelegate(this)
        // Decodes the whole preview rather than only the area inside the scan box.
        zxingview.scanBoxView.setOnlyDecodeScanBoxArea(false)
        zxingview.setType(BarcodeType.ALL, null)
    }

    override fun initViewObservable(viewModel: WaterQRCodeViewModel) {
        super.initViewObservable(viewModel)
        viewModel.onWaterRespResultEvent.observe(this) {
            // A null response counts as a failed attempt, so recognition resumes and the user can
            // scan again.
            if (it == null) {
                zxingview.startSpot()
            } else {
                zxingview.stopSpot()
                if (isWater) {
                    val builder = CommonDialog.Builder(this@WaterQRcodeActivity)
                        .setDialogContentView(R.layout.dialog_remind)
                        .setConfirm("确定")
                        .setContent("扫码成功！")
                        .setConfirmClickListener {
                            finish()
                        }
                        .build()
                    builder.showDialog()
                } else {
                    // The caller sees RESULT_OK and switches its button into disconnect mode.
                    setResult(Activity.RESULT_OK)
                    this@WaterQRcodeActivity.finish()//关闭-打开饮水页面返回
                }
            }
        }
    }

    // Left empty, so brightness changes do not affect the scanner.
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // 打开摄像头
        zxingview.startCamera()
        zxingview.startSpotAndShowRect() // 显示扫描框，并开始识别

    }

    override fun onStop() {
        // Stops the camera before the base class stops, mirroring the start order in onStart.
        zxingview.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        zxingview.onDestroy()
        super.onDestroy()
    }

    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The phone vibrates for 2000 milliseconds on each successful decode.
        vibrator.vibrate(2000)
    }

    override fun onScanQRCodeSuccess(result: String) {
        LogUtil.d("result:$result")
        zxingview.stopSpot() // 停止识别
        vibrate()
        // postValue hands the text to the view model, whose response comes back through
        // onWaterRespResultEvent.
        mViewModel.onScanCodeResultEvent.postValue(result)
    }

    override fun onScanQRCodeOpenCameraError() {
        // If the camera fails to open, recognition is simply restarted.
        zxingview.startSpot()
    }
}
