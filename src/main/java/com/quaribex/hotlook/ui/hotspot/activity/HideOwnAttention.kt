/*
 * Hides the attention view when the stored user's id equals the article's wuid. The database is
 * queried before switching to the main thread for the view change.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.view.View
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hideOwnAttention(observer: ArticleDetailObserver, resp: ArticleDetailResp?) {
    val id = AppDatabase(observer.activity.applicationContext)
        .getUserDao()
        .queryUserInfo()
        ?.id
    withContext(Dispatchers.Main) {
        // With no stored user, id is null, so a null wuid also hides the view.
        if (id == resp!!.wuid) {
            observer.activity.mAttentionTv?.visibility = View.GONE
        }
    }
}
