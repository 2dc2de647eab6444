/*
 * Displays one action's details from the launching intent's extras: "img" goes to the image view
 * as a URI, "title" to the title text, and "content" is rendered through RichTextUtils, while the
 * back button closes the screen.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.view.View

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.RichTextUtils
import kotlinx.android.synthetic.main.activity_same_detail.*

class SameActionDetailActivity : AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int {
        return R.layout.activity_same_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        iv_back.setOnClickListener {
            finish()
        }

        iv_img.setImageURI(intent.getStringExtra("img"))
        mActionTitleTv.text = intent.getStringExtra("title")
        // A missing "content" extra becomes an empty string, so initRichText never receives null.
        val content = intent.getStringExtra("content") ?: ""
        RichTextUtils.initRichText(this, content, mActionContentTv)
    }

}
