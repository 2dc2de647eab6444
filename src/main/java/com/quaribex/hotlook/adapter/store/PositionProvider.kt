/*
 * Binds a location row: the PositionBean goes onto the data binding and its formatted distance is
 * written into the tv_distance view by hand. Tapping a row opens the goods category screen with
 * that row's id under "positionId".
 */
package com.quaribex.hotlook.adapter.store

import android.content.Intent
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bribenex.ycdevcomponent.model.bean.store.PositionBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingItemProvider
import com.bribenex.ycdevvm.base.adapter.BaseBindingViewHolder
import com.mzsoft.hotspots.R
import com.quaribex.hotlook.databinding.ItemPositionListBinding
import com.quaribex.hotlook.ui.store.activity.GoodsCategoryActivity

class PositionProvider(val lifecycle: Lifecycle) :
    BaseBindingItemProvider<PositionBean, ItemPositionListBinding>() {
    override fun viewType(): Int {
        return layout()
    }

    override fun layout(): Int = com.quaribex.hotlook.R.layout.item_position_list


    override fun convert(
        helper: BaseBindingViewHolder<ItemPositionListBinding>,
        data: PositionBean,
        position: Int
    ) {
        helper.binding?.positionBean = data
        // getView is called with a safe call, so if it returns null the distance text is skipped
        // without error.
        helper.getView<TextView>(R.id.tv_distance)?.text = data.getFormatDistance()
    }

    override fun onClick(
        helper: BaseBindingViewHolder<ItemPositionListBinding>?,
        data: PositionBean?,
        position: Int
    ) {
        super.onClick(helper, data, position)
        val intent = Intent(mContext, GoodsCategoryActivity::class.java)
        // A null row puts a null "positionId" extra rather than skipping it.
        intent.putExtra("positionId", data?.id)
        mContext.startActivity(intent)
    }


}
