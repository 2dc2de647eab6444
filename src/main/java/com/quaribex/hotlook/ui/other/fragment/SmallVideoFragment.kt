/*
 * Shows SmallVideoHomeBean items in a two-column staggered grid. OtherSmallVideoProvider renders
 * them inside a BaseBindingAdapter, and SmallVideoViewModel.initData loads the data. The uid from
 * the arguments is passed on both to SmallVideoListActivity when an item is tapped and to the
 * share popup. The provider reports its delete action back to this fragment through
 * OnSmallVideoDeleteListener, which opens a ShareVideoPopupWindow for that item. Each time the
 * fragment resumes, all GSYVideoManager videos are released.
 */
package com.quaribex.hotlook.ui.other.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.model.bean.smallvideo.SmallVideoHomeBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.luck.picture.lib.tools.SPUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.quaribex.hotlook.adapter.other.OtherSmallVideoProvider
import com.quaribex.hotlook.bean.ShareNeedReqEntity
import com.quaribex.hotlook.listener.OnSmallVideoDeleteListener
import com.quaribex.hotlook.ui.other.activity.SmallVideoListActivity
import com.quaribex.hotlook.viewmodel.others.SmallVideoViewModel
import com.quaribex.hotlook.widget.dialog.ShareVideoPopupWindow

/**
 *  需求：小视频页列表界面
 */
class SmallVideoFragment : AppBaseRecyclerViewFragment<SmallVideoHomeBean, SmallVideoViewModel>(),
    OnSmallVideoDeleteListener {

    var uid = 0
    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached.
     */
    private val mVideoSharePopupWindow by lazy { ShareVideoPopupWindow(requireContext(), lifecycle) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Stays 0 when no arguments bundle was set, as when the fragment is built without
        // getNewInstance.
        uid = arguments?.getInt("uid") ?: 0
    }

    override fun provideAdapter(): BaseQuickAdapter<SmallVideoHomeBean, BaseViewHolder> {
        val mAdapter = BaseBindingAdapter(mutableListOf<SmallVideoHomeBean>()) {
            setProvider(OtherSmallVideoProvider().apply {
                setOnSmallVideoDeleteListener(this@SmallVideoFragment)
            })
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireContext(), SmallVideoListActivity::class.java)
            // stored as "lat,lon"
            val latorLon = SPUtils.getInstance().getString("latorlon")
            // For "30.5,114.3" the activity gets lat 30.5 and lon 114.3. A missing value, or one
            // without a comma, adds neither extra.
            if (null != latorLon && latorLon.contains(",")) {
                intent.putExtra("lat", latorLon.split(",")[0].toDouble())
                intent.putExtra("lon", latorLon.split(",")[1].toDouble())
            }
            intent.putExtra("uid", uid)
            intent.putExtra("wid", mAdapter.data[position].id)
            // The whole loaded list goes along with the tapped position, so the activity can open
            // at that item.
            intent.putExtra("smallVideoBeans", mAdapter.data as ArrayList<SmallVideoHomeBean>)
            intent.putExtra("position", position)
            intent.putExtra("pageSize", mViewModel?.pageSize)
            intent.putExtra("isPublisher", false)
            startActivity(intent)
        }
        return mAdapter
    }

    override fun provideLinearLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onSmallVideoDelete(view: View, data: SmallVideoHomeBean?, position: Int) {
        // Missing fields of a null item fall back to empty strings and zero ids. The popup is
        // anchored on the activity's content view.
        mVideoSharePopupWindow.showPopupWindow(
            ShareNeedReqEntity(data?.img ?: "", data?.bt ?: "", data?.id ?: 0, data?.uid ?: 0, data?.bt ?: "", 3, false),
            requireActivity().window.decorView.findViewById(android.R.id.content),
            requireActivity(),
            uid
        )
    }

    override fun fetchData() {
        super.fetchData()
        mViewModel?.initData()
    }

    override fun onResume() {
        super.onResume()
        // Stops any player still held by GSYVideoManager whenever this list comes back into view.
        GSYVideoManager.releaseAllVideos()
    }

    companion object {
        fun getNewInstance(uid: Int) : SmallVideoFragment =
            SmallVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt("uid", uid)
                }
            }
    }
}
