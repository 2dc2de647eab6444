/*
 * Lists the ranked candidates of an activity on top of `AppBaseToolbarRecyclerViewActivity`, which
 * receives the adapter from `provideAdapter`. Rows are drawn by `ActionRankingProvider`, the title
 * is set in `initView`, and tapping a row opens the candidate's detail screen.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseToolbarRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.CityActionJoinBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.me.ActionRankingProvider
import com.quaribex.hotlook.viewmodel.me.ActionRankingViewModel

class ActionRankingActivity : AppBaseToolbarRecyclerViewActivity<CityActionJoinBean, ActionRankingViewModel>() {

    override fun provideAdapter(): BaseQuickAdapter<CityActionJoinBean, BaseViewHolder> {
        // Starts with an empty list.
        val mAdapter = BaseBindingAdapter<CityActionJoinBean>(mutableListOf()) {
            setProvider(ActionRankingProvider())
        }
        // Only the candidate `id` goes on the intent, so candidate detail gets no "mfNum" extra
        // from this screen.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val id = (adapter.data[position] as CityActionJoinBean).id
            val intent = Intent(this@ActionRankingActivity, ActionCandicateDetailActivity::class.java)
            intent.putExtra("id", id)
            startActivity(intent)
        }
        return mAdapter
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setAppCenterTitle("排名")
    }
}
