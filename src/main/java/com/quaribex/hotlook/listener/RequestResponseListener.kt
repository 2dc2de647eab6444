/*
 * Reports whether a request succeeded, or passes its error message.
 */
package com.quaribex.hotlook.listener

interface RequestResponseListener {

    fun success()

    fun error(error: String)
}
