package com.quaribex.hotlook.utils

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Stand-in for the app's Alipay (channel 1) / WeChat Pay (channel 2) launcher: those payment services are outside
 * code that no registry reached here serves, so nothing is ever paid. Every [pay] is answered, on the main thread,
 * as failed through [PayListenerUtils].
 */
class PayUtils private constructor(private val context: Context) {

    /** Starts paying the server-signed order [sign] on [channel]; the outcome goes to the PayListenerUtils listeners. */
    fun pay(channel: Int, sign: Map<String, Any?>) {
        Handler(Looper.getMainLooper()).post { PayListenerUtils.getInstance(context).notifyError() }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): PayUtils = PayUtils(context.applicationContext ?: context)
    }
}
