/*
 * Holds references to the name and time text views of the item_gold_recode row, plus a bindable
 * RechargeRecodeBean. The static inflate and bind methods create or attach that layout and return
 * the concrete binding, with the short overloads passing the default component. The abstract
 * setter lets the subclass record the change and schedule a rebind.
 */
package com.quaribex.hotlook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribenex.ycdevcomponent.model.bean.me.RechargeRecodeBean;
import com.quaribex.hotlook.R;

public abstract class ItemGoldRecodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView mGoldRecodeNameTv;

    @NonNull
    public final TextView mTimeTv;

    /**
     * The last bean given to setRechargeRecodeBean, or null; the subclass reads it when binding.
     */
    @Bindable
    public RechargeRecodeBean mRechargeRecodeBean;

    /**
     * Only two views are passed up; the row's amount view is kept by the subclass alone.
     */
    public ItemGoldRecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mGoldRecodeNameTv, TextView mTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mGoldRecodeNameTv = mGoldRecodeNameTv;
        this.mTimeTv = mTimeTv;
    }

    public abstract void setRechargeRecodeBean(@Nullable RechargeRecodeBean rechargeRecodeBean);

    @Nullable
    public RechargeRecodeBean getRechargeRecodeBean() {
        return mRechargeRecodeBean;
    }

    @NonNull
    public static ItemGoldRecodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoldRecodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only provides layout
        // parameters.
        return ViewDataBinding.<ItemGoldRecodeBinding>inflateInternal(inflater, R.layout.item_gold_recode, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGoldRecodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGoldRecodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemGoldRecodeBinding>inflateInternal(inflater, R.layout.item_gold_recode, null, false, component);
    }

    public static ItemGoldRecodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoldRecodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from item_gold_recode.
        return (ItemGoldRecodeBinding)bind(component, view, R.layout.item_gold_recode);
    }
}
