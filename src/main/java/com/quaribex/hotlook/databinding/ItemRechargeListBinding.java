/*
 * Declares the abstract binding type for a recharge-list row: it holds the bindable
 * RechargeListBean field with its getter and leaves the setter to the concrete class that renders
 * the row. Every static inflate and bind method ends in inflateInternal or the base bind with
 * R.layout.item_recharge_list, so the object returned is the implementation the data binding
 * library maps to that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.bribenex.ycdevcomponent.model.bean.me.RechargeListBean;
import com.quaribex.hotlook.R;

public abstract class ItemRechargeListBinding extends ViewDataBinding {
    @Bindable
    public RechargeListBean mRechargeListBean;

    /**
     * No view references are passed up; the concrete class keeps its views itself as mboundView
     * fields.
     */
    public ItemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRechargeListBean(@Nullable RechargeListBean RechargeListBean);

    @Nullable
    public RechargeListBean getRechargeListBean() {
        // Returns the last bean given to the setter, or null if none was set.
        return mRechargeListBean;
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated 
    public static ItemRechargeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated root detached, for the caller
        // to add to a parent later.
        return ViewDataBinding.<ItemRechargeListBinding>inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
    }

    public static ItemRechargeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated 
    public static ItemRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one; the result is cast
        // to this type.
        return (ItemRechargeListBinding)bind(component, view, R.layout.item_recharge_list);
    }
}
