/*
 * Feeds a pager with a fixed list of fragments and builds custom tab views from a parallel list of
 * titles. getCount follows fragments, while getPageTitle and getTabView index titles. titles must
 * therefore have an entry for every fragment position.
 */
package com.quaribex.hotlook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.quaribex.hotlook.R

class CommentTabFragmentAdapter : FragmentPagerAdapter {
    //fragment页面
    var fragments: List<Fragment>
    //此适配器的tabs
    var titles: List<String>
    var context: Context
    private var mInflater: LayoutInflater?

    constructor(fragments: List<Fragment>, titles: List<String>, fm: FragmentManager, context: Context) : super(fm) {
        this.fragments = fragments
        this.titles = titles
        this.context = context
        this.mInflater = LayoutInflater.from(context)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * Inflates layout_small_video_tab with no parent and casts its root, so that layout's root
     * view must be a TextView or the cast throws.
     */
    fun getTabView(position: Int): View {
        var view: TextView = mInflater?.inflate(R.layout.layout_small_video_tab, null) as TextView
        view.text = titles[position]
        return view
    }

}
