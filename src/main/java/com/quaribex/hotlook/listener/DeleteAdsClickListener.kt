/*
 * Asks the implementer to delete the ad at a list position, given its HotSpotsResp.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp

interface DeleteAdsClickListener {

    fun onDeleteAds(position: Int, hotSpotsResp: HotSpotsResp)
}
