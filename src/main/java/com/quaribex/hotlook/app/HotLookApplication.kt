package com.quaribex.hotlook.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.bribenex.ycdevcomponent.constant.Constants
import com.bribenex.ycdevcomponent.core.DefaultConfigModule
import com.bribenex.ycdevcomponent.http.ResponseTransformerStrategy
import com.bribenex.ycdevcomponent.module.initialModel
import com.bribenex.ycdevcomponent.service.ApiService
import com.bribenex.ycdevcore.base.delegate.AppLifecycle
import com.bribenex.ycdevcore.integration.AppManager
import com.bribenex.ycdevcore.integration.http.RequestInterceptor
import com.bribenex.ycdevcore.integration.imageloader.ImageLoader
import com.bribenex.ycdevcore.utils.AppKodein
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's Application. It holds the app-wide Kodein container (ready before anything resolves from it),
 * lets [AppManager] track the activities, and hands every lifecycle call to [AppLifecycleImpl].
 */
class HotLookApplication : Application(), KodeinAware {

    override val kodein = Kodein.lazy {
        import(initialModel)
        bind<Application>() with instance(this@HotLookApplication)
        bind<Gson>() with singleton { Gson() }
        bind<RxSharedPreferences>() with singleton {
            RxSharedPreferences.create(getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE))
        }
        bind<DefaultConfigModule>() with singleton {
            val builder = DefaultConfigModule.Builder()
            GlobalConfiguration().applyOptions(this@HotLookApplication, builder)
            builder.build()
        }
        bind<OkHttpClient>() with singleton {
            val config: DefaultConfigModule = instance()
            registerApiDomain(config.baseUrl)
            val builder = OkHttpClient.Builder()
                .connectTimeout(Constants.REQUEST_TIME, TimeUnit.SECONDS)
                .readTimeout(Constants.REQUEST_TIME, TimeUnit.SECONDS)
                .writeTimeout(Constants.REQUEST_TIME, TimeUnit.SECONDS)
                .addInterceptor(RequestInterceptor(config.globalHttpHandler))
            RetrofitUrlManager.getInstance().with(builder).build()
        }
        bind<ApiService>() with singleton {
            Retrofit.Builder()
                .baseUrl(instance<DefaultConfigModule>().baseUrl)
                .client(instance())
                .addConverterFactory(GsonConverterFactory.create(instance<Gson>()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
        bind<ResponseTransformerStrategy>() with singleton { ResponseTransformerStrategy() }
        bind<ImageLoader>() with singleton {
            ImageLoader(requireNotNull(instance<DefaultConfigModule>().imageLoaderStrategy) { "no image loader strategy" })
        }
    }

    private val appLifecycle: AppLifecycle = AppLifecycleImpl()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppKodein.kodeinAware = this
        appLifecycle.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // The night mode chosen in Settings (设置夜间模式, stored as isNight) holds from the start.
        AppCompatDelegate.setDefaultNightMode(
            if (SPUtils.getInstance().getBoolean("isNight", false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        registerActivityLifecycleCallbacks(AppManager.getInstance().activityLifecycleCallbacks)
        appLifecycle.onCreate(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appLifecycle.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appLifecycle.onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        appLifecycle.onConfigurationChanged(newConfig)
    }

    /**
     * Registers the API domain `testapp` with the URL manager. Its URL is the one setting that moves the
     * app to another server: the system property `hotlook.api.url`, by default Retrofit's own base URL
     * ([Constants.ONLINE_APIS_URL]). Requests keep their path under the new URL's path.
     */
    private fun registerApiDomain(baseUrl: String) {
        val manager = RetrofitUrlManager.getInstance()
        manager.startAdvancedModel(baseUrl)
        manager.putDomain(ApiService.DOMAIN_NAME, System.getProperty(API_URL_PROPERTY, Constants.ONLINE_APIS_URL))
    }

    companion object {
        /** The system property that points the app at another API server. */
        const val API_URL_PROPERTY = "hotlook.api.url"
    }
}
