/*
 * Shows the invite record list, with a header count taken from the "total" extra. The RecyclerView
 * uses an adapter built over mStackLists. Every value that the view model's mStackGoldData emits
 * replaces that list's contents and refreshes the rows.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.me.InviteRecordBean
import com.bribenex.ycdevvm.base.adapter.BaseBindingAdapter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.InviteRecordProvider
import com.quaribex.hotlook.viewmodel.me.InviteViewModel

class InvitListActivity : AppBaseActivity<InviteViewModel>() {

    override fun layout(): Int = R.layout.activity_invite_list

    /**
     * Filled only by the observer in initView; the adapter is constructed with this same instance.
     */
    private val mStackLists = mutableListOf<InviteRecordBean>()

    private val mAdapter: BaseBindingAdapter<InviteRecordBean> by lazy {
        BaseBindingAdapter<InviteRecordBean>(mStackLists, {
            setProvider(InviteRecordProvider())
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing extra shows 0; the count is not recomputed from the records that load.
        findViewById<TextView>(R.id.mTvTotal).text = intent.getIntExtra("total", 0).toString()
        findViewById<RecyclerView>(R.id.mTaskListRv).run {
            layoutManager = LinearLayoutManager(this@InvitListActivity)
            adapter = mAdapter
        }
        // Because the observer is bound to this activity's lifecycle, updates stop once it is
        // destroyed. Each emission replaces the whole list, so 5 earlier records followed by an
        // emission of 3 leaves 3 rows.
        getMViewModel().mStackGoldData.observe(this, Observer {
            mStackLists.clear()
            mStackLists.addAll(it)
            mAdapter.notifyDataSetChanged()
        })
    }



}
