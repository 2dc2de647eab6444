/*
 * Lists all of an author's videos with a multi-type adapter and an AuthorCenterViewModel. The
 * factory stores a type in the arguments, but this class never reads it back.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.quaribex.hotlook.adapter.AuthorCenterAdapter
import com.quaribex.hotlook.viewmodel.me.AuthorCenterViewModel

/**
 * desc：全部视频列表
 */
class SmallVideoFragment : AppBaseMultipleRecyclerViewFragment<HotSpotsResp, AuthorCenterViewModel>() {

    companion object {
        /**
         * Puts the type into the arguments bundle under the key "type".
         */
        fun getNewInstance(type: Int): SmallVideoFragment {
            val fragment = SmallVideoFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        // The adapter starts empty and is built with the fixed mode value 1.
        return AuthorCenterAdapter(
            lifecycle,
            arrayListOf(),
            1,
        )
    }


}
