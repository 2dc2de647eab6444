package com.quaribex.hotlook.start

import androidx.lifecycle.ViewModelProvider
import com.bribenex.ycdevcomponent.db.AppDatabase
import com.bribenex.ycdevcomponent.db.entities.UserEntity
import com.bribenex.ycdevcomponent.module.UserModel
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import com.luck.picture.lib.tools.SPUtils
import com.quaribex.hotlook.utils.MD5
import org.greenrobot.eventbus.EventBus
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RuntimeEnvironment

/**
 * The device state a start-up test begins from: a fresh install (the app's database, preferences, sticky
 * events and view-model factory, which outlive one Robolectric test, are emptied), optionally with an account signed in before.
 */
object Device {

    fun freshInstall() {
        AppDatabase(RuntimeEnvironment.getApplication()).clearAllTables()
        SPUtils.getInstance().clear(true)
        EventBus.getDefault().removeAllStickyEvents()
        // A new process: the view-model factory, a static kept between tests, holds the earlier tests' Application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Signs in with a seed account on the stand-in server and keeps the user as the app's login does. */
    fun signIn(phone: String = "13800000000", password: String = "123456"): UserEntity {
        val userModel: UserModel = obtainAppKodeinAware().direct.instance()
        val user = userModel.login(phone, MD5.string2MD5(password), type = 2).blockingFirst()
        AppDatabase(RuntimeEnvironment.getApplication()).getUserDao().insertUserInfo(user)
        return user
    }
}
