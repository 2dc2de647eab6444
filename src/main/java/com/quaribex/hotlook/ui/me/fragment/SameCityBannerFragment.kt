/*
 * Shows a swipeable banner whose items come from one comma-separated string. Once the view exists,
 * a rectangle indicator is attached. After that, initBanner fills the banner through a fresh
 * adapter.
 */
package com.quaribex.hotlook.ui.me.fragment

import android.os.Bundle
import android.view.View
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.SameUserBannerAdapter
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

class SameCityBannerFragment : AppBaseFragment<BaseViewModel>() {

    lateinit var mSameUserBannerAdapter: SameUserBannerAdapter

    /**
     * Must run after onViewCreated, since requireView throws before the view exists or after it is
     * destroyed. Each call replaces the adapter. For "a,b" the list holds two entries, while an
     * empty string still yields one empty entry.
     */
    fun initBanner(s: String) {
        val arrayList: ArrayList<String> = ArrayList()
        arrayList.addAll(s.split(","))
        mSameUserBannerAdapter = SameUserBannerAdapter(arrayList)
        requireView().findViewById<Banner<String, SameUserBannerAdapter>>(R.id.mBanner).setAdapter(mSameUserBannerAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nullable lookup skips the indicator if the layout has no view with that id.
        requireView().findViewById<Banner<*, *>?>(R.id.mBanner)?.setIndicator(RectangleIndicator(activity))
    }

    override fun layout(): Int {
        return R.layout.fragment_banner
    }
}
