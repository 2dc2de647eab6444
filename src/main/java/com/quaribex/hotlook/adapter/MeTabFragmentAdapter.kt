/*
 * Serves a fixed list of fragments and their tab titles to a ViewPager by position. The page count
 * comes from fragments alone, so titles needs at least as many entries.
 */
package com.quaribex.hotlook.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MeTabFragmentAdapter(
    var fragments: List<Fragment>,
    var titles: List<String>,
    fm: FragmentManager,
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // A titles list shorter than fragments throws here for the extra positions.
        return titles[position]
    }

}
