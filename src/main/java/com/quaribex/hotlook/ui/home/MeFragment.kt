/*
 * Builds the profile tab: three icon grids, a sign-in button that opens a calendar popup, and
 * avatar, follow and fans entries that open other activities. Data arrives through MeViewModel
 * LiveData observers. A sign-state change rebuilds the calendar popup, and the calendar list and
 * streak are pushed into it. User info fills the header, then rebuilds the special-services grid
 * from a database lookup on an IO coroutine. EventBus events drive the sign-success popup and
 * user-info reloads; registration happens in initView and unregistration in onDestroy.
 */
package com.quaribex.hotlook.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.model.bean.me.ContinousSignBean
import com.bribenex.ycdevcomponent.model.bean.me.HomeMeTabBean
import com.bribenex.ycdevcomponent.model.bean.me.SignDayBean
import com.bribenex.ycdevcomponent.widget.CommonItemDecoration
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.HomeMeMoreTabProvider
import com.quaribex.hotlook.adapter.me.HomeMeNormalTabProvider
import com.quaribex.hotlook.adapter.me.HomeMeSpecialTabProvider
import com.quaribex.hotlook.bean.SignSuccessBean
import com.quaribex.hotlook.event.EventConfig
import com.quaribex.hotlook.event.EventConfigEventType
import com.quaribex.hotlook.ui.me.activity.AttentionOrFansActivity
import com.quaribex.hotlook.ui.me.activity.EditProfileActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.me.MeViewModel
import com.quaribex.hotlook.widget.dialog.SignCalendarPopupWindow
import com.quaribex.hotlook.widget.dialog.SigninSuccessPopupWindow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : AppBaseFragment<MeViewModel>() {
    /**
     * Last value from isCurrentSignEvent, passed to the popup constructor each time the popup is
     * rebuilt.
     */
    private var isSignCurrentDay: Boolean = false
    /**
     * Stays null until the first isCurrentSignEvent emission, so until then a tap on the sign
     * button does nothing because of the safe call.
     */
    private var mSignPopupWindow: SignCalendarPopupWindow? = null
    /**
     * Set by the onUserInfoData observer; until that fires, the avatar click puts a null extra
     * into the intent.
     */
    private var userEntity:UserEntity?=null
    /**
     * Lazy, so requireContext is called only on the first sign-success event. The same popup
     * instance is reused for later events.
     */
    private val mSignSuccessPopupWindow by lazy {
        SigninSuccessPopupWindow(requireContext())
    }
    /**
     * Kept as a field and refilled on every user-info emission; the special-services adapter is
     * built over this same list.
     */
    private var specialLists = mutableListOf<HomeMeTabBean>()

    override fun layout(): Int = R.layout.fragment_me

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        
        // Nine fixed entries in a 5-column grid, laid out as a row of 5 and a row of 4.
        val normalLists = mutableListOf<HomeMeTabBean>()
        normalLists.add(HomeMeTabBean(R.mipmap.me_message, "消息"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_issue, "我的发布"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_collect, "收藏"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_history, "历史"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_repeat, "转发"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_wallet, "钱包"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_task, "任务"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_indent, "订单"))
        normalLists.add(HomeMeTabBean(R.mipmap.me_set, "设置"))
        
        // The safe call skips the whole setup silently if the id is absent from the layout.
        requireView().findViewById<RecyclerView>(R.id.mNormalRv)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
            adapter = BaseBindingAdapter(normalLists) {
                setProvider(HomeMeNormalTabProvider())
            }
            addItemDecoration(CommonItemDecoration(18.getDp(), 18.getDp(), 18.getDp(), 18.getDp(), 18.getDp(), 0))
        }
        
        // Only the layout and decoration are set here; the adapter is attached later in the
        // user-info observer, once the stored role is known.
        requireView().findViewById<RecyclerView>(R.id.SpecialServiceRv)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
            addItemDecoration(CommonItemDecoration(18.getDp(), 18.getDp(), 18.getDp(), 18.getDp(), 18.getDp(), 0))
        }
        
        // Six entries in a 5-column grid, so the last one sits alone on a second row.
        val moreLists = mutableListOf<HomeMeTabBean>()
        moreLists.add(HomeMeTabBean(R.mipmap.me_black_address, "收货地址"))
        moreLists.add(HomeMeTabBean(R.mipmap.me_open, "我要开店"))
        moreLists.add(HomeMeTabBean(R.mipmap.me_address, "通讯录"))
        moreLists.add(HomeMeTabBean(R.mipmap.me_share, "分享"))
        moreLists.add(HomeMeTabBean(R.mipmap.me_join, "加入看点"))
        moreLists.add(HomeMeTabBean(R.mipmap.me_help, "帮助中心"))
        
        requireView().findViewById<RecyclerView>(R.id.mMoreRv)?.apply {
            layoutManager = GridLayoutManager(requireContext(), 5, RecyclerView.VERTICAL, false)
            adapter = BaseBindingAdapter(moreLists) {
                setProvider(HomeMeMoreTabProvider())
            }
            // Same spacing as the other grids except the fifth argument, 17dp instead of 18dp.
            addItemDecoration(CommonItemDecoration(18.getDp(), 18.getDp(), 18.getDp(), 18.getDp(), 17.getDp(), 0))
        }
        
        initClick()
    }
    
    /**
     * Each view lookup is forced with !!, so every id used here must exist in the layout.
     */
    private fun initClick() {
        requireView().findViewById<TextView>(R.id.mSignTv)!!.setOnClickListener {
            // The popup is anchored to the activity's content view.
            mSignPopupWindow?.showPopupWindow(activity, activity?.window?.decorView?.findViewById(android.R.id.content))
        }
        
        requireView().findViewById<SimpleDraweeView>(R.id.mAvatarSdv)!!.setOnClickListener {
            // 跳转到个人信息页面
            val intent = Intent(requireContext(), EditProfileActivity::class.java)
            intent.putExtra("userEntity", userEntity)
            startActivity(intent)
        }
        
        requireView().findViewById<View>(R.id.mAttentionClickV)!!.setOnClickListener {
            val intent = Intent(requireContext(), AttentionOrFansActivity::class.java)
            intent.putExtra("state", 1) // 关注
            startActivity(intent)
        }
        
        requireView().findViewById<View>(R.id.mFanClickView)!!.setOnClickListener {
            val intent = Intent(requireContext(), AttentionOrFansActivity::class.java)
            intent.putExtra("state", 2) // 粉丝
            startActivity(intent)
        }
    }

    /**
     * 监听事件
     */
    override fun initViewObservable(viewModel: MeViewModel?) {
        super.initViewObservable(viewModel)
        // Observed with the fragment itself as lifecycle owner, so updates stop when the fragment
        // is destroyed.
        viewModel?.isCurrentSignEvent?.observe(this, object : Observer<Boolean> {
            override fun onChanged(isCurrentSignDay: Boolean) {
                isSignCurrentDay = isCurrentSignDay
                // The window is rebuilt on every sign-state change so it always carries the
                // current state; the calendar and streak may have come in first, so it gets them too.
                mSignPopupWindow = SignCalendarPopupWindow(requireContext(), this@MeFragment.lifecycle, isSignCurrentDay)
                mViewModel?.signCalendarListData?.value?.let { mSignPopupWindow?.initData(it) }
                mViewModel?.continousSignBeanData?.value?.let { mSignPopupWindow?.continuousSignDays(it) }
                // The button label follows the server's sign state: true gives the signed-in text,
                // false the sign-in text.
                if (isCurrentSignDay) {
                    requireView().findViewById<TextView>(R.id.mSignTv)!!.text = "已签到"
                } else {
                    requireView().findViewById<TextView>(R.id.mSignTv)!!.text = "签到"
                }
            }
        })
        
        // If the popup is not built yet, the list is dropped here; it is picked up from the
        // LiveData value when the popup is created.
        viewModel?.signCalendarListData?.observe(this, object : Observer<MutableList<SignDayBean>?> {
            override fun onChanged(allSignDayList: MutableList<SignDayBean>?) {
                allSignDayList?.let { list ->
                    mSignPopupWindow?.apply {
                        initData(list)
                    }
                }
            }
        })
        
        // Same rule as the calendar list: with no popup yet, the streak is read later from the
        // LiveData value.
        viewModel?.continousSignBeanData?.observe(this, object : Observer<ContinousSignBean?> {
            override fun onChanged(data: ContinousSignBean?) {
                data?.let {
                    mSignPopupWindow?.continuousSignDays(it)
                }
            }
        })
        
        // The header views and userEntity are updated on each emission, so edits reported by
        // MODIFY_USER_INFO_TYPE show up after the reload.
        viewModel?.onUserInfoData?.observe(this, object : Observer<UserEntity> {
            override fun onChanged(data: UserEntity) {
                userEntity = data
                requireView().findViewById<SimpleDraweeView>(R.id.mAvatarSdv)!!.setImageURI(data.imgTx)
                requireView().findViewById<TextView>(R.id.mAttentionNumTv)!!.text = data.gzNum.toString()
                requireView().findViewById<TextView>(R.id.mFanNumTv)!!.text = data.fansNum.toString()
                requireView().findViewById<TextView>(R.id.mNicknameTv)!!.text = data.nickname
                
                // The application context is taken on the main thread before the switch, so the IO
                // block never calls requireContext.
                val appContext = requireContext().applicationContext
                Coroutines.io {
                    // The database read runs on the IO dispatcher, and the result can be null when
                    // no user row is stored.
                    val role = AppDatabase(appContext).getUserDao().queryUserInfo()
                    withContext(Dispatchers.Main) {
                        // Clearing first keeps repeated user-info emissions from stacking
                        // duplicate entries.
                        specialLists.clear()
                        specialLists.add(HomeMeTabBean(R.mipmap.me_activity, "同城活动"))
                        specialLists.add(HomeMeTabBean(R.mipmap.me_found, "寻人寻物"))
                        // A null role or role 1 leaves out store management. For example, role 2
                        // with isDmt true gives 5 items, one full row. The minimum is 3 items.
                        if (role != null && role.role != 1) {
                            specialLists.add(HomeMeTabBean(R.mipmap.me_shop, "门店管理"))
                        }
                        if (SPUtils.getInstance().getBoolean("isDmt")) {
                            specialLists.add(HomeMeTabBean(R.mipmap.me_writer, "作者中心"))
                        }
                        specialLists.add(HomeMeTabBean(R.mipmap.me_card, "绑卡服务"))
                        
                        // view? is used instead of requireView because the view may be gone when
                        // the coroutine returns; the grid update is then skipped.
                        view?.findViewById<RecyclerView>(R.id.SpecialServiceRv)?.apply {
                            adapter = BaseBindingAdapter(specialLists) {
                                setProvider(HomeMeSpecialTabProvider())
                            }
                        }
                    }
                }
            }
        })
    }


    /**
     * Delivered on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventConfig: EventConfig) {
        when (eventConfig.eventType) {
            // 签到成功
            EventConfigEventType.SIGN_SUCCESS_EVENT -> {
                // Event type SIGN_SUCCESS_EVENT must carry a SignSuccessBean. Any other object makes this cast
                // throw.
                val bean = eventConfig.eventObject as SignSuccessBean
                // postValue sets refreshSignEvent to true; observers receive it asynchronously on
                // the main thread.
                mViewModel?.refreshSignEvent?.postValue(true)
                // The label is changed at once instead of waiting for a new isCurrentSignEvent
                // value. view? avoids a crash when the event arrives after the view is destroyed.
                view?.findViewById<TextView>(R.id.mSignTv)?.text = "已签到"
                // The reward amount and isWater flag come straight from the event's bean.
                mSignSuccessPopupWindow.showPopupWindow(
                    activity,
                    activity?.window?.decorView?.findViewById(Window.ID_ANDROID_CONTENT),
                    bean.gold,
                    bean.isWater
                )
            }
            // 刷新用户信息
            EventConfigEventType.REFRESH_HOME_DATA -> {
                // The reloaded data comes back through the onUserInfoData observer, not from this
                // call.
                refreshUserInfo()
            }
            // Events REFRESH_HOME_DATA and MODIFY_USER_INFO_TYPE both reload the user info.
            EventConfigEventType.MODIFY_USER_INFO_TYPE -> {
                refreshUserInfo()
            }
        }
    }

    /**
     * Unregistering here, not in onDestroyView, means events can still arrive while the view is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        // Public, so it can be called from outside the fragment as well as from the events above.
        // The result arrives only through the onUserInfoData observer, and nothing happens if
        // mViewModel is null.
        mViewModel?.getUserInfo()
    }
}
