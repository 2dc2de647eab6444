/*
 * Displays a policy string, passed in the fragment arguments, inside a WebView. getNewFragment
 * stores the string, and onViewCreated finds the WebView, sets it up through WebViewUtils and
 * passes the string to postAsync. The resume, pause and destroy callbacks forward to the same
 * helper, so the WebView follows the fragment's lifecycle.
 */
package com.quaribex.hotlook.ui.hotspot.fragment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.WebViewUtils

/**
 * 隐私权
 */
class PolicyFragment : AppBaseFragment<BaseViewModel>() {

    companion object {
        const val POLICY_STR = "policy_str"

        fun getNewFragment(policyStr: String): PolicyFragment {
            val fragment = PolicyFragment()
            val args = Bundle()
            args.putString(POLICY_STR, policyStr)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_policy
    }

    /*隐私政策*/
    private lateinit var mPolicyWebView: WebView
    /**
     * Stays null until onViewCreated, so lifecycle forwarding before then does nothing.
     */
    private var webViewUtils: WebViewUtils? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id comes from the com.mzsoft.hotspots R class, not from this module's R.
        mPolicyWebView = view.findViewById(com.mzsoft.hotspots.R.id.mUserPolicyTv)
        val policyStr = arguments?.getString(POLICY_STR)
        webViewUtils = WebViewUtils()
        webViewUtils?.initWebView(mPolicyWebView)
        // Throws if the fragment was created without POLICY_STR, so create it only through
        // getNewFragment.
        webViewUtils?.postAsync(policyStr!!)
    }

    override fun onResume() {
        super.onResume()
        webViewUtils?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webViewUtils?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewUtils?.onDestroy()
    }
}
