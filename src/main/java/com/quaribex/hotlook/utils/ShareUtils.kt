/*
 * Sends links to ShareSDK platforms such as WeChat, WeChat Moments, QQ and QZone. Each share
 * function fills a Platform.ShareParams of webpage type, looks up the target platform by name from
 * ShareSDK, attaches a listener for completion, cancellation and errors, and then calls share.
 * shareArticle and shareUrl take the platform name from the caller, while shareQQLink and
 * shareWeChatLink are fixed to QQ and WeChat. The two renaming overloads of shareArticle need
 * distinct JvmName values because String? and String erase to the same JVM type, which would make
 * their signatures clash.
 */
package com.quaribex.hotlook.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.cjt2325.cameralibrary.util.LogUtil
import com.quaribex.hotlook.R
import android.util.Log
import java.util.logging.Level
import java.util.logging.Logger

object ShareUtils {
    // 微信分享
    var WECHAT_SHARE = Wechat.NAME // 微信
    var QQ_SHARE = QQ.NAME // QQ分享
    var WECHAT_MOMENT_SHARE = WechatMoments.NAME //微信朋友圈
    var QZONE_SHARE = QZone.NAME //QQ空间

    /** [shareArticle] under the argument names SharePopupWindow uses. */
    @JvmName("shareArticleTo")
    fun shareArticle(context: Context, webUrl: String?, content: String, title: String, platform: String) =
        shareArticle(context, webUrl = webUrl, shareContent = content, shareTitle = title, plat = platform)

    /** [shareArticle] under the argument names ShareVideoPopupWindow uses. */
    @JvmName("shareLink")
    fun shareArticle(context: Context, link: String, description: String, title: String, shareType: String) =
        shareArticle(context, webUrl = link, shareContent = description, shareTitle = title, plat = shareType)

    /**
     * 分享文章
     */
    fun shareArticle(
            context: Context,
            imageUrl: String? = null,
            webUrl: String? = null,
            isImagePath: Boolean? = false,
            shareContent: String,
            shareTitle: String,
            plat: String
    ) {
        // The bundled android_template image is decoded on every call and sent as imageData next
        // to any imageUrl, so every share from here carries this picture as image data.
        val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.android_template)
        val shareParams: Platform.ShareParams = Platform.ShareParams()
        shareParams.setShareType(Platform.SHARE_WEBPAGE)

        // webUrl fills url and titleUrl alike, so every platform that reads either of these
        // fields gets the same link. imageUrl takes the given image address, else webUrl.
        shareParams.imageUrl = imageUrl ?: webUrl
        // Example: through shareArticleTo, imageUrl stays null, so a webUrl of "a/b" makes url,
        // titleUrl and imageUrl all "a/b". If webUrl is also null, all three are null.
        shareParams.url = webUrl
        shareParams.imageData = bitmap
        shareParams.text = shareContent
        shareParams.title = shareTitle
        shareParams.titleUrl = webUrl

        // plat must be a name that ShareSDK knows, such as one of the four fields above. The
        // listener is set before share so it receives this share's outcome.
        val platform: Platform = ShareSDK.getPlatform(plat)
        platform.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                    platform: Platform?,
                    action: Int,
                    res: java.util.HashMap<String, Any>?
            ) {
                Logger.getLogger("onComplete")
            }

            override fun onCancel(platform: Platform?, action: Int) {
                Logger.getLogger("onCancel")
            }

            override fun onError(platform: Platform?, action: Int, t: Throwable?) {
                // Errors go to a java.util.logging logger at WARNING level with the throwable
                // attached.
                Logger.getLogger("onError").log(Level.WARNING, "share failed", t)
            }
        }
        platform.share(shareParams)
    }

    /**
     * Unlike shareArticle, this attaches no local bitmap. The image comes from a fixed remote
     * address, and the target is whichever platform platName names.
     */
    fun shareUrl(title: String, content: String, shareUrl: String, platName: String) {
        val weChat = Platform.ShareParams()
        weChat.title = title
        weChat.text = content
        weChat.imageUrl = "https://share.example/api/9.png"
        weChat.url = shareUrl
        weChat.shareType = Platform.SHARE_WEBPAGE // 链接分享
        // The parameter map is logged before the platform lookup, so it appears even if the lookup
        // or the share then fails.
        LogUtil.d("ShareSDK", weChat.toMap().toString())
        val weChat2 = ShareSDK.getPlatform(platName)
        weChat2.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                    platform: Platform,
                    action: Int,
                    res: java.util.HashMap<String, Any>

            ) {
                LogUtil.d("ShareSDK", "onComplete ---->  分享成功")
            }

            // On error, both the full stack trace and the bare message are written under the
            // ShareSDK tag.
            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + Log.getStackTraceString(throwable))
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + throwable.message)
            }

            override fun onCancel(platform: Platform, action: Int) {
                LogUtil.d("ShareSDK", "onCancel ---->  分享取消")
            }
        }
        weChat2.share(weChat)
    }

    /**
     * 分享到QQ
     *
     * @param context context
     */
    fun shareQQLink(context: Context, title: String, text: String, imageUrl: String) {
        val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.android_template)
        val qq = Platform.ShareParams()
        qq.title = title
        qq.text = text
        // QQ receives both the remote imageUrl and the local bitmap. No url or titleUrl is set
        // here, unlike in shareArticle.
        qq.imageUrl = imageUrl
        qq.imageData = bitmap
        qq.shareType = Platform.SHARE_WEBPAGE // 链接分享

        LogUtil.d("ShareSDK", qq.toMap().toString())
        // The platform is looked up with QQ.NAME directly, which is the same value that QQ_SHARE
        // starts with.
        val qq2 = ShareSDK.getPlatform(QQ.NAME)

        qq2.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                    platform: Platform?,
                    action: Int,
                    res: java.util.HashMap<String, Any>?
            ) {
                LogUtil.d("ShareSDK", "onComplete ---->  分享成功")
            }

            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + Log.getStackTraceString(throwable))
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + throwable.message)
            }

            override fun onCancel(platform: Platform, action: Int) {
                LogUtil.d("ShareSDK", "onCancel ---->  分享取消")
            }
        }
        qq2.share(qq)
    }

    /**
     * 分享到微信
     *
     * @param context context
     */
    fun shareWeChatLink(context: Context, title: String, text: String, imageUrl: String) {
        val bitmap: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.android_template)
        val wechat = Platform.ShareParams()
        wechat.title = title
        wechat.text = text
        wechat.imageData = bitmap
        wechat.url = imageUrl
        wechat.shareType = Platform.SHARE_WEBPAGE // 链接分享

        // WeChat is looked up with Wechat.NAME. Unlike in shareQQLink, the parameters are not
        // logged before sharing.
        val wechat2 = ShareSDK.getPlatform(Wechat.NAME)

        wechat2.platformActionListener = object : PlatformActionListener {
            override fun onComplete(
                    platform: Platform?,
                    action: Int,
                    res: java.util.HashMap<String, Any>?
            ) {
                LogUtil.d("ShareSDK", "onComplete ---->  分享成功")
            }

            // The listener matches shareQQLink's: success, cancellation and failure are each
            // written to LogUtil under the ShareSDK tag.
            override fun onError(platform: Platform, action: Int, throwable: Throwable) {
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + Log.getStackTraceString(throwable))
                LogUtil.d("ShareSDK", "onError ---->  分享失败" + throwable.message)
            }

            override fun onCancel(platform: Platform, action: Int) {
                LogUtil.d("ShareSDK", "onCancel ---->  分享取消")
            }
        }
        wechat2.share(wechat)
    }
}
