/*
 * Shows two tabs of published content, InformationFragment and MeSmallVideoFragment, in a pager
 * linked to a tab layout. Fragments and titles are added in the same order, so each index names
 * one tab.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.MeTabFragmentAdapter
import com.quaribex.hotlook.ui.me.fragment.InformationFragment
import com.quaribex.hotlook.ui.me.fragment.MeSmallVideoFragment
import kotlinx.android.synthetic.main.activity_my_publish.*

class MyPublishActivity : AppBaseActivity<BaseViewModel>() {

    private lateinit var mMeTabFragmentAdapter: MeTabFragmentAdapter
    private var mFragments = mutableListOf<Fragment>()
    private var mTitles = mutableListOf<String>()

    override fun layout(): Int {
        return R.layout.activity_my_publish
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mFragments.add(InformationFragment())
        mFragments.add(MeSmallVideoFragment())
        mTitles.add("资讯")
        mTitles.add("短视频")

        mMeTabFragmentAdapter = MeTabFragmentAdapter(mFragments, mTitles, supportFragmentManager)
        mViewPager?.let {
            it.adapter = mMeTabFragmentAdapter
            // Setting the limit to the number of titles, here 2, keeps both tab fragments alive
            // while the user switches tabs.
            it.offscreenPageLimit = mTitles.size
        }
        // This call comes after the adapter is attached, so the tab layout can build one tab for
        // each adapter page.
        mTabLayout.setupWithViewPager(mViewPager)

    }

}
