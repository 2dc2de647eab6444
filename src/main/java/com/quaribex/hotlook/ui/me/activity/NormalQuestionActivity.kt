/*
 * Help page in which each click handler opens WebViewActivity with a protocol-page URL and a
 * matching title. The URLs differ only in their type query value, from 9 to 13. Each handler takes
 * a single View parameter, which is the signature an XML onClick attribute needs. The class
 * registers no listeners of its own and has no other state or call order.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.view.View

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity

/**
 * 常见问题
 */
class NormalQuestionActivity: AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int {
        return R.layout.activity_normal_question
    }

    /**
     * 账号问题
     */
    fun onAccountQuestionClick(view:View){
        // The "url" and "title" extra keys must match what WebViewActivity reads; every handler
        // below uses the same two keys.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=9")
        intent.putExtra("title", "账号问题")
        startActivity(intent)
    }

    /**
     * 充值问题
     */
    fun onRechargeQuestionClick(view:View){
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=10")
        intent.putExtra("title", "充值问题")
        startActivity(intent)
    }

    /**
     * 兑换问题
     */
    fun onRechangeQuestionClick(view:View){
        val intent = Intent(this, WebViewActivity::class.java)
        // Opens the exchange-questions page, with type 11.
        intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=11")
        intent.putExtra("title", "兑换问题")
        startActivity(intent)
    }

    /**
     * 加入我们
     */
    fun onJoinUsClick(view:View){
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=12")
        intent.putExtra("title", "加入我们")
        startActivity(intent)
    }

    /**
     * 反馈BUG
     */
    fun onFeekbackBugClick(view:View){
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "http://203.0.113.10/rest/Protocol/Protocol?type=13")
        intent.putExtra("title", "反馈BUG")
        startActivity(intent)
    }


}
