/*
 * Asks for a collected item to be removed, described by an ArticleCollectReq.
 */
package com.quaribex.hotlook.listener

import com.quaribex.hotlook.bean.ArticleCollectReq

interface OnDeleteCollectListener {

    fun onDeleteCollect(articleCollectReq: ArticleCollectReq)
}
