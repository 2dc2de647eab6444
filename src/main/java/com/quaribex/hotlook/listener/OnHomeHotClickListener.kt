/*
 * Handles home-feed item actions: open, follow, and close. A close also passes the anchor view and
 * the list position.
 */
package com.quaribex.hotlook.listener

import android.view.View
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp

interface OnHomeHotClickListener {

    fun onItemClick(hotSpotsResp: HotSpotsResp)

    fun onAttentionClick(hotSpotsResp: HotSpotsResp)

    fun onCloseClick(hotSpotsResp: HotSpotsResp, view: View, position: Int)
}
