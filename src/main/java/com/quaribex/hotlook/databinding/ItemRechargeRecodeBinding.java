/*
 * Declares the abstract binding type for a recharge-record row: it holds the bindable
 * RechargeRecodeBean field and its getter and leaves the setter to the concrete class. All static
 * inflate and bind overloads end in inflateInternal or the base bind with
 * R.layout.item_recharge_record, and the versions without a component supply
 * DataBindingUtil.getDefaultComponent(). The returned object is whichever implementation the data
 * binding library maps to that layout.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean;
import com.quaribex.hotlook.R;

public abstract class ItemRechargeRecodeBinding extends ViewDataBinding {
    @Bindable
    public RechargeRecodeBean mRechargeRecodeBean;

    /**
     * No views are passed to this constructor; the concrete class holds the row's views as its own
     * mboundView fields.
     */
    public ItemRechargeRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRechargeRecodeBean(@Nullable RechargeRecodeBean RechargeRecodeBean);

    @Nullable
    public RechargeRecodeBean getRechargeRecodeBean() {
        // Returns the last bean set, or null before any call to the setter.
        return mRechargeRecodeBean;
    }

    @NonNull
    public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRechargeRecodeBinding>inflateInternal(inflater, R.layout.item_recharge_recode, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemRechargeRecodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root comes back unattached.
        return ViewDataBinding.<ItemRechargeRecodeBinding>inflateInternal(inflater, R.layout.item_recharge_recode, null, false, component);
    }

    public static ItemRechargeRecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemRechargeRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one, casting the result to
        // this type.
        return (ItemRechargeRecodeBinding)bind(component, view, R.layout.item_recharge_recode);
    }
}
