/*
 * Builds the home feed, mapping each HotSpotsResp to one of fifteen view types and registering a
 * provider for each. getViewType first checks istype for special rows (pinned top, find-people,
 * ads, user search, article head). Otherwise it splits on iszf: 1 gives the plain types 1–5, and
 * any other value gives the transmit (转载) types 7–11. Inside each branch, iswzstate and the image
 * count choose between single-image and gallery layouts. The two listeners passed in are handed to
 * the providers that report clicks and ad deletion.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.listener.DeleteAdsClickListener
import com.quaribex.hotlook.listener.OnHomeHotClickListener

class HomeHotSpotsAdapter (
    val lifecycle: Lifecycle,
    datas: MutableList<HotSpotsResp>,
    val onHomeHotClickListener: OnHomeHotClickListener,
    val deleteAdsClickListener:DeleteAdsClickListener
) :
    BaseBindingMultipleAdapter<HotSpotsResp>(datas) {

    /**
     * Each value is a viewType key and must equal the viewType() of one registered provider. For
     * example, RECOMMENT_TOP_TYPE 6 matches HotSpotsTopProvider and FIND_PEOPLE_OR_SOMETHING_TYPE
     * 12 matches HomeFindPeopleOrSomeProvider.
     */
    companion object {
        const val ARTICLE_TYPE = 1
        const val ARTICLE_TYPE1 = 2
        const val DYNAMIC_TYPE = 3
        const val DYNAMIC_TYPE1 = 4
        const val IMAGE_COLLECT_TYPE = 5
        const val RECOMMENT_TOP_TYPE = 6
        //转载
        const val HOME_TRANSMIT_ARTICLE_TYPE = 7
        const val HOME_TRANSMIT_ARTICLE_TYPE1 = 8
        const val HOME_TRANSMIT_DYNAMIC_TYPE = 9
        const val HOME_TRANSMIT_DYNAMIC_TYPE1 = 10
        const val HOME_TRANSMIT_IMAGE_COLLECT_TYPE = 11
        // 找人找事
        const val FIND_PEOPLE_OR_SOMETHING_TYPE = 12
        const val ADS_TYPE = 13
        const val HOME_SEARCH_USER_TYPE = 14
        const val HOME_ARTICLE_HEAD_TYPE = 15
    }

    /**
     * Runs after the constructor properties are assigned, so lifecycle and both listeners hold
     * values when finishInitialize is called.
     */
    init {
        finishInitialize()
    }

    /**
     * Fifteen providers are registered. The plain top, article, dynamic and small-video providers
     * get onHomeHotClickListener. The transmit providers get only the lifecycle, and
     * AdsHotspotsProvider gets deleteAdsClickListener.
     */
    override fun registerItemProvider() {
        mProviderDelegate.apply {
            registerProvider(HotSpotsTopProvider(onHomeHotClickListener))
            registerProvider(ArticleProvider(onHomeHotClickListener)) //文章  文章图集
            registerProvider(ArticleProvider2(onHomeHotClickListener)) //单图文章，和最新微征
            registerProvider(DynamicProvider(lifecycle, onHomeHotClickListener)) //单图动态
            registerProvider(DynamicProvider2(lifecycle, onHomeHotClickListener)) //动态图集
            registerProvider(SmallVideoProvider(onHomeHotClickListener))

            //转载
            registerProvider(TransmitArticleProvider(lifecycle)) //文章  文章图集
            registerProvider(TransmitArticleProvider2(lifecycle)) //单图文章，和最新微征
            registerProvider(TransmitDynamicProvider(lifecycle)) //单图动态
            registerProvider(TransmitDynamicProvider2(lifecycle)) //动态图集
            registerProvider(TransmitSmallVideoProvider(lifecycle))
            // 找人找事
            registerProvider(HomeFindPeopleOrSomeProvider())

            registerProvider(AdsHotspotsProvider(deleteAdsClickListener))

            registerProvider(SearchUserProvider(lifecycle))
            registerProvider(ArticleHeadProvider())//首页文章第一条item

        }
    }


    /**
     * 在这里重写此方法 根据自己的数据实体 返回 viewType
     */
    override fun getViewType(t: HotSpotsResp): Int {
        // These istype values return at once, whatever iszf or img hold. For example, istype 4
        // with iszf 1 still gives ADS_TYPE (13).
        when (t.istype) {
            6 -> return RECOMMENT_TOP_TYPE
            12 -> return FIND_PEOPLE_OR_SOMETHING_TYPE
            4 -> return ADS_TYPE
            14 -> return HOME_SEARCH_USER_TYPE
            15 -> return HOME_ARTICLE_HEAD_TYPE//首页文章第一个

        }
        // iszf 1 selects the plain layouts, and any other value selects the transmit layouts. In
        // the plain branch, every istype other than 1 and 2 goes through the image-count test. In
        // the transmit branch, only istype 5 does, and other istypes map straight to
        // HOME_TRANSMIT_ARTICLE_TYPE.
        return when (t.iszf) {
            1 -> {
                when (t.istype) {
                    1 -> {
                        when (t.iswzstate) { //微征
                            1 -> {
                                // Null, empty or single-image lists give the single layout, and
                                // two or more images give the gallery. For example, istype 1 with
                                // iswzstate 1 and three images gives IMAGE_COLLECT_TYPE (5). The
                                // `!!` is reached only after isNullOrEmpty is false.
                                if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                                    ARTICLE_TYPE
                                } else {
                                    IMAGE_COLLECT_TYPE
                                }
                            }
                            else -> {
                                ARTICLE_TYPE1  //单图文章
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
                    else -> {
                        if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                            ARTICLE_TYPE //文章  文章图集
                        } else {
                            IMAGE_COLLECT_TYPE //动态图集
                        }
                    }
                }
            }
            else -> {
                // Example: iszf 0, istype 2 and two images give HOME_TRANSMIT_DYNAMIC_TYPE1 (10).
                when (t.istype) {
                    1 -> {
                        when (t.iswzstate) { //微征
                            1 -> {
                                if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                                    HOME_TRANSMIT_ARTICLE_TYPE
                                } else {
                                    HOME_TRANSMIT_IMAGE_COLLECT_TYPE
                                }
                            }
                            else -> {
                                HOME_TRANSMIT_ARTICLE_TYPE1  //单图文章
                            }
                        }
                    }
                    2 -> {
                        if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                            HOME_TRANSMIT_DYNAMIC_TYPE //单图动态
                        } else {
                            HOME_TRANSMIT_DYNAMIC_TYPE1 //动态图集
                        }
                    }
                    5 -> {
                        if (t.img.isNullOrEmpty() || t.img?.size!! <= 1) {
                            HOME_TRANSMIT_ARTICLE_TYPE //文章  文章图集
                        } else {
                            HOME_TRANSMIT_IMAGE_COLLECT_TYPE //动态图集
                        }
                    }
                    else -> {
                        HOME_TRANSMIT_ARTICLE_TYPE //文章  文章图集
                    }
                }
            }
        }
    }
}
