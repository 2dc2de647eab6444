/*
 * Receives broadcasts and compares the action exactly, case included, against two fixed strings;
 * for each match it only obtains a Logger named after that message.
 */
package com.quaribex.hotlook.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import java.util.logging.Logger

/**
 * SDK key验证结果广播
 */
class SDKReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        // A null action matches neither branch, so nothing happens.
        if (action.equals("permission check error", ignoreCase = false)) {
            Logger.getLogger( "key验证失败，做相应处理")
        } else if (action.equals("permission check ok", ignoreCase = false)) {
            Logger.getLogger("key验证成功，做相应处理")
        }
    }
}
