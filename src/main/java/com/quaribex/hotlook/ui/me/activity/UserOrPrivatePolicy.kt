/*
 * Opens the user agreement or the privacy terms in WebViewActivity. Each of the two text views
 * starts its own intent, passing the page address as the "url" extra and the screen title as the
 * "title" extra.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity

class UserOrPrivatePolicy : AppBaseActivity<BaseViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        findViewById<TextView>(R.id.mUserPolicyTv).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // Both links share one endpoint and differ only in the type query parameter and the
            // title extra.
            intent.putExtra("url", "http://203.0.113.14/rest/Protocol/Protocol?type=2")
            intent.putExtra("title", "用户协议")
            startActivity(intent)
        }
        findViewById<TextView>(R.id.mPrivatePolicyTv).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", "http://203.0.113.14/rest/Protocol/Protocol?type=3")
            intent.putExtra("title", "隐私条款")
            startActivity(intent)
        }
    }

    /**
     * This layout must contain both text views looked up in initView, or setting their click
     * listeners fails.
     */
    override fun layout(): Int {
        return R.layout.activity_about_us
    }

}
