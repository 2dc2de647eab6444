/*
 * Runs the app's one-time startup setup inside onCreate. It wires the URL parser into the shared
 * Retrofit URL manager, then sets up toasts, logging, refresh-layout headers and footers, images,
 * FFmpeg, maps, push, the IM kit's message views, crash reporting, downloads and the video player.
 * Each step is a process-wide registration or SDK init, so their effects are global rather than
 * tied to one screen. The other lifecycle callbacks do nothing.
 */
package com.quaribex.hotlook.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import cn.jpush.android.api.JPushInterface

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.Level
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.didichuxing.doraemonkit.DoraemonKit
import com.facebook.drawee.backends.pipeline.Fresco
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarDelegateImpl
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarUIHelp
import com.bribenex.ycdevcomponent.core.DefaultConfigModule
import com.bribenex.ycdevcomponent.core.DefaultUrlParserEx
import com.bribenex.ycdevcore.base.delegate.AppLifecycle
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.mob.MobSDK
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smartrefresh.header.MaterialHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.garbenor.download.DownloadLibrary
import com.tencent.bugly.Bugly
import com.bribenex.ycdevvm.widget.UniClassicsFooter
import com.quaribex.hotlook.R
import com.quaribex.hotlook.utils.AppUtils
import com.quaribex.hotlook.utils.rong.MyExtensionModule
import com.quaribex.hotlook.utils.rong.provider.GoodsMessageProvider
import com.quaribex.hotlook.utils.rong.provider.LocationMsgProvider

import es.dmoral.toasty.Toasty

import iknow.android.utils.BaseUtils

import io.rong.imkit.RongExtensionManager
import io.rong.imkit.RongIM

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

import org.json.JSONArray
import org.json.JSONObject
import org.kodein.di.generic.instance

import timber.log.Timber

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class AppLifecycleImpl : AppLifecycle {

    override fun attachBaseContext(base: Context) {
    }

    override fun onCreate(application: Application) {
        // The parser is initialised with the manager before it is set as that manager's parser, so
        // it is ready before any URL passes through it.
        val ex = DefaultUrlParserEx()
        ex.init(RetrofitUrlManager.getInstance())
        RetrofitUrlManager.getInstance().setUrlParser(ex)
        Toasty.Config.getInstance()
            .allowQueue(false) // optional (prevents several Toastys from queuing)
            .apply()

        // The config module is resolved lazily from the app-level Kodein container on first
        // access, here in the if test just below.
        val configModule: DefaultConfigModule by obtainAppKodeinAware().instance()
        if (configModule.enableDoraemonKit()) {
            DoraemonKit.install(application)
        }

        /*==打印开始==*/
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)  // 是否显示线程详情，默认true
            .methodCount(0)         // 显示的方法的行数，默认2
            .methodOffset(7)        // 隐藏内部方法调用到偏移量，默认5
            .logStrategy(LogcatLogStrategy())
            .tag("quick-kotlin-demo") // 每个日志的全局标记, 默认 PRETTY_LOGGER
            .build()
        // isLoggable always returns false, so this adapter drops every message and Logger prints
        // nothing through it.
        val mPrinter: AndroidLogAdapter = object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        }
        Logger.addLogAdapter(mPrinter)

        // This Timber tree forwards to Logger, but its isLoggable returns false for every tag and
        // priority, so Timber skips log() and these messages are not printed.
        Timber.plant(object : Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                //格式化json 数据
                try {
                    // The parsed objects are unused; parsing only checks that the text is valid
                    // JSON. If it is not, the constructor throws and the catch logs the message as
                    // plain text instead.
                    if (message.startsWith("{")) {
                        val jsonObject = JSONObject(message)
                        Logger.json(message)
                        return
                    }
                    if (message.startsWith("[")) {
                        val jsonArray = JSONArray(message)
                        Logger.json(message)
                        return
                    }
                    // Text that starts with neither a brace nor a bracket is logged as is with its
                    // priority, tag and throwable.
                    Logger.log(priority, tag, message, t)
                } catch (e: Exception) {
                    Logger.log(priority, tag, message, t)
                }
            }

            override fun isLoggable(tag: String?, priority: Int): Boolean {
                return false
            }
        })
        /*==打印结束==*/

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            //全局设置主题颜色
            val header = MaterialHeader(context)
            // Each refresh header turns off the bezier wave and uses the app's red as its spinner
            // colour.
            header.setShowBezierWave(false)
            header.setColorSchemeResources(R.color.common_bg_red)
            header
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer，默认是 BallPulseFooter
            UniClassicsFooter(context).setDrawableSize(20f)
        }
        // Registers the status-bar delegate that StatusBarUIHelp uses by default.
        StatusBarUIHelp.setDefaultDelegate(StatusBarDelegateImpl())
        Fresco.initialize(application)
        initFFmpegBinary(application)
        // The privacy-policy grant is reported before MobSDK.init is called.
        MobSDK.submitPolicyGrantResult(true, null);
        MobSDK.init(application)
        SDKInitializer.initialize(application);
        // Baidu map coordinates are set to BD09LL right after the SDK is initialised.
        SDKInitializer.setCoordType(CoordType.BD09LL);
        BaseUtils.init(application)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application);
        // The chat's plugins and the app's own message views, for the IM kit's conversation screen.
        RongExtensionManager.getInstance().registerExtensionModule(MyExtensionModule())
        RongIM.registerMessageTemplate(GoodsMessageProvider())
        RongIM.registerMessageTemplate(LocationMsgProvider())
        Bugly.init(application, "YOUR_BUGLY_APP_ID", false)
        // The notification icon id is looked up by name in mipmap at runtime; getIdentifier
        // returns 0 if no such resource exists.
        DownloadLibrary.init(
            application,
            application.resources.getIdentifier(
                "android_template",
                "mipmap",
                application.packageName
            ),
            null,
            AppUtils.getPackageName(application)
        )
        // The GSY video player is set to play through ExoPlayer and to cache through the ExoPlayer
        // cache manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
    }

    /**
     * Sets the FFmpeg log level, registers a font directory with an empty font name map, and
     * leaves the level at AV_LOG_DEBUG when it returns.
     */
    private fun initFFmpegBinary(context: Context) {
        Config.setLogLevel(Level.AV_LOG_FATAL)
        val fontsDir: Map<String, String> = mapOf()
        Config.setFontDirectory(context, "<folder with fonts>", fontsDir)
        Config.setLogLevel(Level.AV_LOG_DEBUG)
    }

    /**
     * 这里会在低内存的时候调用
     * 程序在内存清理的时候执行（可以在此回收一些不必要的资源）
     */
    override fun onLowMemory() {
    }

    /**
     * 程序在内存清理的时候执行
     */
    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }
}
