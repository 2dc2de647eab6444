/*
 * Serves a list of fragments to a pager by position. Lookup and count read the mutable fragments
 * property when called, so both follow whatever list it holds.
 */
package com.quaribex.hotlook

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fragments: List<Fragment>, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    var fragments = fragments

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
