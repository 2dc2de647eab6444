/*
 * Chooses which of ten registered row providers draws each HotSpotsResp in the list. getViewType
 * splits first on iszf, then on istype, iswzstate and whether img holds more than one entry. Each
 * provider is then matched by the code it declares. The lifecycle given at construction is handed
 * to most providers, and type goes only to the two MeCollectDynamic providers.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter

class OtherDynamicAdapter(
    val lifecycle: Lifecycle,
    datas: List<HotSpotsResp>, val type: Int
) :
    BaseBindingMultipleAdapter<HotSpotsResp>(datas) {
    /**
     * Codes 1–5 are named only for the iszf == 1 branch; the other branch returns bare numbers
     * 7–11.
     */
    companion object {
        const val ARTICLE_TYPE = 1      //文章
        const val ARTICLE_TYPE1 = 2     //文章状态
        const val DYNAMIC_TYPE = 3      //动态
        const val DYNAMIC_TYPE1 = 4     // 动态不单图
        const val IMAGE_COLLECT_TYPE = 5
    }

    /**
     * Init blocks run after the constructor properties are assigned, so lifecycle and type are
     * already set when finishInitialize runs.
     */
    init {
        finishInitialize()
    }

    /**
     * Original items (iszf == 1) get codes 1–5 (the MeCollect providers) and forwarded items get
     * 7–11 (the Transmit providers). Forwarded small videos and unknown types reuse the article
     * codes 7 and 11.
     */
    override fun getViewType(t: HotSpotsResp?): Int {
        return when {
            //转发
            (t?.iszf == 1) -> {
                when {
                    //文章
                    t.istype == 1 -> {
                        if (t.iswzstate == 1) {
                            // More than one image picks the multi-image code, and zero or one
                            // image picks the single-image code.
                            if (t.img.isNotEmpty() && t.img.size > 1) {
                                IMAGE_COLLECT_TYPE
                            } else ARTICLE_TYPE
                        } else {
                            ARTICLE_TYPE1
                        }
                    }
                    //图片
                    t.istype == 2 -> {
                        if (t.img.isNotEmpty() && t.img.size > 1) {
                            DYNAMIC_TYPE1
                        } else DYNAMIC_TYPE
                    }
                    else -> {
                        if (t.img.isNotEmpty() && t.img.size > 1) {
                            IMAGE_COLLECT_TYPE
                        } else ARTICLE_TYPE
                    }
                }
            }
            //文章
            t?.istype == 1 ->
                if (t.iswzstate == 1) {
                    // Example: iszf 0, istype 1, iswzstate 1 and three images give 11. One image
                    // gives 7, and iswzstate 2 gives 8.
                    if (t.img.isNotEmpty() && t.img.size > 1) {
                        11
                    } else 7
                } else {
                    8
                }
            //图片
            t?.istype == 2 -> {
                if (t.img.isNotEmpty() && t.img.size > 1) {
                    // The return exits getViewType directly with 10, the same value the when
                    // expression would otherwise yield.
                    return 10
                } else 9
            }
            //小视频
            t?.istype == 5 -> {
                // Small videos share the article codes 7 and 11, so they are drawn by the same
                // providers as articles.
                if (t.img.isNotEmpty() && t.img.size > 1) {
                    11
                } else 7
            }
            else -> {
                // A null item or any other istype ends here with 7.
                7
            }
        }
    }

    /**
     * lifecycle goes to every provider except MeCollectArticleProvider, MeCollectArticleProvider2
     * and MeCollectSmallVideoProvider.
     */
    override fun registerItemProvider() {
        //单图片
        mProviderDelegate.registerProvider(MeCollectArticleProvider())
        mProviderDelegate.registerProvider(MeCollectArticleProvider2())
        mProviderDelegate.registerProvider(MeCollectDynamicProvider(lifecycle, type))
        mProviderDelegate.registerProvider(MeCollectDynamicProvider2(lifecycle, type))
        mProviderDelegate.registerProvider(MeCollectSmallVideoProvider())

        mProviderDelegate.registerProvider(TransmitArticleProvider(lifecycle))
        mProviderDelegate.registerProvider(TransmitArticleProvider2(lifecycle))
        mProviderDelegate.registerProvider(TransmitDynamicProvider(lifecycle))
        mProviderDelegate.registerProvider(TransmitDynamicProvider2(lifecycle))
        mProviderDelegate.registerProvider(TransmitSmallVideoProvider(lifecycle))
    }
}
