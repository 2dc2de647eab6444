/*
 * Handles the user's confirm or cancel choice after a QR scan error.
 */
package com.quaribex.hotlook.listener

interface StoreQRCodeErrorClickListener {

    fun onScanConfirm()

    fun onScanCancel()
}
