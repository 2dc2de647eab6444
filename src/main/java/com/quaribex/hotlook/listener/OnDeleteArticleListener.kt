/*
 * Asks for an article to be deleted. The HotSpotsResp may be null, and implementers must handle
 * that.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp

interface OnDeleteArticleListener {

    fun onDeleteArticle(hotSpotsResp: HotSpotsResp?)
}
