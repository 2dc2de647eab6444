/*
 * Passes the TextView and position of a lottery record row so the implementer can update it.
 */
package com.quaribex.hotlook.listener

import android.widget.TextView

interface OnLuckRecodeListener {

    fun onLuckRecode(textView: TextView, position: Int)
}
