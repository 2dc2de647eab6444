/*
 * Passes entered text together with an integer type that tells the caller which input produced it.
 */
package com.quaribex.hotlook.listener

interface EditInputListener {

    fun onEditText(text: String, type: Int)
}
