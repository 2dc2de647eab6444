package com.quaribex.hotlook.utils

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.bribenex.ycdevcomponent.utils.toasty
import com.google.gson.internal.LinkedTreeMap
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pays a server-signed order: channel 1 through WeChat Pay (the sign's appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign), channel 2 through Alipay (the sign's orderInfo); results go to [PayListenerUtils].
 */
class PayUtils private constructor(private val activity: Activity) {

    fun pay(channel: Int, sign: LinkedTreeMap<String, Any>) {
        if (channel == 1) weChatPay(sign) else aliPay(sign)
    }

    private fun weChatPay(sign: LinkedTreeMap<String, Any>) {
        val appId = sign["appid"]?.toString() ?: ""
        val api = WXAPIFactory.createWXAPI(activity, appId)
        if (!api.isWXAppInstalled) {
            "未安装微信".toasty()
            PayListenerUtils.getInstance(activity).notifyError()
            return
        }
        api.registerApp(appId)
        val request = PayReq().apply {
            this.appId = appId
            partnerId = sign["partnerid"]?.toString()
            prepayId = sign["prepayid"]?.toString()
            packageValue = sign["package"]?.toString()
            nonceStr = sign["noncestr"]?.toString()
            timeStamp = sign["timestamp"]?.toString()
            this.sign = sign["sign"]?.toString()
        }
        if (!api.sendReq(request)) PayListenerUtils.getInstance(activity).notifyError()
    }

    private fun aliPay(sign: LinkedTreeMap<String, Any>) {
        val orderInfo = sign["orderInfo"]?.toString() ?: sign["orderStr"]?.toString() ?: ""
        Coroutines.io {
            val status = PayTask(activity).payV2(orderInfo, true)["resultStatus"]
            withContext(Dispatchers.Main) {
                val listeners = PayListenerUtils.getInstance(activity)
                when (status) {
                    "9000" -> listeners.notifySuccess()
                    "6001" -> listeners.notifyCancel()
                    else -> listeners.notifyError()
                }
            }
        }
    }

    companion object {
        fun getInstance(activity: Activity): PayUtils = PayUtils(activity)
    }
}
