package com.quaribex.hotlook.utils

import android.content.Context
import com.quaribex.hotlook.listener.PayResultListener

/**
 * Hands payment results ([PayUtils], the pay providers' callbacks) on to the screens that listen.
 */
class PayListenerUtils private constructor() {

    private val listeners = mutableListOf<PayResultListener>()

    fun addListener(listener: PayResultListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: PayResultListener) {
        listeners.remove(listener)
    }

    fun addSuccess() = listeners.toList().forEach { it.onPaySuccess() }

    fun addError() = listeners.toList().forEach { it.onPayError() }

    fun addCancel() = listeners.toList().forEach { it.onPayCancel() }

    companion object {
        private val instance = PayListenerUtils()

        fun getInstance(context: Context): PayListenerUtils = instance
    }
}
