/*
 * Lists ArticleDetailResp.M2Bean ad items through two providers that share one
 * OnArticleDetailClickListener. Each item's view type depends on how many images it has.
 */
package com.quaribex.hotlook.adapter.hotspots

import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleDetailResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.listener.OnArticleDetailClickListener

/**
 * 功能描述：广告
 */
class HotAdsAdapter(datas: MutableList<ArticleDetailResp.M2Bean>, val onArticleDetailClickListener: OnArticleDetailClickListener) :BaseBindingMultipleAdapter<ArticleDetailResp.M2Bean>(datas){

    companion object{
        const val ADS_TYPE = 1
        const val ADS_TYPE2 = 2
    }

    init {
        finishInitialize();
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(HotAdsProvider(onArticleDetailClickListener))
        mProviderDelegate.registerProvider(HotAdsProvider2(onArticleDetailClickListener))
    }

    /**
     * An item with more than one image gets ADS_TYPE2. An empty or null img list, or a single
     * image, gets ADS_TYPE. For example, 3 images gives 2 and 1 image gives 1.
     */
    override fun getViewType(t: ArticleDetailResp.M2Bean?): Int {
        return if (t?.img?.isNotEmpty() == true && t.img?.size!!>1) {
            ADS_TYPE2
        }else{
            ADS_TYPE
        }
    }
}
