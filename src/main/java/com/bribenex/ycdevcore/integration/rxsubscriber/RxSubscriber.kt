package com.bribenex.ycdevcore.integration.rxsubscriber

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bribenex.ycdevcore.utils.obtainAppKodeinAware
import es.dmoral.toasty.Toasty
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.kodein.di.direct
import org.kodein.di.generic.instance
import timber.log.Timber

/**
 * The app's observer of a request: each result goes to [_onNext]; an error is toasted with its message.
 * With [showLoading] and an [owner] (an activity, or a fragment in one), a loading dialog saying [msg] shows
 * from subscription until the result or the error; [cancelable] says whether the user can dismiss it.
 */
abstract class RxSubscriber<T> @JvmOverloads constructor(
    private val owner: LifecycleOwner? = null,
    private val msg: String? = "",
    private val showLoading: Boolean = false,
    private val cancelable: Boolean = true
) : Observer<T> {

    private var mLoadingDialog: ProgressDialog? = null

    abstract fun _onNext(t: T)

    override fun onSubscribe(d: Disposable) {
        if (showLoading) showLoadingDialog()
    }

    override fun onNext(t: T) {
        _onNext(t)
    }

    override fun onError(e: Throwable) {
        dismissLoadingDialog()
        Timber.w(e)
        val message = e.message ?: e.javaClass.simpleName
        onMainThread { Toasty.error(toastContext(), message).show() }
    }

    override fun onComplete() {
        dismissLoadingDialog()
    }

    private fun hostActivity(): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        else -> null
    }

    private fun toastContext(): Context =
        hostActivity()?.applicationContext ?: obtainAppKodeinAware().direct.instance<Application>()

    private fun showLoadingDialog() {
        val activity = hostActivity() ?: return
        if (Looper.myLooper() != Looper.getMainLooper() || activity.isFinishing) return
        val dialog = ProgressDialog(activity)
        dialog.setMessage(msg)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        mLoadingDialog = dialog
        // A screen that goes away while the request runs takes its dialog with it.
        owner!!.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismissLoadingDialog()
        })
    }

    private fun dismissLoadingDialog() {
        val dialog = mLoadingDialog ?: return
        mLoadingDialog = null
        onMainThread { if (dialog.isShowing) dialog.dismiss() }
    }

    private fun onMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
