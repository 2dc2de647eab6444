/*
 * Hosts two tabbed pages of small-video lists and a publish button. initView builds the
 * SmallVideoListFragment pages, hands them to CommentTabFragmentAdapter, binds that adapter to the
 * ViewPager and links the TabLayout to it, then installs custom tab views whose selected state a
 * tab listener keeps current. A tap on publish opens LoginActivity when isLogin is false.
 * Otherwise it requests storage and camera permissions and opens VideoTrimmerActivity once they
 * are granted. A result with request code 1 and RESULT_OK opens the trimmer again with the
 * returned path and position.
 */
package com.quaribex.hotlook.ui.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.bribenex.cyextkt.autoDisposable
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevvm.base.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.CommentTabFragmentAdapter
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.ui.smallvideo.fragment.SmallVideoListFragment
import com.quaribex.hotlook.ui.videoedit.features.trim.VideoTrimmerActivity
import com.quaribex.hotlook.utils.Coroutines

import java.util.logging.Logger

class SmallVideoFragment : AppBaseFragment<BaseViewModel>() {

    override fun layout(): Int {
        return R.layout.fragment_small_video
    }

    lateinit var mCommentTabFragmentAdapter: CommentTabFragmentAdapter
    var fragments: MutableList<Fragment> = mutableListOf()
    var titles: MutableList<String> = mutableListOf()
    /**
     * Starts as true and changes only when the background query in initView finishes, so a publish
     * tap before then takes the logged-in branch.
     */
    var isLogin = true
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Coroutines.io {
            // True only when a stored user exists and its id is nonzero. A null record falls
            // through the elvis to false.
            isLogin = AppDatabase.invoke(requireContext().applicationContext)
                    .getUserDao().queryUserInfo()?.run {
                id != 0
            } ?: false
        }
        // Clearing both lists first keeps a repeated initView from doubling the pages. Fragments
        // and titles must stay in the same order, because the adapter receives them as parallel
        // lists.
        fragments.clear()
        fragments.add(SmallVideoListFragment.getNewInstance(1))
        fragments.add(SmallVideoListFragment.getNewInstance(2))
        titles.clear()
        titles.add("关注")
        titles.add("推荐")
        mCommentTabFragmentAdapter =
            CommentTabFragmentAdapter(
                fragments,
                titles,
                childFragmentManager,
                requireContext()
            )
        requireView().findViewById<ViewPager>(R.id.mViewPager).run {
            adapter = mCommentTabFragmentAdapter
            // Index 1 opens the pager on the second page, the one titled 推荐.
            currentItem = 1
        }
        // setupWithViewPager rebuilds the tabs from the pager's adapter. The custom views below
        // are therefore attached after this call.
        requireView().findViewById<TabLayout>(R.id.mTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.mViewPager))
        // Only the tab whose index equals the pager's currentItem starts selected. With
        // currentItem 1, tab 1 is selected and tab 0 is not.
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.mTabLayout).tabCount) {
            requireView().findViewById<TabLayout>(R.id.mTabLayout).getTabAt(i)?.run {
                val tabView = mCommentTabFragmentAdapter.getTabView(i)
                (tabView as TextView).isSelected =
                    i == requireView().findViewById<ViewPager>(R.id.mViewPager).currentItem
                customView = tabView
            }
        }
        requireView().findViewById<TabLayout>(R.id.mTabLayout).addOnTabSelectedListener(object :
            TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            // Reselecting a tab changes nothing. Only unselect and select flip isSelected on the
            // custom views.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    isSelected = false
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.run {
                    isSelected = true
                }
            }
        })
        requireView().findViewById<ImageView>(R.id.mPublishBtn).run {
            setOnClickListener {
                // When logged out, the tap only opens the login screen and no permissions are
                // requested.
                if (!isLogin) {
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginActivity::class.java
                        )
                    )
                } else {
                    checkPermissions()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {//视频裁剪界面回调
            if (resultCode == Activity.RESULT_OK) {
                // If data is null or the extras are missing, this falls back to position 0 and a
                // null path. The final false differs from the true passed in checkPermissions.
                val urlPosition = data?.getIntExtra("urlPosition", 0)
                val urlPath = data?.getStringExtra("urlPath")
                    VideoTrimmerActivity.call(
                        mActivity as FragmentActivity,
                        urlPath,
                        urlPosition ?: 0,
                        false
                    )

            }
        }
    }


    private fun checkPermissions() {
        // This flag is local to each call, so every publish tap starts a fresh request and may
        // open the trimmer once more.
        var isJumpNextPage = false
        // Built on this fragment, so the permission dialogs and their results are tied to this
        // screen.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .autoDisposable(scopeProvider)
            .subscribe { permission ->
                if (permission.granted) {
                    // All requested permissions are granted
                    Logger.getLogger(SmallVideoFragment::class.java.name)
                        .info("subscribe2 accept: All requested permissions are granted")
                    // requestEachCombined emits one combined result, and this flag opens the
                    // trimmer only once.
                    if (!isJumpNextPage) {
                        // Opens the trimmer with no path, position 0 and true, unlike the call
                        // made from onActivityResult.
                        VideoTrimmerActivity.call(
                            mActivity as FragmentActivity,
                            null, 0, true
                        )
                        isJumpNextPage = true
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // At least one permission is denied
                    Logger.getLogger(SmallVideoFragment::class.java.name)
                        .info("subscribe2 accept: else if permission.name=" + permission.name)
                } else {
                    // At least one permission is denied and should no longer ask the permissions
                    Logger.getLogger(SmallVideoFragment::class.java.name)
                        .info("subscribe2 accept: else permission.name=" + permission.name)
                }
            }

    }
}
