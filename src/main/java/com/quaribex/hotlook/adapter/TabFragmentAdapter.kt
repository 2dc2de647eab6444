/*
 * Pairs each fragment with the category at the same index for a ViewPager and its tab titles.
 * fragments sets the page count, and titles supplies the tab names and the data lookups used by
 * FixedPagerAdapter. Categories are compared by name only.
 */
package com.quaribex.hotlook.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.quaribex.hotlook.widget.FixedPagerAdapter

class TabFragmentAdapter(var fragments: List<Fragment>, var titles: List<ArticleCategoryBean>, fm: FragmentManager, var context: Context) : FixedPagerAdapter<ArticleCategoryBean>(fm) {

    override fun getItem(position: Int): Fragment {
        return this.fragments[position]
    }

    override fun getCount(): Int {
        return this.fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // titles must be at least as long as fragments, or this throws IndexOutOfBoundsException.
        return titles[position].name;
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page counts as changed, so notifyDataSetChanged removes and rebuilds all pages.
        return PagerAdapter.POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }

    override fun getItemData(position: Int): ArticleCategoryBean {
       // Out-of-range positions fall back to the last category. For example, size 3 and position 5
       // give titles[2]. An empty list throws.
       return if (titles.size > position) titles[position] else titles[titles.size - 1]
    }

    override fun getDataPosition(t: ArticleCategoryBean?): Int {
        // Uses ArticleCategoryBean.equals, and returns -1 when the bean is absent or null.
        return titles.indexOf(t)
    }

    override fun equals(oldD: ArticleCategoryBean?, newD: ArticleCategoryBean?): Boolean {
        // Two null names count as equal.
        return TextUtils.equals(oldD?.name, newD?.name)
    }

}
