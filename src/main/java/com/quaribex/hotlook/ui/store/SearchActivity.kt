/*
 * Hosts a search screen with two tab pages, goods and pickup points, that share one search term
 * held in key. The term starts from the "key" intent extra. It is sent to whichever page is
 * current when the keyboard search action fires or when inputKey is called. Switching pages
 * re-runs the stored term on the newly selected page, and cancel closes the screen.
 */
package com.quaribex.hotlook.ui.store

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bribenex.cyextkt.hideSoftInput
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.mcxiaoke.koi.ext.onClick
import com.mcxiaoke.koi.ext.toast
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.MeTabFragmentAdapter
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : AppBaseActivity<BaseViewModel>() {

    lateinit var mMeTabFragmentAdapter: MeTabFragmentAdapter
    private var mFragments: MutableList<Fragment> = mutableListOf()
    private var mTitles: MutableList<String> = mutableListOf()

    // Lazy, so the same instances that go into the pager also receive the search calls.
    private val searchGoodsFragment by lazy { SearchGoodsFragment() }
    private val searchPositionFragment by lazy { SearchPositionFragment() }
    var key:String = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing extra becomes an empty term, which onPageSelected treats as nothing to search.
        key = intent.getStringExtra("key") ?: ""
        mSearchEtn.setText(key)


        // Order matters: index 0 is the goods page that every search branch tests for, and any
        // other index goes to the pickup page.
        mFragments.add(searchGoodsFragment)
        mFragments.add(searchPositionFragment)
        mTitles.add("商品")
        mTitles.add("自提点")
        mMeTabFragmentAdapter = MeTabFragmentAdapter(mFragments, mTitles, supportFragmentManager)
        mViewPager.adapter = mMeTabFragmentAdapter
        // Keeps both pages alive, so switching tabs does not destroy the fragments that search is
        // called on.
        mViewPager.offscreenPageLimit = mTitles.size
        mTabLayout.setupWithViewPager(mViewPager)

        mCancelTv.onClick {
            finish()
        }
        mSearchEtn.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                // Only the keyboard's search action is handled. An empty field shows a prompt and
                // leaves key unchanged.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    var search =  mSearchEtn.text.toString()
                    if(search.length==0){
                        toast("请输入搜索内容")
                    }else{

                        key = search
                        if(mViewPager.currentItem==0){
                            searchGoodsFragment.search(search)
                        }else{
                            searchPositionFragment.search(key)
                        }

                        hideSoftInput()
                    }
                }
                // Returning false lets the default editor action handling still run.
                return false
            }
        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Skipped while no term exists. For example, opening with no extra and swiping
                // between tabs runs no search.
                if(key.length>0){
                    if(position==0){
                        searchGoodsFragment.search(key)
                    }else{
                        searchPositionFragment.search(key)
                    }
                }
            }

        })
    }

    // Unlike the editor action, this does not check for an empty key, so an empty string is still
    // passed to the current page's search.
    fun inputKey(key:String){
        this.key = key
        mSearchEtn.setText(key)
        if(mViewPager.currentItem==0){
            searchGoodsFragment.search(key)
        }else{
            searchPositionFragment.search(key)
        }
    }

    override fun layout(): Int {
        return R.layout.activity_search
    }
}
