package com.bribenex.ycdevcomponent.model.bean.me

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp

/**
 * @Description 文章删除 bean
 */
data class ArticleDeleteEntity(
    var position: Int,
    var hotSpotsResp: HotSpotsResp
)
