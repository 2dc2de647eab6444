/*
 * Reports the result of a login: a success message plus whether it was third-party, or an error
 * text.
 */
package com.quaribex.hotlook.listener

interface AuthListener {

    fun onSuccess(message: String, isThird: Boolean)

    fun onFailed(error: String)
}
