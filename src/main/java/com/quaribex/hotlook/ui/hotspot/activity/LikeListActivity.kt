/*
 * Lists the users who liked an item, titled with the like count from the launching intent. Rows
 * are rendered by a binding adapter that uses a single LikeProvider.
 */
package com.quaribex.hotlook.ui.hotspot.activity

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.LikeProvider
import com.quaribex.hotlook.viewmodel.hotspots.LikeListViewModel

/**
 * 赞过的人数据列表
 */
class LikeListActivity : AppBaseToolbarRecyclerViewActivity<LikeBean, LikeListViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // For example likeNum 12 gives the title "12人赞过", and a missing extra gives "0人赞过".
        setAppCenterTitle(intent.getIntExtra("likeNum", 0).toString() + "人赞过")
    }

    override fun provideAdapter(): BaseQuickAdapter<LikeBean, BaseViewHolder> {
        // The adapter starts empty and gets its rows later through the base list activity.
        return BaseBindingAdapter(mutableListOf()) {
            setProvider(LikeProvider())
        }
    }


}
