/*
 * Draws GoodsMessage items in the IMKit conversation list and opens the goods detail screen when
 * one is tapped. newView inflates the item layout and caches its child views in a ViewHolder
 * stored as the view's tag. bindView casts that tag back, so it only works on views that newView
 * created. The price line shows the sale price when one is set and otherwise the gold price; when
 * there is a sale price, the gold price also appears struck through as the original. No list
 * summary text is produced for these messages.
 */
package com.quaribex.hotlook.utils.rong.provider

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.quaribex.hotlook.R
import com.quaribex.hotlook.ui.store.activity.GoodsDetailActivity
import com.quaribex.hotlook.utils.rong.GoodsMessage

import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.widget.provider.IContainerItemProvider

/***
 *describe : 商品消息
 */
@ProviderTag(messageContent = GoodsMessage::class, showReadState = true)
class GoodsMessageProvider : IContainerItemProvider.MessageProvider<GoodsMessage>() {
    override fun newView(context: Context, group: ViewGroup?): View {
        // Inflated without a parent, so the root element's XML layout attributes are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.item_goods_msg, null)
        ViewHolder().apply {
            img = view.findViewById<View>(R.id.iv_img) as SimpleDraweeView
            title = view.findViewById<View>(R.id.tv_name) as TextView
            coin = view.findViewById<View>(R.id.tv_coin) as TextView
            origin = view.findViewById<View>(R.id.tv_origin) as TextView
            mLayout = view.findViewById<View>(R.id.cl_layout) as ConstraintLayout
            view.tag = this
        }
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View, position: Int, content: GoodsMessage, uiMsg: UIMessage) {
        (v.tag as ViewHolder).apply {
            img?.setImageURI(content.img)
            title?.text = content.name
            // Example: hdsalePrice 80 with gold 100 shows 80 here and 100 struck through;
            // hdsalePrice 0 shows 100 here and hides the struck line.
            coin?.text = "${if (content.hdsalePrice == 0) content.gold else content.hdsalePrice}金币"
            origin?.visibility = if (content.hdsalePrice == 0) View.GONE else View.VISIBLE
            origin?.text = "${content.gold}金币"
            // The strike-through flag is OR-ed into the existing flags, so rebinding a reused view
            // keeps its other paint flags.
            origin?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
            origin?.invalidate()
        }
    }

    override fun getContentSummary(content: GoodsMessage?): Spannable? = null
    override fun onItemClick(view: View?, position: Int, content: GoodsMessage?, uiMsg: UIMessage?) {
        view?.context?.startActivity(Intent(view.context, GoodsDetailActivity::class.java).apply {
            // The detail screen receives the message's id as the gid extra and its type as the
            // state extra.
            putExtra("gid", content?.id)
            putExtra("state", content?.type)
        })
    }


    class ViewHolder {
        var img: SimpleDraweeView? = null
        var title: TextView? = null
        var coin: TextView? = null
        var origin: TextView? = null
        var mLayout: ConstraintLayout? = null
    }

}
