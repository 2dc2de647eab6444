package com.bribenex.ycdevcomponent.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarConfigBean
import com.bribenex.ycdevcomponent.base.statusbar.StatusBarUIHelp
import com.bribenex.ycdevvm.base.BaseFragment
import com.bribenex.ycdevvm.base.BaseViewModel
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/**
 * The base of the app's fragments: a [BaseFragment] that knows its activity ([mActivity]), applies
 * the status bar and gives an AutoDispose scope ending with the fragment.
 */
abstract class AppBaseFragment<VM : BaseViewModel?> : BaseFragment<VM>() {

    var mActivity: Activity? = null

    val scopeProvider: ScopeProvider
        get() = AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as? Activity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarUIHelp.getDefaultDelegate()?.onCreate(this, StatusBarConfigBean())
    }

    override fun onDestroy() {
        StatusBarUIHelp.getDefaultDelegate()?.onDestroy(this)
        super.onDestroy()
    }
}
