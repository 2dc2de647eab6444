/*
 * Shows the list from the view model's mStackGoldData in a vertical RecyclerView. Each non-empty
 * emission gets fixed Chinese names assigned by position, then replaces the held list and
 * refreshes the adapter, which renders every item through StackGoldProvider.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.me.StackGoldBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.StackGoldProvider
import com.quaribex.hotlook.viewmodel.me.StackViewModel
import kotlinx.android.synthetic.main.activity_stack.*

class StackActivity : AppBaseActivity<StackViewModel>() {

    // Backing list shared with mAdapter; it is changed in place so the adapter keeps the same list
    // reference.
    private val mStackLists = mutableListOf<StackGoldBean>()
    private val mAdapter by lazy { BaseBindingAdapter(mStackLists) { setProvider(StackGoldProvider()) } }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTaskListRv.layoutManager = LinearLayoutManager(this)
        mTaskListRv.adapter = mAdapter
        mViewModel.mStackGoldData.observe(this, Observer {
            // Null or empty emissions are ignored, so the rows already on screen stay as they are.
            if(!it.isNullOrEmpty()) {
                // Names are set on the emitted objects themselves; an item past index 9 keeps
                // whatever name it arrived with.
                it.forEachIndexed { index, m ->
                     when(index){
                         0 -> m.name = "注册"
                         1 -> m.name = "完善资料"
                         2 -> m.name = "看一篇文章"
                         3 -> m.name = "看一个视频"
                         4 -> m.name = "看一个图集"
                         5 -> m.name = "看一个小视频"
                         6 -> m.name = "发布一个动态"
                         7 -> m.name = "转发内容"
                         8 -> m.name = "收藏内容"
                         9 -> m.name = "邀请好友"
                     }
                }
                mStackLists.clear()
                mStackLists.addAll(it)
                mAdapter.notifyDataSetChanged()
            }
        })

    }

    override fun layout(): Int {
        return R.layout.activity_stack
    }
}
