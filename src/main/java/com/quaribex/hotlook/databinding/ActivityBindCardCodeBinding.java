/*
 * Defines the typed binding for the activity_bind_card_code layout, holding its action bar,
 * countdown, phone-code input, phone-number and send text views, and sure button, plus a bindable
 * BindCardCodeViewModel. Its inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_bind_card_code, forwarding the default component when none is given.
 * A subclass must implement setViewModel.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.BindCardCodeViewModel;
import com.quaribex.hotlook.widget.ActionBarView;
import com.quaribex.widget.PhoneCode;

public abstract class ActivityBindCardCodeBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBar;

    @NonNull
    public final TextView mCountDownTv;

    @NonNull
    public final PhoneCode mPhoneCode;

    @NonNull
    public final TextView mPhoneNumTv;

    @NonNull
    public final TextView mSendPhoneTv;

    @NonNull
    public final Button mSureBtn;

    /**
     * Read back through getViewModel; it stays null until something assigns it.
     */
    @Bindable
    public BindCardCodeViewModel mViewModel;

    /**
     * Stores views that the subclass has already located. Nothing here checks their order or
     * nullness.
     */
    public ActivityBindCardCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView mActionBar, TextView mCountDownTv, PhoneCode mPhoneCode, TextView mPhoneNumTv,
        TextView mSendPhoneTv, Button mSureBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBar = mActionBar;
        this.mCountDownTv = mCountDownTv;
        this.mPhoneCode = mPhoneCode;
        this.mPhoneNumTv = mPhoneNumTv;
        this.mSendPhoneTv = mSendPhoneTv;
        this.mSureBtn = mSureBtn;
    }

    public abstract void setViewModel(@Nullable BindCardCodeViewModel viewModel);

    @Nullable
    public BindCardCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindCardCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindCardCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters and the view comes back detached.
        return ViewDataBinding.<ActivityBindCardCodeBinding>inflateInternal(inflater, R.layout.activity_bind_card_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBindCardCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to its
        // container.
        return ViewDataBinding.<ActivityBindCardCodeBinding>inflateInternal(inflater, R.layout.activity_bind_card_code, null, false, component);
    }

    public static ActivityBindCardCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindCardCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view tree inflated from activity_bind_card_code, since the result is
        // cast to this binding type.
        return (ActivityBindCardCodeBinding)bind(component, view, R.layout.activity_bind_card_code);
    }
}
