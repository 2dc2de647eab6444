/*
 * Shows a toolbar list of HotSpotsResp items backed by HistoryRecodeViewModel, using a multi-type
 * adapter; this activity only adds the centered title and picks the adapter.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseMultipleToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.MeCollectAdapter
import com.quaribex.hotlook.viewmodel.me.HistoryRecodeViewModel

/**
 * 历史记录界面
 */
class HistoryRecodeActivity :
    AppBaseMultipleToolbarRecyclerViewActivity<HotSpotsResp, HistoryRecodeViewModel>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("历史记录")
    }


    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        // Gives MeCollectAdapter this activity's lifecycle, an empty starting list and the
        // argument 1, which the adapter itself interprets.
        return MeCollectAdapter(lifecycle, mutableListOf(),1)
    }
}
