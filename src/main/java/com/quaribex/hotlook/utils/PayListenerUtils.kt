package com.quaribex.hotlook.utils

import android.content.Context
import com.quaribex.hotlook.listener.PayResultListener

/** Hands a payment's outcome to every screen that registered a [PayResultListener]. */
class PayListenerUtils private constructor() {

    private val listeners = LinkedHashSet<PayResultListener>()

    fun addListener(listener: PayResultListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PayResultListener) {
        listeners.remove(listener)
    }

    fun notifySuccess() = listeners.toList().forEach { it.onPaySuccess() }

    fun notifyError() = listeners.toList().forEach { it.onPayError() }

    fun notifyCancel() = listeners.toList().forEach { it.onPayCancel() }

    companion object {
        private val instance by lazy { PayListenerUtils() }

        @JvmStatic
        fun getInstance(context: Context?): PayListenerUtils = instance
    }
}
