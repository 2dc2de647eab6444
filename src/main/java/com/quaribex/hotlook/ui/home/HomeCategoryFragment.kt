/*
 * Shows one tab of home hot-spot articles in a multi-type list, with the tab's type, id and name
 * passed in through arguments built by getNewInstance. Setup reads the saved user to decide login
 * state and registers with EventBus. For type 6 with no stored city, it also marks that location
 * cleanup is needed at stop and destroy. Item clicks send a logged-out user to login, or map the
 * article's istype to a detail page type. Close clicks build report and shield popups whose delete
 * callback removes the row from the adapter, and EventBus messages trigger refreshes chosen by
 * event kind and tab type.
 */
package com.quaribex.hotlook.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.bribenex.ycdevcomponent.base.AppBaseMultipleRecyclerViewFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.HotSpotsResp
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingMultipleAdapter
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.adapter.HomeHotSpotsAdapter
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.listener.DeleteAdsClickListener
import com.quaribex.hotlook.listener.OnDeleteArticleListener
import com.quaribex.hotlook.listener.OnHomeHotClickListener
import com.quaribex.hotlook.ui.hotspot.activity.ArticleDetailActivity
import com.quaribex.hotlook.ui.login.LoginActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.utils.GaoLocationManager
import com.quaribex.hotlook.viewmodel.hotspots.HomeHotSpotsViewModel
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow.Companion.ReportEntity
import com.quaribex.hotlook.widget.dialog.ReportListPopupWindow.Companion.ShieldEntity
import com.quaribex.hotlook.widget.dialog.ReportPopupWindow

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@DataBind
class HomeCategoryFragment
    : AppBaseMultipleRecyclerViewFragment<HotSpotsResp, HomeHotSpotsViewModel>(),
    OnHomeHotClickListener, DeleteAdsClickListener {
    // Tab type from the arguments; it decides which EventBus events refresh this tab and whether
    // location cleanup runs.
    private var type: Int = 1
    private lateinit var mReportPopupWindow: ReportPopupWindow
    // True only for type 6 when no city is saved; it gates the location stop and destroy calls.
    private var isLocation = false
    private lateinit var mReportListPopupWindow: ReportListPopupWindow
    // Starts true, so clicks made before the user query finishes are treated as logged in.
    private var isLogin = true

    companion object {
        const val TYPE = "type"
        const val ID = "id"
        const val NAME = "name"
        /**
         * TYPE, ID and NAME are the argument keys; only TYPE is read back in this class.
         */
        fun getNewInstance(type: Int, id: Int, name: String): Fragment {
            val fragment = HomeCategoryFragment()
            val bundle = Bundle()
            bundle.putInt(TYPE, type)
            bundle.putInt(ID, id)
            bundle.putString(NAME, name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The user query runs in the block given to Coroutines.io, and isLogin is written from
        // there once the query returns.
        Coroutines.io {
            val userEntity =
                AppDatabase.invoke(requireContext().applicationContext).getUserDao().queryUserInfo()
            // 无用户记录或用户 id 为 0 时视为未登录
            isLogin = userEntity != null && userEntity.id != 0
        }
        EventBus.getDefault().register(this)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when
        // arguments is null.
        type = arguments?.getInt(TYPE) ?: 1
        if (type == 6) {
            val city = SPUtils.getInstance().getString("city")
            if (city.isNullOrEmpty()) {
                isLocation = true
            }
        }
    }

    override fun fetchData() {
        super.fetchData()
        mViewModel?.initData(this)
    }


    override fun provideAdapter(): BaseBindingMultipleAdapter<HotSpotsResp> {
        // The fragment serves as both the item click listener and the ad delete listener; the list
        // starts empty.
        return HomeHotSpotsAdapter(lifecycle, ArrayList(), this, this)
    }


    override fun initViewObservable(viewModel: HomeHotSpotsViewModel?) {
        super.initViewObservable(viewModel)
    }

    override fun onItemClick(hotSpotsResp: HotSpotsResp) {
        if (!isLogin) {
            startActivity(Intent(requireContext(),LoginActivity::class.java))
            return
        }
        // 根据文章类型确定详情页类型
        var webType = 0
        val istype = hotSpotsResp.istype
        val isWZState = hotSpotsResp.iswzstate
        // Example: istype 1 with iswzstate 1 gives 1, and istype 1 otherwise gives 2; 2 gives 3, 5
        // gives 4 and 6 gives 1; 3, 4, null or any other value leave 0.
        if (istype != null) {
            when (istype) {
                5 -> webType = 4
                3 -> webType = 0
                4 -> webType = 0
                1 -> {
                    if (isWZState == 1) {
                        webType = 1
                    } else {
                        webType = 2
                    }
                }
                2 -> webType = 3
                6 -> webType = 1
            }
        }
        val intent = Intent(requireContext(), ArticleDetailActivity::class.java)
        // A missing article id is sent as 0.
        intent.putExtra("wid", hotSpotsResp.id ?: 0)
        intent.putExtra("type", webType)
        startActivity(intent)

    }

    override fun onAttentionClick(hotSpotsResp: HotSpotsResp) {
        // Attention clicks are not gated on login; the item is posted to the view model's event
        // for it to handle.
        mViewModel?.mAttentionEvent?.postValue(hotSpotsResp)
    }

    override fun onCloseClick(hotSpotsResp: HotSpotsResp, view: View, position: Int) {
        if (!isLogin) {
            startActivity(Intent(requireContext(),LoginActivity::class.java))
            return
        }
        val istype = hotSpotsResp.istype
        var reportType = 0
        // Example: istype 1 gives 2, 2 gives 4, 3 gives 3 and 5 gives 6; 4, null or any other
        // value stay 0.
        if (istype != null) {
            when (istype) {
                1 -> reportType = 2
                2 -> reportType = 4
                3 -> reportType = 3
                5 -> reportType = 6
            }
        }
        val reportEntity =
            ReportEntity(
                hotSpotsResp.uid ?: 0,
                hotSpotsResp.id ?: 0,
                reportType
            )
        // The shield kind is 2 only for istype 3 and 1 otherwise, including null; the current
        // isSheild is captured before the next line flips it.
        val shieldEntity = ShieldEntity(
            hotSpotsResp.id ?: 0, if (hotSpotsResp.istype != 3) 1 else 2,
            hotSpotsResp.isSheild
        )
        // The flag is toggled on the item as soon as the popup opens, whatever the user then
        // picks.
        hotSpotsResp.isSheild = !hotSpotsResp.isSheild
        // New popups are built on every close click, replacing those held in the lateinit fields;
        // the list popup is handed to the report popup.
        mReportListPopupWindow =
            ReportListPopupWindow(requireContext(), 2, reportEntity, 0,lifecycle)
        mReportPopupWindow =
            ReportPopupWindow(requireContext(), shieldEntity, mReportListPopupWindow,lifecycle)
        if (!mReportPopupWindow.isShowing) {
            mReportPopupWindow.showPopupWindow(activity, view)
        }
        // The listener is attached after showing and removes the row at the position captured when
        // the click was made.
        mReportPopupWindow.setOnDeleteArticleListener(object : OnDeleteArticleListener {
            override fun onDeleteArticle(resp: HotSpotsResp?) {
                mAdapter.remove(position)
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Cleanup runs only when initView set isLocation.
        if (isLocation) {
            GaoLocationManager.getInstance(requireContext().applicationContext).stopLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this)
        if (isLocation) {
            GaoLocationManager.getInstance(requireContext().applicationContext).onDestroy()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventConfig: EventConfig) {
        // Event REFRESH_COMMENT_EVENT refreshes only the type 2 tab and REFRESH_ATTENTION_DATA_EVENT only the type 1 tab; REFRESH_HOME_DATA and REFRESH_HOME_DATA_COMMENT_EVENT reach every
        // tab.
        if (eventConfig.eventType == EventConfigEventType.REFRESH_COMMENT_EVENT && type == 2) {
            // RefreshEvent is created by reflection, so it needs a no-argument constructor; the
            // result is posted to refreshUIChange with action 0.
            mViewModel?.refreshUIChange?.value =
                RefreshEvent::class.java.newInstance()?.apply {
                    action = 0
                }
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_ATTENTION_DATA_EVENT && type == 1) {
            mViewModel?.refreshUIChange?.value =
                RefreshEvent::class.java.newInstance()?.apply {
                    action = 0
                }
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_HOME_DATA) {
            // Refreshes the recommend list whatever this tab's type is.
            mViewModel?.refreshRecommendListData()
        } else if (eventConfig.eventType == EventConfigEventType.REFRESH_HOME_DATA_COMMENT_EVENT) {
            // Refreshes using this tab's own type.
            mViewModel?.refreshData(type)
        }
    }

    override fun onDeleteAds(position: Int, hotSpotsResp: HotSpotsResp) {
        // Removes the ad at the position the adapter reports, with no login check.
        mAdapter.remove(position)
    }


}
