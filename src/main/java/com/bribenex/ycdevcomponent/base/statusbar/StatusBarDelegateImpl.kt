/*
 * Applies a dark or light status bar font through ImmersionBar for app base activities and
 * fragments, and stores each created bar under a key built from class name and identity hash.
 * onCreate must come before onDestroy for the same instance, because destroy only acts on a stored
 * key.
 */
package com.bribenex.ycdevcomponent.base.statusbar

import android.app.Activity

import androidx.fragment.app.Fragment

import com.bribenex.ycdevcomponent.base.AppBaseActivity
import com.bribenex.ycdevcomponent.base.AppBaseFragment
import com.gyf.barlibrary.ImmersionBar

class StatusBarDelegateImpl : IStatusBarDelegate {

    /**
     * Keyed per instance (class name and identity hash), so two instances of one activity or
     * fragment class each keep and destroy their own bar.
     */
    @JvmField
    val mImmersionBarMap = HashMap<String, ImmersionBar>()

    override fun onCreate(activity: Activity, configBean: StatusBarConfigBean) {
        try {
            val isDarkFont = configBean.isDarkFont
            // Other activity types get no bar and no map entry; any exception during setup is
            // printed and swallowed.
            if (activity is AppBaseActivity<*>) {
                val bar = ImmersionBar.with(activity)
                    .statusBarDarkFont(isDarkFont, 0.2f)
                bar.init()
                mImmersionBarMap[activity::class.java.name + "@" + System.identityHashCode(activity)] = bar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(fragment: Fragment, configBean: StatusBarConfigBean) {
        try {
            if (fragment is AppBaseFragment<*>) {
                val bar = ImmersionBar.with(fragment)
                    .statusBarDarkFont(configBean.isDarkFont, 0.2f)
                bar.init()
                mImmersionBarMap[fragment::class.java.name + "@" + System.identityHashCode(fragment)] = bar
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy(activity: Activity) {
        doDestroy(activity::class.java.name + "@" + System.identityHashCode(activity))
    }

    override fun onDestroy(fragment: Fragment) {
        doDestroy(fragment::class.java.name + "@" + System.identityHashCode(fragment))
    }

    /**
     * Destroys and removes the bar only when the key exists, so repeated or unmatched destroy
     * calls do nothing.
     */
    private fun doDestroy(key: String) {
        if (mImmersionBarMap.containsKey(key)) {
            mImmersionBarMap[key]!!.destroy()
            mImmersionBarMap.remove(key)
        }
    }
}
