@file:JvmName("RxExt")

package com.bribenex.cyextkt

import androidx.lifecycle.Lifecycle
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.ScopeProvider
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rx helpers of the framework: dispose a subscription with its owner's scope, and move work between the IO
 * threads and the main thread.
 */
fun <T> Observable<T>.autoDisposable(provider: ScopeProvider): ObservableSubscribeProxy<T> =
    `as`(AutoDispose.autoDisposable(provider))

/**
 * Disposes when [lifecycle] reaches [untilEvent]. Callers subscribe from any thread (the IO coroutines too); the
 * lifecycle itself is watched from the main thread.
 */
fun <T> Observable<T>.autoDisposable(lifecycle: Lifecycle, untilEvent: Lifecycle.Event): ObservableSubscribeProxy<T> {
    val scope = AndroidLifecycleScopeProvider.from(lifecycle, untilEvent)
    return autoDisposable(ScopeProvider { Completable.defer { scope.requestScope() }.subscribeOn(AndroidSchedulers.mainThread()) })
}

/** The same as `observable.autoDisposable(provider)`, in call form. */
@JvmName("autoDisposableOf")
fun <T> autoDisposable(observable: Observable<T>, provider: ScopeProvider): ObservableSubscribeProxy<T> =
    observable.autoDisposable(provider)

/** The same as `observable.autoDisposable(lifecycle, untilEvent)`, in call form. */
@JvmName("autoDisposableOf")
fun <T> autoDisposable(
    observable: Observable<T>,
    lifecycle: Lifecycle,
    untilEvent: Lifecycle.Event
): ObservableSubscribeProxy<T> = observable.autoDisposable(lifecycle, untilEvent)

/** Subscribes on the IO threads and delivers on the main thread. */
fun <T> Observable<T>.ioToUI(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/** Delivers on the main thread. */
fun <T> Observable<T>.observeOnUI(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
