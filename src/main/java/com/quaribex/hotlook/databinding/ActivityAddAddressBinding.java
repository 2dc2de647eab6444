/*
 * Declares the views and view-model slot of the add-address layout, plus the static entry points
 * that create a binding for it or attach one. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.activity_add_address to the base class. The concrete subclass supplies setViewModel and
 * the rebind logic.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaribex.hotlook.R;
import com.quaribex.hotlook.viewmodel.me.AddAddressViewModel;
import com.quaribex.hotlook.widget.ActionBarView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarView mActionBarView;

    @NonNull
    public final TextView mDeliveryAddressTv;

    @NonNull
    public final EditText mDetailAddressEtn;

    @NonNull
    public final EditText mNameEtn;

    @NonNull
    public final EditText mPhoneNumEtn;

    /**
     * Holds the model last given to setViewModel. getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    public AddAddressViewModel mViewModel;

    /**
     * The subclass passes in views it has already found and cast. They are kept in final fields,
     * so they stay fixed for the binding's life.
     */
    public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarView mActionBarView, TextView mDeliveryAddressTv, EditText mDetailAddressEtn,
        EditText mNameEtn, EditText mPhoneNumEtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mActionBarView = mActionBarView;
        this.mDeliveryAddressTv = mDeliveryAddressTv;
        this.mDetailAddressEtn = mDetailAddressEtn;
        this.mNameEtn = mNameEtn;
        this.mPhoneNumEtn = mPhoneNumEtn;
    }

    public abstract void setViewModel(@Nullable AddAddressViewModel viewModel);
    @Nullable
    public AddAddressViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // the result is cast to this type.
    return ((ActivityAddAddressBinding)androidx.databinding.ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout is inflated without parent
        // layout parameters and left unattached.
        return ((ActivityAddAddressBinding)androidx.databinding.ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, bindingComponent));
    }
    public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view that was inflated from activity_add_address and returns it
        // as this type.
        return (ActivityAddAddressBinding)bind(bindingComponent, view, R.layout.activity_add_address);
    }
}
