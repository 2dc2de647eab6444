/*
 * Shows a list of LikeBean items and reports a like count to a listener. When the view model's
 * onLikeSuccess emits anything other than -1, the code reads the stored user's id on an IO
 * coroutine. It then switches to the main thread and checks whether any loaded item carries that
 * uid. It passes the emitted number and that flag to the registered OnLikeNumListener.
 * refreshLikeData pushes a refresh event into the view model, and likeNum reports how many items
 * are currently loaded.
 */
package com.quaribex.hotlook.ui.hotspot.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bribenex.ycdevcomponent.base.AppBaseRecyclerViewFragment
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.model.bean.hotspots.LikeBean
import com.bribenex.ycdevdatabinding.smartrefresh.RefreshEvent
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.adapter.LikeProvider
import com.quaribex.hotlook.listener.OnLikeNumListener
import com.quaribex.hotlook.utils.Coroutines
import com.quaribex.hotlook.viewmodel.hotspots.LikeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 点赞Fragment
 */
class LikeFragment :
    AppBaseRecyclerViewFragment<LikeBean, LikeViewModel>() {

    /**
     * 侦听器
     */
    private var mOnLikeNumLister: OnLikeNumListener? = null

    companion object {
        const val ID = "id"
        /**
         * Stores the id in the arguments under ID so the value survives fragment re-creation.
         */
        fun getNewFragment(id: Int): LikeFragment {
            val fragment = LikeFragment()
            val args = Bundle()
            args.putInt(ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun provideAdapter(): BaseQuickAdapter<LikeBean, BaseViewHolder> {
        // The adapter starts empty, and LikeProvider binds each row.
        return BaseBindingAdapter<LikeBean>(mutableListOf()) {
            setProvider(LikeProvider())
        }
    }

    /**
     * 刷新点赞数据
     */
    fun refreshLikeData() {
        // RefreshEvent is built by reflection, so it needs a public no-argument constructor.
        // Nothing is posted while mViewModel is null.
        mViewModel?.refreshUIChange?.value =
            RefreshEvent::class.java.newInstance().apply {
                action = 0
            }
    }

    override fun initViewObservable(viewModel: LikeViewModel?) {
        super.initViewObservable(viewModel)
        viewModel?.onLikeSuccess?.observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer == null || integer != -1) {
                    Coroutines.io {
                        // If no user row exists or its id is null, uid stays 0, so any item whose
                        // uid is 0 counts as the current user.
                        var uid = 0
                        AppDatabase(requireContext().applicationContext).getUserDao()
                            .queryUserInfo()?.let { uid = it.id ?: 0 }
                        // Adapter data and the listener are touched only on the main thread.
                        withContext(Dispatchers.Main) {
                            var findLikeUser = false
                            mAdapter.data.forEach {
                                if (it.uid == uid) {
                                    findLikeUser = true
                                    // return@forEach ends only this element's lambda and the loop
                                    // keeps going. The result is still right because the flag is
                                    // never reset to false.
                                    return@forEach
                                }
                            }
                            mOnLikeNumLister?.onLikeNum(integer!!, findLikeUser)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sets点赞侦听器
     *
     * @param onLikeNumLister on like num侦听器
     */
    fun setOnLikeNumListener(onLikeNumLister: OnLikeNumListener) {
        mOnLikeNumLister = onLikeNumLister
    }

    /**
     * 点赞数目
     *
     * @return {@link Int}
     */
    fun likeNum(): Int {
        // Counts only the items currently held by the adapter.
        return mAdapter.data.size
    }

}
