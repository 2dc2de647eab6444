/*
 * Serves a list of fragments as ViewPager pages by index, and the page count always equals the
 * list size.
 */
package com.quaribex.hotlook.adapter.hotspots

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabHotFragmentAdapter(fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var fragments: List<Fragment> = fragments

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
