/*
 * Works as a menu of help entries. Each public handler ignores the clicked View and opens one
 * other screen with an explicit Intent. The usage-tips handler is the one exception: it opens
 * WebViewActivity and passes a page address and a title as extras. No handler finishes this
 * screen, so going back returns here.
 */
package com.quaribex.hotlook.ui.me.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevvm.base.BaseViewModel
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.WebViewActivity

/**
 * 帮助中心界面
 */
class HelpCenterActivity: AppBaseActivity<BaseViewModel>() {
    override fun layout(): Int {
        return R.layout.activity_help_center
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    //注销标记账号
    fun onLogoutMarkAccountClick(view:View){
        startActivity(Intent(this, LogoutCreateAccountActivity::class.java))
    }
    //自定义问题
    fun onCustomQuestionClick(view:View){
        startActivity(Intent(this, NormalQuestionActivity::class.java))
    }
    //使用常见问题
    fun onHotQuestionClick(view:View){
        startActivity(Intent(this, HotQuestionActivity::class.java))
    }
    //使用技巧
    fun onUserSkillClick(view:View){
        val intent = Intent(this, WebViewActivity::class.java)
        // The extra keys "url" and "title" are plain strings, so they must match the keys
        // WebViewActivity reads back.
        intent.putExtra("url","http://203.0.113.14/rest/Protocol/Protocol?type=15")
        intent.putExtra("title","使用技巧")
        startActivity(intent)
    }
    //建议反馈
    fun onSuggestionFeedbackClick(view:View){
        startActivity(Intent(this, FeedBackActivity::class.java))
    }
}
