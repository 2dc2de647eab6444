/*
 * Home screen fragment that shows article categories as a row of tabs over a swipeable pager.
 * initView adds four fixed categories and wires the menu, publish and search buttons. The first
 * category list from the view model appends server categories and builds one HomeCategoryFragment,
 * one adapter page and one custom TextView tab per entry. titleTab, fragments and the TabLayout
 * stay aligned by index, and mSelectPosition follows the current page. The channel popup calls
 * back here to select, add, remove or reorder channels, and each callback edits those shared lists
 * in place.
 */
package com.quaribex.hotlook.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.ArticleCategoryBean
import com.bribenex.ycdevvm.base.DataBind
import com.google.android.material.tabs.TabLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.TabFragmentAdapter
import com.quaribex.hotlook.constant.Constant
import com.quaribex.hotlook.listener.OnChannelSortClickListener
import com.quaribex.hotlook.listener.OnPublishClickListener
import com.quaribex.hotlook.ui.hotspot.activity.HotsSearchActivity
import com.quaribex.hotlook.ui.hotspot.activity.PublishDynamicActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.videoedit.features.trim.VideoTrimmerActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.HotLookViewModel
import com.quaribex.hotlook.widget.ScrollViewPager
import com.quaribex.hotlook.widget.dialog.ChannelManagePopupWindow
import com.quaribex.hotlook.widget.dialog.PublishPopupWindow
import java.util.logging.Logger

/**
 * Acts as its own listener for the publish popup, the channel popup's select, add and remove
 * callbacks, and channel sorting, so every popup action edits this fragment's state directly.
 */
@DataBind
class HotLookFragment : AppBaseFragment<HotLookViewModel>(), OnPublishClickListener,
    ChannelManagePopupWindow.OnSelectClickListener, OnChannelSortClickListener {
    /**
     * Built only inside the first onCategoryEvent build, so the ?. calls in the add, remove and
     * sort callbacks do nothing before the first category list arrives.
     */
    var tabFragmentAdapter: TabFragmentAdapter? = null
    /**
     * Starts at 1, so the second fixed tab is highlighted on the first build unless
     * onCurrentSelectTab has emitted a value before then.
     */
    var mSelectPosition = 1
    /**
     * While true, the next onCategoryEvent builds the whole tab UI. onAddTabClick sets it to false
     * so the reload it triggers only copies ids, and that branch sets it back to true.
     */
    var isCurrentData = true
    /**
     * Written from the IO coroutine and read by click listeners on the main thread. It starts as
     * true, so clicks before the database query finishes proceed as if a user were logged in.
     */
    @Volatile
    var isLogin = true

    /**
     * Created on first access, which is the setOnSortChannelClickListener call in initView, and
     * needs an attached context because it calls requireContext.
     */
    internal val mChannelManagePopupWindow: ChannelManagePopupWindow by lazy {
        ChannelManagePopupWindow(
            lifecycle,
            requireContext(),
            this
        )
    }
    /**
     * Created lazily. If it was never shown, the isShowing check in onDestroy is what creates it.
     */
    private val mPublishPopupWindow: PublishPopupWindow by lazy {
        PublishPopupWindow(
            requireContext(),
            this
        )
    }
    /**
     * Entry i describes page i and tab i. The popup callbacks replace this reference with the
     * popup's own list instead of copying it.
     */
    var titleTab: MutableList<ArticleCategoryBean> = mutableListOf()
    /**
     * One HomeCategoryFragment per titleTab entry, in the same order, shared with the adapter.
     */
    var fragments: MutableList<Fragment> = mutableListOf()


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The user lookup runs off the main thread, so isLogin is filled in some time after
        // initView returns.
        Coroutines.io {
            val userEntity = AppDatabase(requireContext().applicationContext).getUserDao().queryUserInfo()
            // A missing row or an id of 0 both count as not logged in.
            isLogin = userEntity != null && userEntity.id != 0
        }
        mChannelManagePopupWindow.setOnSortChannelClickListener(this@HotLookFragment)
        // The four fixed entries come first, so server categories start at index 4. onChannelSort
        // depends on that offset when it numbers sort positions.
        titleTab.add(ArticleCategoryBean(null, null, null, "关注", null, null, null, false, true, 1))
        titleTab.add(ArticleCategoryBean(null, null, null, "推荐", null, null, null, false, false, 2))
        titleTab.add(ArticleCategoryBean(null, null, null, "热点", null, null, null, false, false, 3))
        titleTab.add(ArticleCategoryBean(null, null, null, "同城", null, null, null, false, false, 6))
        // Each of the three header buttons opens the login screen instead of its action while
        // isLogin is false.
        requireView().findViewById<ImageView>(R.id.mMenuIV).setOnClickListener {
            if (!isLogin) {
                startActivity(Intent(requireContext(),LoginActivity::class.java))
                return@setOnClickListener
            }
            if (!mChannelManagePopupWindow.isShowing) {
                // The current position is passed so the popup can mark the active channel. The
                // popup is anchored on the activity's content view.
                mChannelManagePopupWindow.showPopupWindow(activity,
                    activity?.window?.decorView?.findViewById(android.R.id.content),
                    mSelectPosition
                )
            }
        }
        requireView().findViewById<ImageView>(R.id.mPublishIv).setOnClickListener {
            if (!isLogin) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                return@setOnClickListener
            }
            if (!mPublishPopupWindow.isShowing) {
                mPublishPopupWindow.showPopupWindow(activity,
                    activity?.window?.decorView?.findViewById(android.R.id.content)
                )
            }
        }
        requireView().findViewById<TextView>(R.id.mSearchTv).setOnClickListener {
            if (!isLogin) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                return@setOnClickListener
            }

            startActivity(Intent(requireContext(), HotsSearchActivity::class.java))

        }
    }

    override fun initViewObservable(viewModel: HotLookViewModel?) {
        super.initViewObservable(viewModel)
        // Keeps mSelectPosition in step with the selection the view model reports.
        viewModel?.onCurrentSelectTab?.observe(this, Observer {
            mSelectPosition = it
        })
        viewModel?.onCategoryEvent?.observe(this, object : Observer<List<ArticleCategoryBean>> {
            override fun onChanged(list: List<ArticleCategoryBean>?) {
                // First emission: build the tabs, pages and adapter from titleTab.
                if (isCurrentData) {
                    if (!list.isNullOrEmpty()) {
                        list.forEach {
                            // Server categories are marked with type 4 before they are appended
                            // after the fixed entries.
                            it.type = 4
                            titleTab.add(it)
                        }
                        // In both branches the popup receives the same titleTab object, so later
                        // edits to it are shared.
                        mChannelManagePopupWindow.addArticleCategoryData(titleTab)
                    } else {
                        mChannelManagePopupWindow.addArticleCategoryData(titleTab)
                    }
                    // A missing wid becomes 0, and a missing name falls back to the first fixed
                    // label.
                    titleTab.forEach { article ->

                        fragments.add(HomeCategoryFragment.getNewInstance(article.type, article.wid ?: 0, article.name ?: "关注"))
                    }
                    tabFragmentAdapter = TabFragmentAdapter(fragments, titleTab, childFragmentManager, requireContext())
                    requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).adapter = tabFragmentAdapter
                    // The page limit equals the page count, so no category fragment is destroyed
                    // when the user swipes away from it.
                    requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).offscreenPageLimit = fragments.size
                    val size = titleTab.size
                    // Tabs are added one by one with custom TextViews rather than bound to the
                    // pager, so tab i matches page i only because both loops follow titleTab
                    // order.
                    for (i in 0 until size) {
                        val newTab = requireView().findViewById<TabLayout>(R.id.mTabLayout).newTab()
                        newTab.customView = getTabView(titleTab[i].name ?: "")
                        requireView().findViewById<TabLayout>(R.id.mTabLayout).addTab(newTab)
                    }
                    // Highlights the starting tab and moves the pager to it.
                    setTabUI(mSelectPosition, true)
                    requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager)
                        .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // Resets every tab to 15sp and then enlarges the selected one to 20sp.
                            // tab.select() then reaches onTabSelected, which sets the pager to the
                            // page it already shows.
                            override fun onPageSelected(position: Int) {
                                for (i in 0 until requireView().findViewById<TabLayout>(R.id.mTabLayout).tabCount) {
                                    val customView = requireView().findViewById<TabLayout>(R.id.mTabLayout)
                                        .getTabAt(i)?.customView
                                    if (customView is TextView) {
                                        customView.isSelected = false
                                        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                                    }
                                }
                                val customView = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)?.customView
                                if (customView is TextView) {
                                    customView.isSelected = true
                                    customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                                }
                                val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)
                                tabAt?.select()
                                mSelectPosition = position
                            }
                        })
                } else {
                    // Later emissions follow an add. Entries are matched by name and the server
                    // ids are copied onto the local entries, and every entry with the same name
                    // gets that id.
                    list?.forEach {
                        for (i in titleTab.indices) {
                            if (titleTab[i].name == it.name) {
                                titleTab[i].id = it.id
                            }
                        }
                    }
                    isCurrentData = true
                }

            }
        })
        requireView().findViewById<TabLayout>(R.id.mTabLayout)
            .addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                // A tab that loses selection goes back to the normal 15sp size.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView is TextView) {
                        customView.isSelected = false
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView is TextView) {
                        customView.isSelected = true
                        customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                    }
                    // A null tab sends the pager to page 0.
                    requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).currentItem =
                        tab?.position ?: 0
                }
            })
        viewModel?.onChannelCategoryEvent?.observe(this, object : Observer<List<ArticleCategoryBean>> {
            override fun onChanged(list: List<ArticleCategoryBean>?) {
                // The list is handed to the popup as a MutableList. A null emission fails this
                // cast.
                mChannelManagePopupWindow.addChannelCategoryData(list as MutableList<ArticleCategoryBean>)
            }
        })


    }

    /**
     * 设置tab的状态
     * @param position Int
     * @param isScroll Boolean
     */
    internal fun setTabUI(position: Int, isScroll: Boolean) {
        // Clears the highlight on every tab first, so exactly one tab ends up enlarged when
        // position is in range.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.mTabLayout).tabCount) {
            var customView = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.customView
            if (customView is TextView) {
                customView.isSelected = false
                customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }

        }
        // getTabAt returns null for an out-of-range position, so no tab is enlarged in that case.
        var customView = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)?.customView
        if (customView is TextView) {
            customView.isSelected = true
            customView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)
        tabAt?.select()
        // Callers pass false when the pager should stay on its current page and only the tab
        // styling needs refreshing.
        if (isScroll) {
            requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).currentItem = position
        }
        mSelectPosition = position
    }


    internal fun getTabView(title: String): View {
        // Inflated without a parent. TabLayout supplies the layout params when the view becomes a
        // tab's custom view.
        val tv: TextView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_tab_text, null) as TextView
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        tv.text = title
        return tv
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any open popup so it does not outlive the fragment.
        if (mChannelManagePopupWindow != null && mChannelManagePopupWindow.isShowing) {
            mChannelManagePopupWindow.dismiss()
        }
        if (mPublishPopupWindow != null && mPublishPopupWindow.isShowing) {
            mPublishPopupWindow.dismiss()
        }
    }

    /**
     * 跳转到发布动态
     */
    override fun onPublishDynamic() {
        startActivity(Intent(requireContext(), PublishDynamicActivity::class.java))
    }

    /**
     * 跳转到权限检测
     */
    override fun onPublishSmallVideo() {
        // The small-video path needs storage and camera permissions before it opens the trimmer.
        checkPermissions()
    }

    /**
     * Moves the pager and the tab bar together. The text sizes are updated by the tab listener.
     */
    override fun onSelectClick(position: Int) {
        mSelectPosition = position
        requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).currentItem = position
        val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(position)
        tabAt?.select()
    }

    /**
     * Expects articleCategoryBeans to already hold the new item. It proceeds only if pages and
     * tabs each number one less. Example: 7 entries with 6 fragments and 6 tabs adds the page;
     * otherwise the item is taken back out and false is returned.
     */
    override fun onAddTabClick(item: ArticleCategoryBean, articleCategoryBeans: MutableList<ArticleCategoryBean>): Boolean {
        titleTab = articleCategoryBeans
        if (titleTab.size - 1 == fragments.size && titleTab.size - 1 == requireView().findViewById<TabLayout>(R.id.mTabLayout).tabCount) {
            item.type = 4
            fragments.add(HomeCategoryFragment.getNewInstance(item.type, item.wid ?: 0, item.name ?: "关注"))
            addItemTab(item)
            tabFragmentAdapter?.notifyDataSetChanged()
            requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).offscreenPageLimit = fragments.size
            // Re-highlights from the isSelected flags without moving the pager.
            refreshSelectUI(false)
            // Set before the reload request, so the resulting onCategoryEvent copies ids instead
            // of rebuilding the tabs.
            isCurrentData = false
            mViewModel?.addArticleCategoryList()
        } else {
            Constant.isAddCategory = true
            titleTab.remove(item)
            return false
        }
        Constant.isAddCategory = true
        return true
    }

    /**
     * Picks the highlighted tab from the isSelected flags in titleTab, not from mSelectPosition.
     */
    private fun refreshSelectUI(isScroll: Boolean) {
        var positionIndex = 0
        var count = titleTab.size
        // Scans every entry. If none of them is selected, index 0 is used.
        for (i in 0 until count) {
            if (titleTab[i].isSelected) {
                positionIndex = i
                break
            }
        }
        setTabUI(positionIndex, isScroll)
    }

    /**
     * Returns false only when titleTab's size differs from both the fragment count and the tab
     * count. Example: 6 entries, 6 fragments and 7 tabs still proceeds.
     */
    override fun onRemoveTabClick(item: ArticleCategoryBean, position: Int, articleCategoryBeans: MutableList<ArticleCategoryBean>): Boolean {
        titleTab = articleCategoryBeans
        if (titleTab.size != fragments.size && titleTab.size != requireView().findViewById<TabLayout>(R.id.mTabLayout).tabCount) {
            Constant.isAddCategory = true
            return false
        }
        var isOnSelected = false
        // A selected item passes its selection to the previous entry, so this path expects a
        // position of at least 1.
        if (item.isSelected) {
            setTabUI(position - 1, true)
            titleTab[position - 1].isSelected = true
        } else {
            isOnSelected = true
        }
        // The fragment and the tab are removed at the same index so the three lists stay aligned
        // before the adapter is notified.
        fragments.removeAt(position)
        removeItemTab(position)
        tabFragmentAdapter?.notifyDataSetChanged()
        if (isOnSelected) {
            var positionIndex = 0 //记录所在的集合下标
            // No break here, so the last flagged entry wins, whereas refreshSelectUI takes the
            // first one.
            titleTab.forEachIndexed { index, articleCategoryBean ->
                if (articleCategoryBean.isSelected) {
                    positionIndex = index
                }
            }
            setTabUI(positionIndex, false)
        }

        // The page limit is shrunk to the new page count.
        requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).offscreenPageLimit = fragments.size
        Constant.isAddCategory = true
        return true
    }

    private fun addItemTab(item: ArticleCategoryBean) {
        val newTab = requireView().findViewById<TabLayout>(R.id.mTabLayout).newTab()
        newTab.customView = getTabView(item.name ?: "")
        // Passing false appends the tab without selecting it, so the current page stays put.
        requireView().findViewById<TabLayout>(R.id.mTabLayout).addTab(newTab, false)
    }

    private fun removeItemTab(position: Int) {
        requireView().findViewById<TabLayout>(R.id.mTabLayout).removeTabAt(position)
    }

    private fun checkPermissions() {
        // Local to each call, so every publish-video request can open the trimmer once.
        var isJumpNextPage = false
        val rxPermissions = RxPermissions(this)
        rxPermissions.requestEachCombined(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .autoDisposable(scopeProvider).subscribe { permission ->
                if (permission.granted) {
                    Logger.getLogger(HotLookFragment::class.java.name)
                        .info("subscribe2 accept: All requested permissions are granted")
                    // requestEachCombined emits one combined result, and this flag opens the
                    // trimmer only once.
                    if (!isJumpNextPage) {
                        // Requires the host activity to be a FragmentActivity.
                        VideoTrimmerActivity.call(mActivity as FragmentActivity, null, 0, true)
                        isJumpNextPage = true
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Logger.getLogger(HotLookFragment::class.java.name)
                        .info("subscribe2 accept: else if permission.name=" + permission.name)
                } else {
                    Logger.getLogger(HotLookFragment::class.java.name)
                        .info("subscribe2 accept: else permission.name=" + permission.name)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. urlPosition is an Int extra and urlPath a
        // String extra, both passed on to the trimmer.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val path = data?.getIntExtra("urlPosition", 0) ?: 0
            val positionPath = data?.getStringExtra("urlPath")
            VideoTrimmerActivity.call(mActivity, positionPath, path, false)
        }

    }

    /**
     * Relabels and resizes the existing tabs in place for the new order. The fragments list is
     * left unchanged here.
     */
    override fun onChannelSort(addArticleLists: MutableList<ArticleCategoryBean>) {
        titleTab = addArticleLists
        val size = addArticleLists.size
        var wids = ""
        for (i in 0 until size) {
            val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)
            // Every index below the new list size must already have a tab with a TextView custom
            // view, or this cast throws.
            val textView = tabAt?.customView as TextView
            if (titleTab[i].isSelected) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                val tabAt = requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)
                tabAt?.select()
                requireView().findViewById<ScrollViewPager>(R.id.mHomeViewPager).currentItem = i
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            }
            textView.text = titleTab[i].name
            if (i != titleTab.size - 1) {
                // Entries past index 3 contribute "id-order," with order = i - 3. The last entry
                // is always appended without a comma. Example with six entries: "e-1,f-2".
                if (i > 3) {
                    wids = wids + titleTab[i].id + "-" + (i + 1 - 4) + ","
                }
            } else {
                wids = wids + titleTab[i].id + "-" + (i + 1 - 4)
            }
        }
        tabFragmentAdapter?.notifyDataSetChanged()
        // postValue delivers the sort string to the view model's observers on the main thread.
        mViewModel?.onArticleCategorySortEvent?.postValue(wids)
        // Re-applies the highlight from the isSelected flags and scrolls the pager to that entry.
        refreshSelectUI(true)
    }

    private fun checkLogin(): Boolean {
        // Reads the view model's login flag, which is separate from the isLogin field that the
        // buttons check.
        return mViewModel?.isLogin ?: false
    }

    private fun gotoLoginActivity() {
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // Finishes the host activity after starting the login screen.
        requireActivity().finish()
    }

    override fun initVariableId(): Int {
        return 50
    }

    override fun layout(): Int {
        return R.layout.fragment_hot_look
    }

}
