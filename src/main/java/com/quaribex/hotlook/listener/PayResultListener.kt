/*
 * Reports the outcome of a payment: success, error or cancel.
 */
package com.quaribex.hotlook.listener

interface PayResultListener {
    fun onPaySuccess()

    fun onPayError()

    fun onPayCancel()
}
