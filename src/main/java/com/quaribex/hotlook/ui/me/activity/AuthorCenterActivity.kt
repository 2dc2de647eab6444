package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.MeTabFragmentAdapter
import com.quaribex.hotlook.ui.me.fragment.AuthorArticleFragment

/**
 * The author centre: the author's articles, videos and messages (`user/ZZZX` states 0, 1, 2), one tab each.
 */
class AuthorCenterActivity : AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int = R.layout.activity_author_center

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val titles = listOf("文章", "视频", "留言")
        val fragments = titles.indices.map { AuthorArticleFragment.getNewInstance(it) }
        val viewPager = findViewById<ViewPager>(R.id.mViewPager)
        viewPager.adapter = MeTabFragmentAdapter(fragments, titles, supportFragmentManager)
        viewPager.offscreenPageLimit = fragments.size
        findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(viewPager)
    }
}
