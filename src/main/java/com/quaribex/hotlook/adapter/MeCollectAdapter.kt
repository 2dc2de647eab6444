/*
 * Multi-type list adapter for collected items that registers five item providers and chooses each
 * item's view-type code from istype, iswzstate and the size of img. The lifecycle and type
 * properties are passed to both dynamic providers.
 */
package com.quaribex.hotlook.adapter

import androidx.lifecycle.Lifecycle

import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter

class MeCollectAdapter(val lifecycle: Lifecycle, datas: MutableList<HotSpotsResp>, val type: Int) : BaseBindingMultipleAdapter<HotSpotsResp>(datas) {
    /**
     * View-type codes returned by getViewType, used to match items to the registered providers.
     */
    companion object {
        const val ARTICLE_TYPE = 1
        const val ARTICLE_TYPE1 = 2
        const val DYNAMIC_TYPE = 3
        const val DYNAMIC_TYPE1 = 4
        const val IMAGE_COLLECT_TYPE = 5
    }

    init {
        // The constructor properties lifecycle and type are already set here, which matters
        // because registerItemProvider passes them on.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(MeCollectArticleProvider())
        mProviderDelegate.registerProvider(MeCollectArticleProvider2())
        mProviderDelegate.registerProvider(MeCollectDynamicProvider(lifecycle, type))
        mProviderDelegate.registerProvider(MeCollectDynamicProvider2(lifecycle, type))
        mProviderDelegate.registerProvider(MeCollectSmallVideoProvider())
    }

    override fun getViewType(data: HotSpotsResp?): Int {
        when (data?.istype) {
            1 -> {
                // Example: istype 1, iswzstate 1 with three images gives IMAGE_COLLECT_TYPE, with
                // one or none ARTICLE_TYPE, while any other iswzstate gives ARTICLE_TYPE1
                // regardless of images.
                return when (data.iswzstate) {
                    1 -> {
                        return if (data.img.isNullOrEmpty() || data.img.size <= 1) {
                            ARTICLE_TYPE
                        } else
                            IMAGE_COLLECT_TYPE
                    }
                    else -> return ARTICLE_TYPE1
                }
            }
            2 -> {
                return if (data.img.isNullOrEmpty() || data.img.size <= 1) {
                    DYNAMIC_TYPE
                } else
                    DYNAMIC_TYPE1
            }
            5 -> {
                return if (data.img.isNullOrEmpty() || data.img.size <= 1) {
                    ARTICLE_TYPE
                } else
                    IMAGE_COLLECT_TYPE
            }
        }
        // Null data or an istype other than 1, 2 or 5 falls back to ARTICLE_TYPE.
        return ARTICLE_TYPE
    }

}
