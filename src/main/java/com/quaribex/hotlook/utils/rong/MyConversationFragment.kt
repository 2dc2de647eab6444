/*
 * Extends the IM library's conversation screen with an optional goods card, shown when the hosting
 * ConversationActivity's intent carries a nonzero goodsId. The card takes name, gold, hdsalePrice,
 * img and type from the same extras. The close button only hides the card. The send button hides
 * it and sends a GoodsMessage built from those extras as a private message to the current
 * targetId. When hdsalePrice is nonzero it is shown as the price and gold becomes the
 * struck-through original; otherwise gold is shown and the original line is empty.
 */
package com.quaribex.hotlook.utils.rong

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.mcxiaoke.koi.ext.onClick
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.ConversationActivity

import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.widget.AsyncImageView
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class MyConversationFragment : ConversationFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the fragment to be hosted by ConversationActivity; any other host
        // throws ClassCastException here.
        val intent = (activity as ConversationActivity).intent //获取 Intent
        val extras = intent.extras // 从 Intent 中获取所有的参数
        // A missing goodsId reads as 0, so the card is set up only when an id is actually present.
        if (extras != null && extras.getInt("goodsId", 0) != 0) { // 如果有携带参数，则显示商品布局
            val rlGoods = view.findViewById<RelativeLayout>(R.id.rl_goods)
            rlGoods.visibility = View.VISIBLE

            view.findViewById<View>(io.rong.imkit.R.id.iv_close).onClick {
                rlGoods.visibility = View.GONE
            }

            val title = extras.getString("name") // 获取标题
            val price = extras.getInt("gold") // 获取价格
            // getInt returns 0 for an absent key, and the display below treats 0 as no sale price.
            val hdsalePrice = extras.getInt("hdsalePrice") // 获取活动价格

            view.findViewById<View>(R.id.tv_send_goods).onClick {
                rlGoods.visibility = View.GONE

                // goodsId, img and type are read from the extras at click time, while title and
                // both prices were captured when the view was created.
                val myContent = GoodsMessage.obtain(extras.getInt("goodsId"), title, extras.getString("img"), price, extras.getInt("type"), hdsalePrice, "")
                val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myContent)
                // The title fills both text arguments of sendMessage. Every callback method is
                // empty, so neither success nor failure changes the screen.
                RongIM.getInstance().sendMessage(message, title, title, object :
                    IRongCallback.ISendMediaMessageCallback {
                    override fun onProgress(message: Message?, i: Int) {
                    }

                    override fun onCanceled(message: Message?) {
                    }

                    override fun onAttached(message: Message?) {
                    }

                    override fun onSuccess(message: Message?) {
                    }

                    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    }
                })

            }

            val img = view.findViewById<AsyncImageView>(io.rong.imkit.R.id.iv_img)
            val uri = Uri.parse(extras.getString("img"))
            img.setResource(uri)

            view.findViewById<TextView>(io.rong.imkit.R.id.tv_name).text = title
            // Example: with gold 500 and hdsalePrice 300 this shows 300 and the origin line shows
            // 500 struck through; with hdsalePrice 0 it shows 500 and the origin line is blank.
            view.findViewById<TextView>(R.id.tv_coin).text = String.format("%d金币", if (hdsalePrice != 0) hdsalePrice else price)

            val tvOrigin = view.findViewById<TextView>(io.rong.imkit.R.id.tv_origin)
            tvOrigin.text = if (hdsalePrice != 0) "${price}金币" else ""
            // Adds the strike-through flag to the existing paint flags.
            tvOrigin.paint.flags = tvOrigin.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG//中划线
            // Forces a redraw so the changed paint flag takes effect.
            tvOrigin.invalidate()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
