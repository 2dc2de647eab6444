/*
 * Shows the text passed in the "content" extra. When the "isSign" extra is true, it also replaces
 * the action bar's centre title with a fixed heading.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.widget.ActionBarView

class IntroduceActivity : AppBaseActivity<BaseViewModel>() {
    override fun layout(): Int = R.layout.activity_introduce

    /**
     * Null when the extra is absent, which leaves the text view empty.
     */
    private val content: String? by lazy {
        intent.getStringExtra("content")
    }

    /**
     * Defaults to false, so the action bar keeps its own title unless the caller opts in.
     */
    private val isSign: Boolean by lazy {
        intent.getBooleanExtra("isSign", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mTvContent = findViewById<TextView>(R.id.tv_content)
        mTvContent.text = content

        if (isSign) {
            findViewById<ActionBarView>(R.id.mActionBarView).setCenterTextView("签名详情")
        }
    }
}
