/*
 * Hands back the list of article categories after the user sorts channels.
 */
package com.quaribex.hotlook.listener

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean

interface OnChannelSortClickListener {

    fun onChannelSort(addArticleLists: MutableList<ArticleCategoryBean>)
}
