/*
 * Shows the images from the view model's onFindPeopleOrSomethingData in a vertical list and opens
 * a full-screen image browser when one is tapped. The observer turns the comma-separated img
 * string into adapter items, or hides the list when it is empty. The click listener collects
 * on-screen bounds for every item so JBrowseImgActivity can start its animation from each image's
 * position.
 */
package com.quaribex.hotlook.ui.me.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.DataBind
import com.quaribex.hotlook.R
import com.quaribex.hotlook.adapter.me.FindPeopleAdapter
import com.quaribex.hotlook.bigimage.JBrowseImgActivity
import com.quaribex.hotlook.bigimage.util.JMatrixUtil
import com.quaribex.hotlook.viewmodel.me.LostPeopleViewModel
import java.util.ArrayList

@DataBind
class LostPeopleActivity : AppBaseActivity<LostPeopleViewModel>() {
    private val mFindPeopleAdapter: FindPeopleAdapter by lazy { FindPeopleAdapter() }

    override fun layout(): Int = R.layout.activity_lost_people

    override fun initVariableId(): Int = 50

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val mRecyclerView: RecyclerView = findViewById(R.id.mRecyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mFindPeopleAdapter
        mFindPeopleAdapter.setOnItemClickListener { adapter, view, position ->
            val list: List<Any?> = adapter.data
            val urlList: ArrayList<Rect> = ArrayList()
            // findViewByPosition returns null for rows that are off screen, so those entries reuse
            // the tapped view's bounds and the list keeps one entry per item. For example, with 10
            // items and 4 visible, the other 6 entries all get the tapped image's bounds.
            for (i in list.indices) {
                // 每个图片启动动画有位置距离
                val itemView = mRecyclerView.layoutManager?.findViewByPosition(i) as? ImageView
                urlList.add(JMatrixUtil.getDrawableBoundsInView(itemView ?: view as ImageView))
            }
            JBrowseImgActivity.start(this, list as java.util.ArrayList<String?>, position, urlList)
        }
    }

    override fun initViewObservable(viewModel: LostPeopleViewModel) {
        super.initViewObservable(viewModel)

        viewModel.onFindPeopleOrSomethingData.observe(this) {
            // A null or empty img hides the RecyclerView, and nothing in this screen makes it
            // visible again.
            if (it.img.isNullOrEmpty()) {
                val mRecyclerView: ViewGroup = findViewById(R.id.mRecyclerView)
                mRecyclerView.visibility = View.GONE
            } else {
                // A comma-separated string replaces the adapter data, so "a.jpg,b.jpg" becomes two
                // items. A single URL is appended with addData instead, so repeated single-image
                // emissions add up.
                if (it.img.contains(",")) {
                    mFindPeopleAdapter.setNewData(it.img.split(","))
                } else {
                    mFindPeopleAdapter.addData(it.img)
                }
            }

            // refreshUI runs on every emission, after the adapter has been updated.
            refreshUI(16, it)
        }
    }

}
