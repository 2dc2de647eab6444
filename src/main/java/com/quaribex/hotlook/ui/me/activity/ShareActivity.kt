/*
 * Screen that loads a web page into mWebView through WebViewUtils and opens an invite-share popup
 * from a button. The activity's resume, pause and destroy callbacks are passed on to the helper.
 */
package com.quaribex.hotlook.ui.me.activity

import android.os.Bundle

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils
import com.quaribex.hotlook.widget.dialog.InviteSharePopupWindow

import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : AppBaseActivity<BaseViewModel>() {

    // Null until initView creates it, so each lifecycle call on it uses a safe call.
    private var mWebViewUtils         : WebViewUtils? = null
    private var mInviteSharePopupWindow : InviteSharePopupWindow? = null

    override fun onResume() {
        super.onResume()
        mWebViewUtils?.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWebViewUtils = WebViewUtils()
        mWebViewUtils?.initWebView(mWebView)
        mWebViewUtils?.postAsync("http://203.0.113.14/rest/Protocol/Protocol?type=6")
        // The popup is built and given its share data once, and every click shows that same
        // instance anchored to contentView().
        mInviteSharePopupWindow = InviteSharePopupWindow(this)
        mInviteSharePopupWindow?.setShareData()
        mInviteFriendBtn.setOnClickListener {
            mInviteSharePopupWindow?.showPopupWindow(contentView(),this)
        }
    }

    override fun onPause() {
        super.onPause()
        mWebViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passed on only after the activity's own onDestroy has run.
        mWebViewUtils?.onDestroy()
    }

    override fun layout(): Int = R.layout.activity_share
}
