/*
 * Receives three card-service actions: repeatLost, unbind and waterMonitor.
 */
package com.quaribex.hotlook.listener

interface BindingCardServiceListener {
    fun repeatLost()

    fun unbind()

    fun waterMonitor()
}
