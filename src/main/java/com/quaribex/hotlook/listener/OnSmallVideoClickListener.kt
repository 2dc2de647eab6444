/*
 * Handles small-video actions: attention, like, comment and transmit. Each passes the tapped view
 * plus ids and a position or type, and transmit also passes the image and title.
 */
package com.quaribex.hotlook.listener

import android.view.View
import android.widget.TextView

interface OnSmallVideoClickListener {
    fun onAttention(view: View, buid: Int, type: Int, position: Int)

    fun onLike(view: View, id: Int, state: Int, type: Int, position: Int)

    fun onComment(view: TextView, wid: Int, plNum: Int, position: Int)

    fun onTransmit(view: TextView, img: String, title: String, id: Int, buid: Int, type: Int)
}
