/*
 * Shows the list of same-city activities in the toolbar-and-list base activity backed by
 * SameCityActionViewModel. The adapter renders rows with SameCityActionProvider, and tapping a row
 * opens ActionDetailActivity with that row's id and title as extras.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.SameCityActionProvider
import com.quaribex.hotlook.viewmodel.me.SameCityActionViewModel

/**
 * 同城活动
 */
class SameCityActionActivity : AppBaseToolbarRecyclerViewActivity<com.bribenex.ycdevcomponent.model.bean.me.CityActionBean, SameCityActionViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("同城活动")
    }

    override fun provideAdapter(): BaseQuickAdapter<com.bribenex.ycdevcomponent.model.bean.me.CityActionBean, BaseViewHolder> {
        val data = mutableListOf<com.bribenex.ycdevcomponent.model.bean.me.CityActionBean>()
        val adpt = BaseBindingAdapter<com.bribenex.ycdevcomponent.model.bean.me.CityActionBean>(data){
            setProvider(SameCityActionProvider())
        }
        // The click listener is attached before the adapter is returned, so it is in place for
        // every row the adapter later shows.
        adpt.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                startActivity(Intent(this@SameCityActionActivity,ActionDetailActivity::class.java).apply {
                    // The item is looked up in the adapter's current data by position and cast to
                    // CityActionBean, so the clicked position must index that list. Its id goes
                    // under the key "id" and its bt value under "title", the keys the detail
                    // screen receives.
                    var bean = adapter.data?.get(position) as com.bribenex.ycdevcomponent.model.bean.me.CityActionBean
                    putExtra("id",bean?.id)
                    putExtra("title",bean?.bt)
                })
            }

        })
        return adpt
    }
}
