/*
 * Picks one of five item layouts for each HotSpotsResp in this list and hands drawing to the
 * providers registered in registerItemProvider. getViewType maps istype, iswzstate and the number
 * of images to a view-type constant, and the provider with the matching viewType draws that row.
 * The type argument is passed on to both MeCollectDynamicProvider variants.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter

class AuthorCenterAdapter (
    val lifecycle: Lifecycle, datas: List<HotSpotsResp>,
    val type: Int) :
    BaseBindingMultipleAdapter<HotSpotsResp>(datas) {

    companion object {
        const val ARTICLE_TYPE = 1
        const val ARTICLE_TYPE1 = 2
        const val DYNAMIC_TYPE = 3
        const val DYNAMIC_TYPE1 = 4
        const val IMAGE_COLLECT_TYPE = 5

    }

    /**
     * Runs after the constructor properties are assigned, so lifecycle and type already hold their
     * values when finishInitialize is called.
     */
    init {
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.apply {
            registerProvider(AuthorArticleProvider(lifecycle)) //文章  文章图集
            registerProvider(AuthorArticleProvider2(lifecycle)) //单图文章，和最新微征
            registerProvider(MeCollectDynamicProvider(lifecycle, type)) //动态图集
            registerProvider(MeCollectDynamicProvider2(lifecycle, type)) //单图动态
            registerProvider(MeAuthorSmallVideoProvider(lifecycle))
        }
    }

    /**
     * 在这里重写此方法 根据自己的数据实体 返回 viewType
     */
    override fun getViewType(t: HotSpotsResp?): Int {
        // A null item falls to the else branch and gets ARTICLE_TYPE. Within each branch, null,
        // empty or single-image lists pick one layout and two or more images pick the other. For
        // example, istype 2 with three images gives DYNAMIC_TYPE1 (4), and istype 2 with one image
        // gives DYNAMIC_TYPE (3).
        return when (t?.istype) {
            1 -> {
                when (t.iswzstate) { //微征
                    1 -> {
                        // isNullOrEmpty short-circuits, so the `!!` is reached only when img is
                        // non-null.
                        if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                            ARTICLE_TYPE //文章  文章图集
                        } else {
                            IMAGE_COLLECT_TYPE //动态图集
                        }
                    }
                    else -> {
                        ARTICLE_TYPE1  //单图文章，和最新微征
                    }
                }
            }
            2 -> {
                if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                    DYNAMIC_TYPE //单图动态
                } else {
                    DYNAMIC_TYPE1 //动态图集
                }
            }
            5 -> {
                if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                    ARTICLE_TYPE //文章  文章图集
                } else {
                    IMAGE_COLLECT_TYPE //动态图集
                }
            }
            else -> {
                ARTICLE_TYPE //文章  文章图集
            }
        }
    }
}
