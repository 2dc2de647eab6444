/*
 * Lets the user pick a payment channel: onAliPay or onWepay.
 */
package com.quaribex.hotlook.listener

interface OnPayClickListener {

    fun onAliPay()

    fun onWepay()
}
