/*
 * Asks the implementer to refresh a small video's comment count or transmit count.
 */
package com.quaribex.hotlook.listener

interface OnSmallVideoCallBack {

    fun onRefreshCommitCount()

    fun onRefreshTransmitCount()
}
