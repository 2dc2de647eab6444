/*
 * Builds a three-tab message screen from a pager of fragments and a tab layout bound to it.
 * Fragments and titles are added in matching order, so index i of each list describes the same
 * tab.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.MeTabFragmentAdapter
import com.quaribex.hotlook.ui.me.fragment.MeCommentFragment
import com.quaribex.hotlook.ui.me.fragment.MeLikeFragment
import com.quaribex.hotlook.ui.me.fragment.SystemNoticeFragment
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity : AppBaseActivity<BaseViewModel>() {

    private lateinit var mTabFragmentAdapter: MeTabFragmentAdapter
    private var mFragments = mutableListOf<Fragment>()
    private var mTitles = mutableListOf<String>()

    override fun layout(): Int {
        return R.layout.activity_message
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mFragments.add(SystemNoticeFragment())
        mFragments.add(MeCommentFragment())
        mFragments.add(MeLikeFragment())
        mTitles.add("系统公告")
        mTitles.add("评论")
        mTitles.add("点赞")
        mTabFragmentAdapter = MeTabFragmentAdapter(mFragments, mTitles, supportFragmentManager)
        mViewPager.adapter = mTabFragmentAdapter
        // With three pages, a limit of 3 keeps every tab's fragment in memory while switching
        // tabs.
        mViewPager.offscreenPageLimit = 3
        mMessageTabLayout.setupWithViewPager(mViewPager)

        // Any intent that carries an "id" extra opens on index 1, the MeCommentFragment tab.
        if (intent.hasExtra("id")) {
            mViewPager.currentItem = 1
        }

    }

}
