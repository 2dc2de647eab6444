/*
 * Hides the ad image and its close icon when a shield record matches the article's ggurl. The
 * lookup runs on the caller's context and the views change on the main thread.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideShieldedAds(observer: ArticleDetailObserver, resp: ArticleDetailResp) {
    val shieldAdEntity = AppDatabase(observer.activity.applicationContext)
        .shieldAdsDao
        .queryShieldAds(resp.ggurl ?: "")
    withContext(Dispatchers.Main) {
        if (shieldAdEntity != null) {
            observer.activity.mAdsSdv?.visibility = View.GONE
            observer.activity.mAdsCloseIv?.visibility = View.GONE
        }
    }
}
