package com.bribenex.ycdevcomponent.base

import android.os.Bundle
import android.widget.TextView
import com.bribenex.ycdevcomponent.R

/**
 * The search list screen ([AppBaseSearchRecyclerViewActivity]) with a title bar above the search
 * box: a back button that closes the screen and a centred title.
 */
abstract class AppToolbarBaseSearchRecyclerViewActivity<T, VM : BaseSearchRecyclerViewModel<T>> :
    AppBaseSearchRecyclerViewActivity<T, VM>() {

    override fun layout(): Int = R.layout.layout_toolbar_search_toolbar

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<android.view.View>(R.id.mBackIv)?.setOnClickListener { finish() }
    }

    fun setCenterTextView(title: String) {
        findViewById<TextView>(R.id.mCenterTitleTv)?.text = title
    }
}
