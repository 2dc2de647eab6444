/*
 * Adapter for a list made only of transmit items, using five providers that each receive the
 * lifecycle. getViewType applies the same rules as MeDynamicAdapter's non-iszf branch: istype,
 * iswzstate and whether there are at least two images select a code from 6 to 10.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter

class MeTransmitAdapter(val lifecycle: Lifecycle, datas: MutableList<HotSpotsResp>) :
    BaseBindingMultipleAdapter<HotSpotsResp>(datas) {

    init {
        // The lifecycle property is already assigned before this block, so the providers built
        // from it get it.
        finishInitialize()
    }

    /**
     *注册provider
     */
    override fun registerItemProvider() {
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
        // A null item or istype ends in the else branch. Example: istype 2 with one image gives
        // TRANSMIT_DYNAMIC_TYPE (8), and with two images gives TRANSMIT_DYNAMIC_TYPE1 (9).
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

    /**
     * These values match the transmit codes in MeDynamicAdapter, so the same providers resolve the
     * same way in both adapters.
     */
    companion object {
        const val TRANSMIT_ARTICLE_TYPE = 6
        const val TRANSMIT_ARTICLE_TYPE1 = 7
        const val TRANSMIT_DYNAMIC_TYPE = 8
        const val TRANSMIT_DYNAMIC_TYPE1 = 9
        const val TRANSMIT_IMAGE_COLLECT_TYPE = 10
    }
}
