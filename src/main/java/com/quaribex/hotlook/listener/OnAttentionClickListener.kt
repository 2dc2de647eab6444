/*
 * Reports a follow toggle for user buid, together with the new attention state.
 */
package com.quaribex.hotlook.listener

interface OnAttentionClickListener {

    fun onAttentionClick(buid: Int, isAttention: Boolean)
}
