/*
 * Hosts two StoreCenterFragment pages in a ViewPager linked to a TabLayout, titled from mTabTitles
 * and created with arguments 1 and 2. Selecting a page calls that fragment's refreshData. An
 * EventBus event of type FINISH_STORE_ORDER_EVENT moves to the second page and reloads it. The
 * action bar's right button asks for camera and storage permissions and opens StoreQRcodeActivity
 * once they are granted. The activity registers on EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.quaribex.hotlook.ui.me.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bribenex.cyextkt.autoDisposable
import com.bribenex.cyextkt.ioToUI
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.CommentTabFragmentAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.fragment.StoreCenterFragment
import kotlinx.android.synthetic.main.activity_store_center.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreCenterActivity : AppBaseActivity<BaseViewModel>() {

    /**
     * Titles are matched to mFragments by index, so both lists must keep the same order and
     * length.
     */
    private var mTabTitles = arrayListOf<String>("待确认","已确认")
    private lateinit var mPageFragmentAdapter : CommentTabFragmentAdapter
    private var mFragments = mutableListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Only StoreCenterFragment instances are added, which keeps the casts in onPageSelected
        // and onEventBus valid; index 0 gets argument 1 and index 1 gets argument 2.
        mFragments.add(StoreCenterFragment.getNewInstance(1))
        mFragments.add(StoreCenterFragment.getNewInstance(2))
        mPageFragmentAdapter = CommentTabFragmentAdapter(mFragments, mTabTitles, supportFragmentManager,this)
        mViewPager.adapter = mPageFragmentAdapter
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Runs whenever a different page becomes current, whether by swipe, tab tap or a
            // change to currentItem, so every visit reloads that page.
            override fun onPageSelected(position: Int) {
                (mFragments[position] as StoreCenterFragment).refreshData()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        mTabLayout.setupWithViewPager(mViewPager)
        mActionBarView.setRightClickListener(View.OnClickListener {
           checkCameraPermission()
        })
    }

    private fun checkCameraPermission() {
        // RxPermissions emits true only when every requested permission is granted; on false
        // nothing happens and the scanner is not opened.
        RxPermissions(this).request(Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE)
            .ioToUI()
            .autoDisposable(this.scopeProvider)
            .subscribe({ hasPermission ->
                if (hasPermission) {
                    startActivity(Intent(this, StoreQRcodeActivity::class.java))
                }
            }, {
                it.printStackTrace()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onCreate so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(eventConfig: EventConfig) {
        // Event type FINISH_STORE_ORDER_EVENT jumps to the second tab and reloads it directly. Setting the current item
        // may also fire onPageSelected, in which case the tab loads twice.
        if(eventConfig.eventType == EventConfigEventType.FINISH_STORE_ORDER_EVENT){
            mViewPager.currentItem = 1
            (mFragments[1] as StoreCenterFragment).refreshData()
        }
    }

    override fun layout(): Int {
        return R.layout.activity_store_center
    }
}
