/*
 * Shows a chat screen: reads the service account id stored under "im_service", uses that user's
 * cached name from the Rong user cache as the title, makes the back icon finish the activity, and
 * places a MyConversationFragment into the container view.
 */
package com.quaribex.hotlook.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.model.bean.store.GoodsDetailBean
import com.bribenex.ycdevvm.base.BaseViewModel
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.rong.MyConversationFragment
import io.rong.imkit.userInfoCache.RongUserInfoManager

class ConversationActivity : AppBaseActivity<BaseViewModel>() {

    override fun layout(): Int = R.layout.activity_chat
    /**
     * Null when the launching intent carries no "goods" extra of that type.
     */
    val goods: GoodsDetailBean? by lazy { intent.extras?.get("goods") as? GoodsDetailBean }
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val id = SPUtils.getInstance().getString("im_service")
        // The lookup can come back without a user, and then the name stays null.
        val name = RongUserInfoManager.getInstance().getUserInfo(id)?.name
        val title = findViewById<TextView>(R.id.tv_title)
        // A null name falls back to the fixed default title.
        title.text = name ?: "客服"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        val conversationFragment = MyConversationFragment()
        val childFragmentManager = supportFragmentManager
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Replace removes any fragment already in the container, so running initView again on the
        // same manager leaves one conversation fragment rather than a stacked copy.
        fragmentTransaction.replace(R.id.container, conversationFragment)
        fragmentTransaction.commit()
    }
}
