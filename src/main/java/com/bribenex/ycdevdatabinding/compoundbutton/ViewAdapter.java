/*
 * Binding adapters that connect a CompoundButton's checked state to RxJava streams: one sends
 * changes out to a Consumer and the other applies emitted values to the button. Both subscriptions
 * end at the activity's ON_DESTROY through AutoDispose. Both require the button's context to be a
 * FragmentActivity and throw AssertionError otherwise, for example when the context is a wrapper
 * around the activity.
 */
package com.bribenex.ycdevdatabinding.compoundbutton;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class ViewAdapter {
    @BindingAdapter(value = {"app:onCheckedChanges"}, requireAll = false)
    public static void setCheckedChangeListener(CompoundButton btn, Consumer<Boolean> checkedConsumer) {
        if (btn.getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) btn.getContext();
            // Each call adds a new subscription that lasts until ON_DESTROY, so rebinding the
            // attribute leaves earlier consumers attached until then.
            RxCompoundButton.checkedChanges(btn)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragmentActivity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(checkedConsumer);
            }else{
                throw new AssertionError("activity is not extends FragmentActivity");
            }
    }

    @BindingAdapter(value = "app:rxChecked", requireAll = false)
    public static void setRxChecked(CompoundButton btn, Observable<Boolean> checked) {
        if (btn.getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) btn.getContext();
            // Both schedulers are the main thread, so setChecked runs there whatever thread the
            // source emits on.
            checked.subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragmentActivity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(btn::setChecked);
        } else {
            throw new AssertionError("activity is not extends FragmentActivity");
        }
    }
}
