/*
 * Shows a recycler list of SearchDrinkWaterBean items backed by HomeWaterListViewModel, with each
 * row drawn by WaterListProvider through a binding adapter that starts empty; refreshUI lets code
 * outside the fragment post a refresh event to the view model.
 */
package com.quaribex.hotlook.ui.water.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.water.SearchDrinkWaterBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.water.WaterListProvider
import com.quaribex.hotlook.viewmodel.water.HomeWaterListViewModel

@DataBind
class WaterListFragment : AppBaseRecyclerViewFragment<SearchDrinkWaterBean,
        HomeWaterListViewModel>() {
    override fun provideAdapter(): BaseQuickAdapter<SearchDrinkWaterBean, BaseViewHolder> {
        return BaseBindingAdapter<SearchDrinkWaterBean>(ArrayList()) {
            setProvider(WaterListProvider(requireContext()))
        }
    }

    fun refreshUI() {
        mViewModel?.run {
            // Null is posted only as a bare signal; if mViewModel is not set yet, nothing is
            // posted.
            onRefreshEvent?.postValue(null)
        }
    }
}
