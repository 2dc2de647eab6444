package com.bribenex.ycdevdatabinding.edittext;

import android.widget.EditText;

import androidx.databinding.BindingAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

/**
 * Binding adapter that passes the text of an EditText to a view model's relay.
 */
public class ViewAdapter {
    /**
     * The relay gets the current text at once and then the text after every change, until the
     * FragmentActivity the field lives in is destroyed. A null relay leaves the field unwired.
     */
    @BindingAdapter(value = "app:addTextChangedListener", requireAll = false)
    public static void addTextChangedListener(EditText editText, PublishRelay<CharSequence> relay) {
        if (relay == null) {
            return;
        }
        Observable<CharSequence> changes = RxTextView.textChanges(editText);
        if (editText.getContext() instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) editText.getContext();
            changes.as(AutoDispose.<CharSequence>autoDisposable(AndroidLifecycleScopeProvider.from(activity, Lifecycle.Event.ON_DESTROY)))
                    .subscribe(relay);
        } else {
            changes.subscribe(relay);
        }
    }
}
