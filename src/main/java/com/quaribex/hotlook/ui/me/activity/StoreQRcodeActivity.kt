/*
 * Runs a full-screen camera scanner for store redemption codes. Numeric scan results are posted to
 * the view model's mQrcodeScanResult, and the view model reports back through the
 * RequestResponseListener callbacks. An error shows StoreQRCodeScanErrorPopupWindow: its confirm
 * button resumes scanning and its cancel button closes the screen. The camera runs between onStart
 * and onStop, and an EventBus event of type FINISH_STORE_ORDER_EVENT also finishes the activity.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.WindowManager
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.utils.toasty
import com.quaribex.hotlook.R
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.RequestResponseListener
import com.quaribex.hotlook.listener.StoreQRCodeErrorClickListener
import com.quaribex.hotlook.utils.StringUtils
import com.quaribex.hotlook.viewmodel.me.StoreRqCodeViewModel
import com.quaribex.hotlook.widget.dialog.StoreQRCodeScanErrorPopupWindow
import kotlinx.android.synthetic.main.activity_water_q_rcode.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreQRcodeActivity : AppBaseActivity<StoreRqCodeViewModel>(),QRCodeView.Delegate, StoreQRCodeErrorClickListener, RequestResponseListener {

    /**
     * Created once in initView with this activity as its listener, so the popup's buttons call
     * onScanConfirm or onScanCancel.
     */
    var mScanErrorPopupWindow : StoreQRCodeScanErrorPopupWindow?  = null

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        EventBus.getDefault().register(this)
        super.initView(savedInstanceState)
        zxingview.setDelegate(this)
        zxingview.setType(BarcodeType.ALL, null) // 可选，指定识别的条形码或二维码的类型
        zxingview.scanBoxView.apply {
            // With this set to false, the decoder reads the whole camera preview instead of only
            // the framed scan box.
            isOnlyDecodeScanBoxArea =false
        }
        mScanErrorPopupWindow = StoreQRCodeScanErrorPopupWindow(this)
        mScanErrorPopupWindow?.setOnStoreQRCodeErrorClickListener(this)
    }

    override fun initViewObservable(viewModel: StoreRqCodeViewModel) {
        super.initViewObservable(viewModel)
        // Makes this activity the receiver of the view model's error and success callbacks.
        viewModel.mRequestResponseListener = this
    }

    override fun onScanQRCodeSuccess(result: String) {
        vibrate()
        // Only purely numeric results go to the view model. Scanning then stays stopped until
        // onScanConfirm resumes it after an error popup, or event type FINISH_STORE_ORDER_EVENT closes the screen.
        if(StringUtils.isNumeric(result)){
            zxingview.stopSpot()
            mViewModel.mQrcodeScanResult.postValue(result)
        }else{
            toasty("识别的二维码不是兑换商品二维码")
            // Resumes recognition right away so the user can aim at another code.
            zxingview.startSpot()
        }
    }

    /**
     * 摄像头环境亮度发生变化
     * @param isDark 是否变暗
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {

    }
    override fun onStart() {
        super.onStart()
        // Paired with stopCamera in onStop. Coming back to the screen restarts both the camera and
        // recognition, even after a stopSpot.
        zxingview.startCamera()
        zxingview.startSpotAndShowRect()
    }

    override fun onScanQRCodeOpenCameraError() {
        zxingview.startSpot()
    }

    override fun layout(): Int {
        return R.layout.activity_water_q_rcode
    }

    override fun onScanCancel() {
        finish()
    }

    override fun onScanConfirm() {
        zxingview.startSpot()
    }

    /**
     * 震动手机
     */
    private fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds on every decoded result, numeric or not.
        vibrator.vibrate(200)
    }

    override fun error(error: String) {
        // Shows the view model's message in the popup over this activity's content view. Scanning
        // stays stopped until the user confirms.
        mScanErrorPopupWindow?.showPopupWindow(this,contentView(),error)
    }

    override fun success() {

    }

    override fun onStop() {
        zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the scanner view's resources; the camera itself was already stopped in onStop.
        zxingview.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(eventConfig: EventConfig) {
        if(eventConfig.eventType == EventConfigEventType.FINISH_STORE_ORDER_EVENT){
            finish()
        }
    }


}
