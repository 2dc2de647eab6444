package com.bribenex.ycdevdatabinding.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;

/**
 * Binding adapter that turns the clicks of a view into events of a view model's relay.
 */
public class ViewAdapter {
    /** Clicks closer together than this count once. */
    public static final int CLICK_INTERVAL_MS = 1000;

    /**
     * Each click of the view is passed to the relay, the first of a burst only unless
     * isThrottleFirst is true. The subscription ends when the view's activity (any LifecycleOwner
     * context) is destroyed. A null relay leaves the view unwired.
     */
    @BindingAdapter(value = {"app:onRxClick", "app:isThrottleFirst"}, requireAll = false)
    public static void onRxClick(View view, final PublishRelay<Unit> relay, Boolean isThrottleFirst) {
        if (relay == null) {
            return;
        }
        Observable<Unit> clicks = RxView.clicks(view);
        if (isThrottleFirst == null || !isThrottleFirst) {
            clicks = clicks.throttleFirst(CLICK_INTERVAL_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread());
        }
        LifecycleOwner owner = findLifecycleOwner(view.getContext());
        if (owner != null) {
            clicks.as(AutoDispose.<Unit>autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(relay);
        } else {
            clicks.subscribe(relay);
        }
    }

    private static LifecycleOwner findLifecycleOwner(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
