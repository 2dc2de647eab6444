/*
 * Shows small videos in a two-column staggered grid for one state value taken from the fragment
 * arguments. initView reads that state. A background coroutine then loads the stored user and the
 * last saved coordinates, and posts a request entity to the view model's event on the main thread
 * so its observers start the query. Tapping a card opens SmallVideoListActivity with the whole
 * loaded list, the tapped position and the same user, location and state values. Resuming the
 * fragment releases all video playback.
 */
package com.quaribex.hotlook.ui.smallvideo.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.cyextkt.getDp
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevvm.base.DataBind
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.adapter.smallvideo.HomeSmallVideoProvider
import com.quaribex.hotlook.bean.SmallVideoReqEntity
import com.quaribex.hotlook.ui.smallvideo.activity.SmallVideoListActivity
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.smallvideo.SmallVideoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@DataBind
class SmallVideoListFragment : AppBaseRecyclerViewFragment<SmallVideoHomeBean, SmallVideoViewModel>() {

    /**
     * The coordinates stay 0 until initView's coroutine has run, so a tap before then sends zeros
     * to the activity.
     */
    private var lat: Double = 0.00
    private var lon: Double = 0.00
    private var uid: Int = 0
    /**
     * Defaults to 1 when the arguments lack STATE_TYPE; it goes into both the request and the
     * activity extras.
     */
    private var state: Int = 1
    private var isLogin: Boolean = true

    override fun provideAdapter(): BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder> {
        val mAdapter = BaseBindingAdapter<SmallVideoHomeBean>(mutableListOf()) { setProvider(HomeSmallVideoProvider()) }
        // position indexes mAdapter.data, and the whole list plus that position are passed so the
        // activity can start at the tapped item.
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(requireContext(), SmallVideoListActivity::class.java).apply {
                putExtra("lat", lat)
                putExtra("lon", lon)
                putExtra("uid", uid)
                putExtra("wid", (mAdapter.data[position]).id)
                putExtra("state", state)
                putExtra("smallVideoBeans", mAdapter.data as ArrayList<SmallVideoHomeBean>)
                putExtra("position", position)
                putExtra("pageSize", mViewModel?.pageSize)
            })
        }
        return mAdapter
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            state = it.getInt(STATE_TYPE, 1)
        }

        Coroutines.io {
            val userEntity = AppDatabase(requireContext().applicationContext).getUserDao().queryUserInfo()
            isLogin = userEntity != null && userEntity.id != 0
            // Falls back to 0 when there is no user row or its id is null.
            uid = if (userEntity != null && userEntity.id != null) userEntity.id!! else 0
            //获取最近一次的经纬度
            val latOrLongString = SPUtils.getInstance().getString("latorlon")
            //若是已经有经纬度，则进行切分，若是不存在，则走默认经纬度
            if (latOrLongString != null && latOrLongString.contains(",")) {
                // For example, the stored string "31.2,121.5" gives lat 31.2 and lon 121.5.
                lat = latOrLongString.split(",")[0].toDouble()
                lon = latOrLongString.split(",")[1].toDouble()
            } else {
                lat = 0.toDouble()
                lon = 0.toDouble()
            }
            // The request is posted only after uid, lat and lon have been assigned, so it carries
            // the values just read.
            withContext(Dispatchers.Main) {
                mViewModel?.onSmallVideoReqEvent?.postValue(  //viewModel中传递该事件，触发观察者的回调
                    SmallVideoReqEntity(uid, lat, lon, state)
                )
            }
        }

    }

    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        // Two vertical columns, with 10dp padding on the left and 3dp on the right.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setPadding(10.getDp(), 0, 3.getDp(), 0)
        return staggeredGridLayoutManager
    }

    override fun onResume() {
        super.onResume()
        // Stops any player still running whenever the fragment returns to the foreground.
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        const val STATE_TYPE = "state_type"

        /**
         * Stores state under STATE_TYPE so initView can read it back, including after the fragment
         * is recreated.
         */
        fun getNewInstance(state: Int): SmallVideoListFragment {
            val fragment = SmallVideoListFragment()
            val bundle = Bundle()
            bundle.putInt(STATE_TYPE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

}
