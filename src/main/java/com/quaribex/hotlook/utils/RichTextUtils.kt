/*
 * Renders an HTML string into a TextView with HtmlText. It supplies an image loader that fetches
 * each embedded picture through Glide as a Bitmap and passes the result back to HtmlText's
 * callback. The same default_image drawable serves as both the placeholder and the failure image,
 * and image width is judged against the screen width.
 */
package com.quaribex.hotlook.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bribenex.cyextkt.getScreenWidth
import com.quaribex.hotlook.R
import me.wcy.htmltext.HtmlImageLoader
import me.wcy.htmltext.HtmlText
import me.wcy.htmltext.OnTagClickListener

// 富文本加载图片等信息
object RichTextUtils {
    /**
     * Ends by writing into textView, so callers run it where views may be changed, as
     * RichTextUrlUtils does by wrapping the call in Coroutines.main.
     */
    fun initRichText(context: Context, htmlText: String, textView: TextView) {
        HtmlText.from(htmlText)
                .setImageLoader(object : HtmlImageLoader {
                    override fun getErrorDrawable(): Drawable {
                        return context.resources.getDrawable(R.mipmap.default_image)
                    }

                    override fun getDefaultDrawable(): Drawable {
                        return context.resources.getDrawable(R.mipmap.default_image)
                    }

                    // Together with getMaxWidth, this tells HtmlText to fit images to a width no
                    // larger than the value getScreenWidth returns for this context.
                    override fun fitWidth(): Boolean {
                        return true
                    }

                    override fun getMaxWidth(): Int {
                        return getScreenWidth(context)
                    }

                    // Called once per image url found in the HTML. Glide.with(context) ties each
                    // request to that context's lifecycle, and either the decoded Bitmap or the
                    // failure is reported to callback.
                    override fun loadImage(url: String, callback: HtmlImageLoader.Callback) {
                        Glide.with(context)
                                .asBitmap()
                                .load(url)
                                .into(object :
                                        SimpleTarget<Bitmap>() {
                                    // super runs first to keep SimpleTarget's own handling, and
                                    // then HtmlText's callback is told that this image failed.
                                    override fun onLoadFailed(errorDrawable: Drawable?) {
                                        super.onLoadFailed(errorDrawable)
                                        callback.onLoadFailed()
                                    }

                                    override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                    ) {
                                        callback.onLoadComplete(resource)
                                    }

                                })
                    }
                })
                .setOnTagClickListener(object : OnTagClickListener {
                    override fun onLinkClick(context: Context?, url: String?) {

                    }

                    override fun onImageClick(
                            context: Context?,
                            imageUrls: MutableList<String>?,
                            position: Int
                    ) {

                    }

                })
                .into(textView)
    }
}
