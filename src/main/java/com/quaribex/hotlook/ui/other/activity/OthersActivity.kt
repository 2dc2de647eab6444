/*
 * Shows another user's profile page, with a follow button, share and search menu actions, and six
 * tabs of that user's content, all keyed by the "buid" intent extra. initView registers with
 * EventBus, wires the toolbar and the button, hides the button when buid matches the locally
 * stored user, and builds the tab pager. The view model's mOtherHomeData sets the follow state and
 * refreshes the rest of the UI, while a REFRESH_OTHER_EVENT_TYPE event asks the view model to
 * reload. The follow button and back navigation post sticky events for other screens, and
 * onDestroy unregisters from EventBus.
 */
package com.quaribex.hotlook.ui.other.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.others.OtherHomeBean
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.CommentTabFragmentAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.hotspot.activity.HotsSearchActivity
import com.quaribex.hotlook.ui.other.fragment.ArticleFragment
import com.quaribex.hotlook.ui.other.fragment.SmallVideoFragment
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.others.OthersViewModel
import com.quaribex.hotlook.widget.dialog.InviteSharePopupWindow
import kotlinx.android.synthetic.main.activity_others.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class OthersActivity : AppBaseActivity<OthersViewModel>() {
    override fun layout(): Int {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_others
    }

    // data binding variable id
    override fun initVariableId(): Int = 50

    var mTabFragmentAdapter: CommentTabFragmentAdapter? = null
    /**
     * The six titles are in the same order as the six fragments added in initView, and the adapter
     * pairs them by index.
     */
    var mTabTitles: java.util.ArrayList<String> = arrayListOf("全部", "文章", "视频", "动态", "图集", "小视频")
    var mFragments: MutableList<Fragment> = mutableListOf()
    var mSharedPopWindow: InviteSharePopupWindow? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This must stay paired with the unregister in onDestroy, or the bus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        mSharedPopWindow = InviteSharePopupWindow(this)
        mSharedPopWindow?.setShareData()
        mAttentionOtherTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The view model receives the state from before the click, and only then does the
                // flag flip: starting from false, false is posted and the label becomes "已关注".
                mViewModel.onAttentionClickObservable.postValue(isAttention)
                isAttention = !isAttention
                if (isAttention) {
                    mAttentionOtherTv.text = "已关注"
                } else {
                    mAttentionOtherTv.text = "关注"
                }
                // Sticky, so a subscriber that registers later still receives the latest REFRESH_ATTENTION_DATA_EVENT
                // event.
                EventBus.getDefault().postSticky(
                    EventConfig(
                        EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT
                    )
                )
            }

        })
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // It is posted sticky before finish so the home screen can still pick up the
                // refresh if it registers after this event.
                EventBus.getDefault().postSticky(EventConfig(EventConfigEventType.REFRESH_HOME_DATA))
                finish()
            }

        })
        // Defaults to 0 when the extra is missing, and the same id is passed to every tab
        // fragment.
        var buid: Int = intent.getIntExtra("buid", 0)
        //关注
        Coroutines.io {
            val userInfoBean =
                AppDatabase(this@OthersActivity.applicationContext).getUserDao().queryUserInfo()
            // This runs on the IO coroutine, so the view change is sent to the UI thread. With no
            // stored user the comparison is false and the button stays visible.
            if (userInfoBean?.id == buid) {
                runOnUiThread { mAttentionOtherTv.visibility = View.GONE }
            }
        }
        // The list is cleared first so a repeated initView does not append a second set of six
        // fragments.
        mFragments.clear()
        mFragments.add(ArticleFragment.getNewInstance(buid, 1))
        mFragments.add(ArticleFragment.getNewInstance(buid, 2))
        mFragments.add(ArticleFragment.getNewInstance(buid, 3))
        mFragments.add(ArticleFragment.getNewInstance(buid, 4))
        mFragments.add(ArticleFragment.getNewInstance(buid, 5))
        mFragments.add(SmallVideoFragment.getNewInstance(buid))
        mTabFragmentAdapter =
            CommentTabFragmentAdapter(mFragments, mTabTitles, supportFragmentManager, this)
        mViewPager.adapter = mTabFragmentAdapter
        mMessageTabLayout.setupWithViewPager(mViewPager)
        mViewPager.currentItem = 0
        // The limit equals 6, so every tab stays loaded while switching.
        mViewPager.offscreenPageLimit = mFragments.size
    }

    /**
     * Set from mOtherHomeData in onChanged and flipped locally on each click.
     */
    var isAttention: Boolean = false


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_right_icon, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_share -> {
                mSharedPopWindow?.showPopupWindow(contentView(), this)
            }
            R.id.action_search -> {
                startActivity(Intent(this, HotsSearchActivity::class.java))
            }
        }
        // Every item, including the two handled above, still falls through to the base handling.
        return super.onOptionsItemSelected(item)
    }

    override fun initViewObservable(viewModel: OthersViewModel) {
        super.initViewObservable(viewModel)
        viewModel.mOtherHomeData.observe(this, object : Observer<OtherHomeBean> {

            override fun onChanged(bean: OtherHomeBean) {
                // An isgz value of 2 marks the user as followed, and any other value shows "关注".
                isAttention = bean.isgz == 2
                if (isAttention) {
                    mAttentionOtherTv.text = "已关注"
                } else {
                    mAttentionOtherTv.text = "关注"
                }
                refreshUI(30, bean)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mSharedPopWindow?.dismiss()
    }


    //更新首页数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBUs(event: EventConfig) {
        // Only type REFRESH_OTHER_EVENT_TYPE reloads the profile data; all other event types are ignored here.
        when (event.eventType) {
            EventConfigEventType.REFRESH_OTHER_EVENT_TYPE -> {
                mViewModel.getOthersData()
            }
        }

    }
}
