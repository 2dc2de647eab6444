/*
 * Shows the goods categories passed under the "data" argument as a four-column vertical grid.
 * Tapping a cell opens GoodsCategoryActivity with that category's id and name.
 */
package com.quaribex.hotlook.ui.store

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.cyextkt.dp
import com.bribenex.ycdevcomponent.model.bean.store.GoodsCategoryBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.BaseFragment
import com.bribenex.ycdevvm.base.BaseViewModel
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.store.GoodsCategoryProvider
import com.quaribex.hotlook.ui.store.activity.GoodsCategoryActivity
import kotlinx.android.synthetic.main.fragment_type_recycler.*

class ShopTypeFragment : BaseFragment<BaseViewModel>() {

    // Read once on first use. With no arguments or no list under "data", the grid is simply empty.
    private val mGoodsCategoryBeans: ArrayList<GoodsCategoryBean> by lazy {
        arguments?.getParcelableArrayList<GoodsCategoryBean>("data") ?: arrayListOf()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The ?. calls do nothing if the synthetic lookup finds no list view.
        mGoodsCategoryRv?.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        mGoodsCategoryRv?.addItemDecoration(
            CommonItemDecoration(
                25.dp, 16.dp,
                30.dp, 0, 30.dp, 20.dp
            )
        )
        // The adapter gets the same list the click handler indexes, so position maps directly to a
        // bean.
        val bindingAdapter = BaseBindingAdapter(mGoodsCategoryBeans) {
            setProvider(GoodsCategoryProvider())
        }
        bindingAdapter.setOnItemClickListener { adapter, view, position ->
            with(Intent(requireContext(), GoodsCategoryActivity::class.java)) {
                // The "cid" and "name" extras are what the category screen receives.
                putExtra("cid", mGoodsCategoryBeans[position].id)
                putExtra("name", mGoodsCategoryBeans[position].name)
                startActivity(this)
            }

        }
        mGoodsCategoryRv?.adapter = bindingAdapter
    }

    override fun layout(): Int {
        return R.layout.fragment_type_recycler
    }
}
