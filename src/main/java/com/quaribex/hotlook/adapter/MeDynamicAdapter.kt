/*
 * Feeds a mixed list of HotSpotsResp items to ten item providers, choosing one per item by
 * view-type code. getViewType reads iszf, istype, iswzstate and the image count; iszf equal to 1
 * selects codes 1 to 5 and every other case selects the transmit codes 6 to 10. The lifecycle
 * given to the constructor is handed to the providers that take one.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter

class MeDynamicAdapter(
    val lifecycle: Lifecycle, datas: MutableList<HotSpotsResp>
) : BaseBindingMultipleAdapter<HotSpotsResp>(datas) {

    init {
        // The lifecycle property is already set when this init block runs, so anything
        // finishInitialize triggers can read it.
        finishInitialize()
    }

    /**
     *注册provider
     */
    override fun registerItemProvider() {
        // Each provider's viewType() must equal one of the companion codes, or items with that
        // code have no provider to render them.
        mProviderDelegate.registerProvider(MeArticleProvider())
        mProviderDelegate.registerProvider(MeArticleProvider2())
        mProviderDelegate.registerProvider(MeDynamicProvider(lifecycle))
        mProviderDelegate.registerProvider(MeDynamicProvider2(lifecycle))
        mProviderDelegate.registerProvider(MeSmallVideoProvider())
        mProviderDelegate.registerProvider(MeTransmitArticleProvider(lifecycle))
        mProviderDelegate.registerProvider(MeTransmitArticleProvider2(lifecycle))
        mProviderDelegate.registerProvider(MeTransmitDynamicProvider(lifecycle))
        mProviderDelegate.registerProvider(MeTransmitDynamicProvider2(lifecycle))
        mProviderDelegate.registerProvider(MeTransmitSmallVideoProvider(lifecycle))
    }

    /**
     *自定义多样性的viewType
     */
    override fun getViewType(t: HotSpotsResp?): Int {
        // A null item or a null iszf makes this test false, so both fall into the transmit branch
        // below.
        if (t?.iszf == 1) {
            when (t.istype) {
                1 -> when (t.iswzstate) {
                    1 -> {
                        // The two checks together mean at least two images. Example: three images
                        // give IMAGE_COLLECT_TYPE (5) and one image gives ARTICLE_TYPE (1).
                        return if (t.img.isNotEmpty() && t.img.size > 1) {
                            IMAGE_COLLECT_TYPE
                        } else {
                            ARTICLE_TYPE
                        }
                    }
                    else -> return ARTICLE_TYPE1
                }
                // istype 2 with two or more images gives DYNAMIC_TYPE1 (4); otherwise it gives
                // DYNAMIC_TYPE (3).
                2 -> return if (t.img.isNotEmpty() && t.img.size > 1) {
                    DYNAMIC_TYPE1
                } else {
                    DYNAMIC_TYPE
                }

                // istype 5 follows the same image rule as articles whose iswzstate is 1.
                5 -> return if (t.img.isNotEmpty() && t.img.size > 1) {
                    IMAGE_COLLECT_TYPE
                } else {
                    ARTICLE_TYPE
                }
                else -> return ARTICLE_TYPE
            }
        } else {
            // A null item gives a null istype here and ends at TRANSMIT_ARTICLE_TYPE (6).
            return when (t?.istype) {
                1 -> when (t.iswzstate) {
                    1 -> {
                        if (t.img.isNotEmpty() && t.img.size > 1) {
                            TRANSMIT_IMAGE_COLLECT_TYPE
                        } else {
                            TRANSMIT_ARTICLE_TYPE
                        }
                    }
                    else -> TRANSMIT_ARTICLE_TYPE1
                }
                2 -> if (t.img.isNotEmpty() && t.img.size > 1) {
                    TRANSMIT_DYNAMIC_TYPE1
                } else {
                    TRANSMIT_DYNAMIC_TYPE
                }
                5 -> if (t.img.isNotEmpty() && t.img.size > 1) {
                    TRANSMIT_IMAGE_COLLECT_TYPE
                } else {
                    TRANSMIT_ARTICLE_TYPE
                }
                else -> TRANSMIT_ARTICLE_TYPE
            }
        }
    }

    /**
     * Codes 1 to 5 are for items with iszf equal to 1, and 6 to 10 are their transmit
     * counterparts.
     */
    companion object {
        const val ARTICLE_TYPE = 1
        const val ARTICLE_TYPE1 = 2
        const val DYNAMIC_TYPE = 3
        const val DYNAMIC_TYPE1 = 4
        const val IMAGE_COLLECT_TYPE = 5
        const val TRANSMIT_ARTICLE_TYPE = 6
        const val TRANSMIT_ARTICLE_TYPE1 = 7
        const val TRANSMIT_DYNAMIC_TYPE = 8
        const val TRANSMIT_DYNAMIC_TYPE1 = 9
        const val TRANSMIT_IMAGE_COLLECT_TYPE = 10
    }

}
