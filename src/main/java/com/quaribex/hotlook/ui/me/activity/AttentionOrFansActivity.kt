package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import com.bribenex.ycdevcomponent.base.AppBaseSearchRecyclerViewActivity
import com.bribenex.ycdevcomponent.model.bean.me.AttentionBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaribex.hotlook.adapter.me.AttentionOrFansProvider
import com.quaribex.hotlook.viewmodel.me.AttentionOrFansViewModel

/**
 * The user's follows (extra "state" 1) or fans (2), searchable by name.
 */
class AttentionOrFansActivity : AppBaseSearchRecyclerViewActivity<AttentionBean, AttentionOrFansViewModel>() {

    override fun provideAdapter(): BaseQuickAdapter<AttentionBean, BaseViewHolder> {
        return BaseBindingAdapter(mutableListOf<AttentionBean>()) {
            setProvider(AttentionOrFansProvider(this@AttentionOrFansActivity.lifecycle))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setHintText(if (intent.getIntExtra("state", 1) == 2) "搜索粉丝" else "搜索关注")
        setRightClickListener { finish() }
    }
}
