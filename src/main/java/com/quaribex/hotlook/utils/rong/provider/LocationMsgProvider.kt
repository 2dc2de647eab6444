/*
 * Replaces IMKit's location message item with the app's own binding: a map thumbnail with a POI
 * caption whose margin depends on whether the message was sent or received. newView caches the
 * image, caption and frame in a ViewHolder set as the view's tag. bindView reads that tag back, so
 * bound views must come from newView. Only a local file URI is loaded as the thumbnail; anything
 * else shows the default drawable.
 */
package com.quaribex.hotlook.utils.rong.provider

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.quaribex.hotlook.R

import io.rong.common.RLog
import io.rong.imkit.model.ProviderTag
import io.rong.imkit.model.UIMessage
import io.rong.imkit.utilities.RongUtils
import io.rong.imkit.widget.AsyncImageView
import io.rong.imkit.widget.provider.LocationMessageItemProvider
import io.rong.imlib.model.Message
import io.rong.message.LocationMessage

@ProviderTag(messageContent = LocationMessage::class, showReadState = true)
class LocationMsgProvider : LocationMessageItemProvider() {

    /**
     * bindView halves both values before treating them as dp, so they hold twice the displayed
     * size.
     */
    var THUMB_WIDTH = 435
    var THUMB_HEIGHT:Int = 240

    override fun newView(context: Context, group: ViewGroup?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.rc_item_location_message, null)
        ViewHolder().apply {
            img = view.findViewById<View>(R.id.rc_img) as AsyncImageView
            title = view.findViewById<View>(R.id.rc_content) as TextView
            mLayout = view.findViewById<View>(R.id.rc_layout) as FrameLayout?
            view.tag = this
        }
        return view
    }

    override fun bindView(v: View, position: Int, content: LocationMessage, uiMsg: UIMessage) {
        val holder = v.tag as ViewHolder

        // 显示地图
        val url: Uri? = content.imgUri
        RLog.d("LocationMessageItemProvider", "uri = $url")
        // A null URI, or one with any scheme other than file such as a remote image, falls back to
        // the default drawable.
        if (url != null && "file" == url.scheme) {
            holder.img?.setResource(url)
        } else {
            holder.img?.setDefaultDrawable()
        }

        // Integer halving comes first: 435 / 2 = 217 and 240 / 2 = 120, then both are converted
        // from dp to pixels.
        holder.img?.setLayoutParam(RongUtils.dip2px((THUMB_WIDTH / 2).toFloat()), RongUtils.dip2px((THUMB_HEIGHT / 2).toFloat()))

        //内容显示左右朝向
        val textView = holder.title
        // The current width only seeds the constructor; it is replaced two lines below.
        val width = textView?.layoutParams?.width ?: 0
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The caption is 7 dp narrower than the thumbnail: 217 - 7 = 210 dp.
        params.width = RongUtils.dip2px((THUMB_WIDTH / 2 - 7).toFloat())
        // Sent messages get a 7 dp right margin and received ones a 6 dp left margin, scaled by
        // display density and truncated to whole pixels.
        if (uiMsg.messageDirection === Message.MessageDirection.SEND) {
            params.leftMargin = 0
            params.rightMargin = (7 * v.resources.displayMetrics.density).toInt()
            holder.title?.layoutParams = params
        } else {
            params.leftMargin = (6 * v.resources.displayMetrics.density).toInt()
            params.rightMargin = 0
            holder.title?.layoutParams = params
        }
        holder.title?.text = content.poi
    }

    class ViewHolder {
        var img: AsyncImageView? = null
        var title: TextView? = null
        var mLayout: FrameLayout? = null
    }
}
