/*
 * Asks for a small video to be deleted at a position. data may be null, and the anchor view is
 * passed along.
 */
package com.quaribex.hotlook.listener

import android.view.View
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean

interface OnSmallVideoDeleteListener {

    fun onSmallVideoDelete(view: View, data: SmallVideoHomeBean?, position: Int)
}
